/*
 * Subclass that wires BlackListFragment to its views, launch arguments and options menu. onCreate
 * copies the arguments into fields and enables the options menu, and onCreateOptionsMenu inflates
 * the remove option. onCreateView supplies the grid layout, and onViewCreated fires the
 * view-change notifier so that onViewChanged can look up the toolbar, set the title and attach the
 * adapter listeners. The Builder returns this subclass, and the analytics source survives
 * recreation through onSaveInstanceState and onCreate.
 */
package app.ui.blacklist

import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.analytics.Analytics
import pl.privozo.sympatia.R
import app.res.ids.MenuIds
import app.resources.drawable2.StringIds
import app.res.ids.ViewIds
import app.util.SingletonTimeAgoFormatter
import pl.privozo.sympatia.base.BaseActivity

class BlackListFragmentInjector : BlackListFragment, HasViews, OnViewChangedListener {

    private var contentView: View? = null
    private val viewChangeNotifier = org.androidannotations.api.view.OnViewChangedNotifier()

    constructor() : super() {
        HashMap<Any, Any>()
    }

    override fun <T : View> internalFindViewById(id: Int): T? {
        // Returns null when no content view is held, that is before onCreateView or after
        // onDestroyView.
        return if (contentView == null) null else contentView!!.findViewById(id) as T?
    }

    override fun onCreate(bundle: Bundle?) {
        // This fragment's notifier is the current one while the superclass is created, then the previous one is restored
        val injectorBackup = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangeNotifier)
        // This fragment listens on the notifier just installed, so notifyViewChanged in
        // onViewCreated reaches onViewChanged.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this)
        val args = arguments
        if (args != null) {
            if (args.containsKey("flagSecure")) {
                args.getBoolean("flagSecure")
            }
            if (args.containsKey("viewPagerTracking")) {
                trackingSuppressed = args.getBoolean("viewPagerTracking")
            }
            if (args.containsKey("shouldRefreshActionBar")) {
                args.getBoolean("shouldRefreshActionBar")
            }
            if (args.containsKey("usePublishButton")) {
                showPublishMenu = args.getBoolean("usePublishButton")
            }
            if (args.containsKey("gaSource")) {
                screenReferrer = args.getString("gaSource")
            }
        }
        dateTimeUtils = SingletonTimeAgoFormatter.getInstance_(activity)
        // A restored gaSource wins over the argument; argument "a" with saved "b" leaves
        // screenReferrer as "b".
        if (bundle != null) {
            screenReferrer = bundle.getString("gaSource")
        }
        // Without this call the fragment manager never invokes onCreateOptionsMenu below, and the
        // remove option never appears.
        setHasOptionsMenu(true)
        super.onCreate(bundle)
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injectorBackup)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds the item that onPrepareOptionsMenu looks up by id and onOptionsItemSelected
        // handles.
        inflater.inflate(MenuIds.blacklist_remove_option, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View? {
        val prev = super.onCreateView(inflater, parent, bundle)
        contentView = prev
        // Keeps the superclass's view if it made one; otherwise the grid layout is inflated
        // without being attached, leaving attachment to the fragment manager.
        if (prev == null) {
            contentView = inflater.inflate(R.layout.fragment_item_user_grid, parent, false)
        }
        return contentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears view references after destruction so that none outlive the view.
        contentView = null
        toolbar = null
        appBarLayout = null
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val itemId = menuItem.itemId
        if (itemId == ViewIds.blacklist_action_select_and_remove) {
            // Logs the event and calls checkUser with -1 instead of a clicked user's id; the event
            // is then consumed.
            Analytics.logGoogleAnalyticsEvent("UX_BlackList", "Remove", "FromBlackList_Options", null)
            checkUser(-1)
            return true
        }
        // The up button closes the host activity.
        if (itemId == android.R.id.home) {
            if (activity != null) {
                activity!!.finish()
            }
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // Read back from the restored bundle in onCreate.
        bundle.putString("gaSource",screenReferrer)
    }

    override fun onViewChanged(finder: HasViews) {
        toolbar = finder.internalFindViewById<Toolbar>(ViewIds.toolbar)
        appBarLayout = finder.internalFindViewById(ViewIds.app_bar_layout)
        setToolbar()
        // The adapter is set up before its long-click subject is subscribed and its item click
        // listener is assigned.
        prepareAdapter()
        val baseActivity = activity as BaseActivity
        baseActivity.setActionBarTitle(baseActivity.getString(StringIds.title_activity_black_list_preferences))
        val supportActionBar = baseActivity.supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }
        initialFastScroll()
        // The subscription is added to disposables along with the fragment's other subscriptions.
        disposables.add(adapter.longClickSubject.subscribe(BlackListUserClickConsumer<Any>(this)))
        adapter.itemClickListener = BlackListItemClickListener(this)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        viewChangeNotifier.notifyViewChanged(this)
    }

    class Builder : org.androidannotations.api.builder.FragmentBuilder<Builder, BlackListFragment>() {
        override fun build(): BlackListFragment {
            // Creates the injector subclass so the builder's arguments go through the wiring
            // above.
            val fragment = BlackListFragmentInjector()
            fragment.arguments = args
            return fragment
        }
    }

    companion object {
        const val FLAG_NONE = 0
    }
}
