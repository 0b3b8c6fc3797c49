package app.profile.visitors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import pl.privozo.sympatia.R
import app.res.ids.StringIds
import app.res.ids.ViewIds
import app.util.SingletonTimeAgoFormatter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.androidannotations.api.builder.FragmentBuilder
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.OnViewChangedNotifier
import pl.privozo.sympatia.base.BaseActivity
import java.util.concurrent.TimeUnit

/**
 * Grid version of the visitors screen. onCreate fills base-class fields from arguments and saved
 * state while this fragment's notifier is current. onViewCreated fires that notifier, and
 * onViewChanged then wires the toolbar and adapter. It also starts a full first load and adds a
 * recurring one-minute update of visit times to the presenter's disposables. View lookups depend
 * on contentView, which exists only between onCreateView and onDestroyView.
 */
class VisitorsGridFragment : VisitorsFragment(), HasViews, OnViewChangedListener {
    /**
     * Listeners registered during onCreate end up here and are called from onViewCreated.
     */
    val viewChangedNotifier: OnViewChangedNotifier
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var contentView: View? = null

    init {
        viewChangedNotifier = OnViewChangedNotifier()
        HashMap<Any, Any>()
    }

    /**
     * Returns null when no layout is inflated.
     */
    override fun <T : View?> internalFindViewById(id: Int): T? {
        val view = contentView
        return if (view == null) null else view.findViewById(id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This fragment's notifier is the current one only while onCreate runs
        val previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier)
        // This lands on this fragment's own notifier only because the swap above made it current.
        OnViewChangedNotifier.registerOnViewChangedListener(this)
        arguments?.let { args ->
            if (args.containsKey("flagSecure")) {
                args.getBoolean("flagSecure")
            }
            // Each field is set only when its key exists in the arguments.
            if (args.containsKey("viewPagerTracking")) {
                this.trackingSuppressed = args.getBoolean("viewPagerTracking")
            }
            if (args.containsKey("shouldRefreshActionBar")) {
                args.getBoolean("shouldRefreshActionBar")
            }
            if (args.containsKey("usePublishButton")) {
                this.showPublishMenu = args.getBoolean("usePublishButton")
            }
            if (args.containsKey("gaSource")) {
                this.screenReferrer = args.getString("gaSource")
            }
        }
        dateTimeUtils = SingletonTimeAgoFormatter.getInstance_(activity)
        // A saved gaSource replaces the argument value, and a saved bundle without the key sets
        // the referrer to null.
        if (savedInstanceState != null) {
            screenReferrer = savedInstanceState.getString("gaSource")
        }
        super.onCreate(savedInstanceState)
        // Puts the earlier notifier back once super.onCreate has run.
        OnViewChangedNotifier.replaceNotifier(previousNotifier)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The superclass's view is ignored, and the grid layout is inflated without attaching it,
        // because the fragment framework attaches it.
        super.onCreateView(inflater, container, savedInstanceState)
        contentView = null
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_item_user_grid, container, false)
        }
        return contentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, internalFindViewById returns null until a new view is inflated.
        contentView = null
        toolbar = null
        appBarLayout = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back by onCreate when the fragment is recreated.
        outState.putString("gaSource", screenReferrer)
    }

    override fun onViewChanged(root: HasViews) {
        toolbar = root.internalFindViewById(ViewIds.toolbar)
        appBarLayout = root.internalFindViewById(ViewIds.app_bar_layout)
        setToolbar()
        prepareAdapter()
        (activity as BaseActivity).setActionBarTitle(getString(StringIds.navigation_menu_visits))
        initialFastScroll()
        // The first load asks for a reset, refresh and fetch with no filter.
        presenter.loadUsers(reset = true, photoSize = getPhotoSize(), filter = null, shouldRefresh = true, shouldFetch = true)
        val visitorsPresenter = presenter
        // Fires once a minute, repeatedly, on the main thread
        visitorsPresenter.disposables.add(
            io.reactivex.rxjava3.core.Observable.timer(1L, TimeUnit.MINUTES).repeat().observeOn(AndroidSchedulers.mainThread())
                .subscribe { (visitorsPresenter.view as VisitorsFragment?)?.updateUsersVisitedTime() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Triggers onViewChanged once the view hierarchy exists.
        viewChangedNotifier.notifyViewChanged(this)
    }

    open class Builder : FragmentBuilder<Builder, VisitorsFragment>() {
        /**
         * The builder returns the grid subclass typed as VisitorsFragment, with its args set as
         * the fragment arguments.
         */
        override fun build(): VisitorsFragment {
            val fragment = VisitorsGridFragment()
            fragment.arguments = args
            return fragment
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
