/*
 * Runs the meet-users list with its own toolbar layout and wires it to the AndroidAnnotations
 * view-change callback. onCreate installs this fragment's OnViewChangedNotifier, registers the
 * fragment on it, reads its arguments and saved state, then puts the previous notifier back. After
 * the view is inflated, onViewCreated fires that notifier, so onViewChanged finds the toolbar and
 * app bar, prepares the adapter and title, loads the first page with an empty filter and
 * subscribes to onboarding. onSaveInstanceState writes the same three keys that onCreate reads
 * back, and the builder hands its args to the fragment as arguments.
 */
package app.weltelix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.onboarding.tooltip.UserListOnboarding
import pl.privozo.sympatia.R
import app.res.ids.MenuIds
import app.res.ids.ViewIds
import app.util.SingletonTimeAgoFormatter
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import pl.privozo.sympatia.base.BaseActivity
import pl.privozo.sympatia.main.menu.NavigationActivity
import pl.privozo.sympatia.main.search_filter.activity.SearchFilterActivity_

/**
 * Toolbar variant of WelteLixFragment: it has its own layout and a filter menu, and it saves
 * userFilter and scrollEventSent across recreation.
 */
class WelteLixToolbarFragment : WelteLixFragment(), HasViews, OnViewChangedListener {

    companion object {
        const val  ZERO = 0
    }

    var  rootView: View?=null
    val viewChangeNotifier = org.androidannotations.api.view.OnViewChangedNotifier()
    private val childViews: HashMap<Int, View> = HashMap()

    /**
     * Returns null before onCreateView and after onDestroyView, because rootView is only set
     * between them.
     */
    override fun <T : View> internalFindViewById(viewId: Int): T? {
        return rootView?.findViewById<T>(viewId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Install this fragment's notifier while the superclass is created, then restore the previous one
        val previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangeNotifier)
        // registerOnViewChangedListener attaches to whichever notifier is current, which is why
        // this fragment's notifier is swapped in first.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this)

        arguments?.run {
            if (containsKey("flagSecure")) getBoolean("flagSecure")
            if (containsKey("viewPagerTracking")) trackingSuppressed = getBoolean("viewPagerTracking")
            if (containsKey("shouldRefreshActionBar")) getBoolean("shouldRefreshActionBar")
            if (containsKey("usePublishButton")) showPublishMenu = getBoolean("usePublishButton")
            // The argument value can be overridden below, because saved state is read after the
            // arguments.
            if (containsKey("gaSource")) screenReferrer = getString("gaSource")


        }

        dateTimeUtils = SingletonTimeAgoFormatter.getInstance_(activity)

        // Keys must match those written in onSaveInstanceState; on a first creation the bundle is
        // null and the defaults stay.
        savedInstanceState?.run {
            screenReferrer = getString("gaSource")
            userFilter = getParcelable("cachedUserFilter")
            scrollEventSent = getBoolean("wasScrollEventSent")
        }

        // Without this, onCreateOptionsMenu is not called and the filter action never appears.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
        // The previous notifier is restored only after super.onCreate, so anything registered
        // during the superclass's creation also goes to this fragment's notifier.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.meet_new_main, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The superclass's returned view is discarded; only this fragment's toolbar layout is
        // used.
        super.onCreateView(inflater, container, savedInstanceState)
         rootView = null
        if (ZERO == ZERO) {
             rootView = inflater.inflate(R.layout.fragment_item_user_grid_with_toolbar, container, false)
        }

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the references so the destroyed view hierarchy, toolbar and app bar are not held
        // after the view is gone.
        rootView =null
        toolbar =null
        appBarLayout = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
         if (item.itemId == ViewIds.action_show_filter_drawer) {
            // Selecting the filter action throws if the host activity does not implement
            // UserListViewContract.
            if (activity !is UserListViewContract) {
                throw Exception("Activity not implement interface for handling action")
            } else {
                val navigationActivity = (activity as UserListViewContract) as NavigationActivity
                SearchFilterActivity_.SearchFilterIntentBuilder(navigationActivity).startForResult(4156)
            }
             return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("gaSource", screenReferrer)

        // Both values are read back in onCreate under the same keys.
        outState.putParcelable("cachedUserFilter", this@WelteLixToolbarFragment.userFilter)
        outState.putBoolean("wasScrollEventSent", this@WelteLixToolbarFragment.scrollEventSent)
    }

    override fun onViewChanged(viewFinder: HasViews) {

         // toolbar and appBarLayout are assigned before setToolbar runs.
         toolbar = viewFinder.internalFindViewById(ViewIds.toolbar)
        appBarLayout = viewFinder.internalFindViewById(ViewIds.app_bar_layout)

        setToolbar()
        prepareAdapter()
        (activity as BaseActivity).setActionBarTitle(getString(getFragmentTitle()))
        // view is non-null here because this runs from onViewCreated through notifyViewChanged.
        val fabScrollUp = view!!.findViewById<View>(ViewIds.fab_fastScroll) as FloatingActionButton
        enableMoveToTopScrollBehavior(fabScrollUp)

        // Every view creation reloads the first page with an empty filter. The cast throws if the
        // presenter's view is not a WelteLixFragment.
        val listView = presenter.view as UserListView?
        (listView as WelteLixFragment?)?.loadUsersAfterSearch(null)

        // The subscription is added to disposables, and emissions are observed on the main thread
        // so the consumer can touch views.
        disposables.add(UserListOnboarding.onboardingSubject
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(OpenmailOnboardingConsumer<Any>(this)))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Triggers onViewChanged on this fragment, which was registered on this notifier in
        // onCreate.
        viewChangeNotifier.notifyViewChanged(this)
    }


    open class ToolbarFragmentBuilder : org.androidannotations.api.builder.FragmentBuilder<ToolbarFragmentBuilder,WelteLixFragment>() {
        override fun build(): WelteLixFragment {
            // Builds the toolbar variant while typed as WelteLixFragment, and its args become the
            // arguments that onCreate reads.
            val fragment = WelteLixToolbarFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
