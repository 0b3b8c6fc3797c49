package app.bingo.likes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import app.bingo.R
import app.util.SingletonTimeAgoFormatter
import org.androidannotations.api.builder.FragmentBuilder
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.OnViewChangedNotifier
import pl.privozo.sympatia.base.BaseActivity

/**
 * Hosts the Bingo matches list. Like the likes screen, it inflates the shared user grid layout,
 * copies launch arguments into the base list fragment, and looks up views through its own
 * OnViewChangedNotifier. onCreate registers the fragment as a listener on that notifier.
 * onViewCreated later fires onViewChanged, which binds the toolbar and app bar, prepares the
 * adapter and sets the title. The referrer is written in onSaveInstanceState and restored in
 * onCreate.
 */
class BingoMatchesFragment : BingoMatchesListFragment(), HasViews, OnViewChangedListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        // This fragment's notifier is the current one while the base onCreate runs
        val previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier)
        // The listener is registered with the notifier swapped in just above, so the order
        // replace, register, super.onCreate, restore must hold.
        OnViewChangedNotifier.registerOnViewChangedListener(this)

        arguments?.let {
            if (it.containsKey("flagSecure")) {
                val isFlagSecure = it.getBoolean("flagSecure")
            }

            if (it.containsKey("viewPagerTracking")) {
                trackingSuppressed = it.getBoolean("viewPagerTracking")
            }

            if (it.containsKey("shouldRefreshActionBar")) {
                val shouldRefreshActionBar = it.getBoolean("shouldRefreshActionBar")
            }

            if (it.containsKey("usePublishButton")) {
                showPublishMenu = it.getBoolean("usePublishButton")
            }

            if (it.containsKey("gaSource")) {
                screenReferrer = it.getString("gaSource")
            }
        }

        dateTimeUtils = SingletonTimeAgoFormatter.getInstance_(activity)

        // On recreation, the saved referrer replaces any value taken from the arguments.
        if (savedInstanceState != null) {
            screenReferrer = savedInstanceState.getString("gaSource")
        }

        super.onCreate(savedInstanceState)
        // Reinstates the notifier that was current when onCreate started.
        OnViewChangedNotifier.replaceNotifier(previousNotifier)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The base view is discarded in favour of the grid layout inflated below.
        super.onCreateView(inflater, container, savedInstanceState)

        // Clearing rootView first means a new layout is inflated on every call.
        rootView = null
        if(rootView == null) rootView = inflater.inflate(R.layout.fragment_item_user_grid, container, false)

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Once rootView is cleared, internalFindViewById yields null until onCreateView runs
        // again.
        rootView = null

        toolbar = null
        appBarLayout = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("gaSource", screenReferrer)
    }

    override fun onViewChanged(finder: HasViews) {
        // internalFindViewById searches rootView, so these lookups rely on onCreateView having
        // run.
        toolbar = finder.internalFindViewById(R.id.toolbar)

        appBarLayout = finder.internalFindViewById(R.id.app_bar_layout)

        // Called only after toolbar and appBarLayout are assigned.
        setToolbar()
        prepareAdapter()

        (activity as BaseActivity).setActionBarTitle(getString(R.string.navigation_menu_hot_or_not))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Delivers onViewChanged to this fragment through the notifier it registered with in
        // onCreate.
        viewChangedNotifier.notifyViewChanged(this)
    }

    companion object {

        const val FLAG_NONE: Int = 0
    }

    private val viewCache = HashMap<Int, View?>()

    private var rootView : View? = null
    private val viewChangedNotifier = OnViewChangedNotifier()

    override fun <T : View> internalFindViewById(@IdRes resId: Int): T? {
        // Returns null whenever no view exists.
        return rootView?.findViewById(resId)
    }

    open class Builder : FragmentBuilder<Builder, BingoMatchesListFragment>() {
        override fun build(): BingoMatchesListFragment {
            // The builder returns the list-fragment type but creates this subclass, carrying the
            // arguments that onCreate reads.
            val fragment = BingoMatchesFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
