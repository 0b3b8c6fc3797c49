/*
 * Fills FavoritesReceivedFragment from its arguments and saved state, inflates the user grid
 * layout and, once the view exists, binds the toolbar, sets up the action bar and starts the first
 * user load. onCreate registers the fragment with a notifier that is current only while the
 * superclass is created. onViewCreated later fires that notifier, which calls back onViewChanged
 * with this fragment as the view finder. rootView is set in onCreateView and cleared, with the
 * bound views, in onDestroyView, so lookups give null outside that span. FavoritesFragmentBuilder
 * creates instances that carry the builder's arguments.
 */
package app.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import pl.privozo.sympatia.R
import app.res.ids.StringIds
import app.res.ids.ViewIds
import app.util.SingletonTimeAgoFormatter
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedListener
import pl.privozo.sympatia.base.BaseActivity

class FavoritesReceivedFragment_ : FavoritesReceivedFragment(), HasViews, OnViewChangedListener {

    companion object {
        const val  ZERO = 0
    }

    var  rootView: View?=null
    val viewChangeNotifier = org.androidannotations.api.view.OnViewChangedNotifier()
    private val childViews: HashMap<Int, View> = HashMap()

    /**
     * Returns null when no layout is inflated, that is before onCreateView or after onDestroyView.
     */
    override fun <T : View> internalFindViewById(viewId: Int): T? {
        return rootView?.findViewById<T>(viewId)
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        // Install this fragment's notifier while the superclass is created, then restore the previous one
        val previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangeNotifier)
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this)

        arguments?.run {
            // Each key is read only when present, so keys missing from the arguments leave the
            // superclass fields at their defaults.
            if (containsKey("flagSecure")) getBoolean("flagSecure")
            if (containsKey("viewPagerTracking")) trackingSuppressed = getBoolean("viewPagerTracking")
            if (containsKey("shouldRefreshActionBar")) getBoolean("shouldRefreshActionBar")
            if (containsKey("usePublishButton")) showPublishMenu = getBoolean("usePublishButton")
            if (containsKey("gaSource")) screenReferrer = getString("gaSource")


        }

        dateTimeUtils = SingletonTimeAgoFormatter.getInstance_(activity)

        // The saved gaSource is read after the arguments, so it overrides the argument value; a
        // saved bundle without the key sets screenReferrer to null.
        savedInstanceState?.run {
            screenReferrer = getString("gaSource")
        }

        super.onCreate(savedInstanceState)
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
         rootView = null
        if (ZERO == ZERO) {
             rootView = inflater.inflate(R.layout.fragment_item_user_grid, container, false)
        }

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
         // Drops references to the destroyed view hierarchy; onViewChanged sets toolbar and
         // appBarLayout again for the next view.
         rootView =null
         toolbar =null
        appBarLayout = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onViewChanged finishes the hosting activity; any other item goes
        // to the superclass.
        if (item.itemId == android.R.id.home) {
            activity?.finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written so that onCreate can restore screenReferrer after the fragment is recreated.
        outState.putString("gaSource", screenReferrer)
    }

    /**
     * Runs from onViewCreated through viewChangeNotifier. toolbar and appBarLayout must be
     * assigned before setToolbar, and the adapter is prepared before the load request that fills
     * it.
     */
    override fun onViewChanged(viewFinder: HasViews) {
         toolbar = viewFinder.internalFindViewById(ViewIds.toolbar)
        appBarLayout = viewFinder.internalFindViewById(ViewIds.app_bar_layout)

        setToolbar()
        prepareAdapter()

        // Unchecked cast: the hosting activity must be a BaseActivity, or this throws
        // ClassCastException.
        val baseActivity = activity as BaseActivity
            baseActivity.setActionBarTitle(baseActivity.getString(StringIds.navigation_menu_favorites))
        (baseActivity.supportActionBar)?.setDisplayHomeAsUpEnabled(true)

        initialFastScroll()
        presenter.loadUsers(true, getPhotoSize())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fires onViewChanged on the listener registered in onCreate, after the superclass has
        // handled the new view.
        viewChangeNotifier.notifyViewChanged(this)
    }


    open class FavoritesFragmentBuilder : org.androidannotations.api.builder.FragmentBuilder<FavoritesFragmentBuilder,FavoritesReceivedFragment>() {
        override fun build(): FavoritesReceivedFragment {
            // The builder's args bundle becomes the arguments that onCreate reads.
            val fragment = FavoritesReceivedFragment_()
            fragment.arguments = args
            return fragment
        }
    }
}
