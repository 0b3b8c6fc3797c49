/*
 * Subclass that wires FavoritesAddedFragment to its views and launch arguments. onCreate copies
 * the arguments into fields, onCreateView supplies the grid layout, and onViewCreated fires the
 * view-change notifier. That notifier calls onViewChanged, which looks up the toolbar and app bar,
 * sets the title and attaches the adapter listeners. The Builder creates this subclass so the
 * wiring takes effect, and onSaveInstanceState and onCreate together carry the analytics source
 * across recreation.
 */
package app.favorites

import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import pl.privozo.sympatia.R
import app.resources.drawable2.StringIds
import app.res.ids.ViewIds
import app.util.SingletonTimeAgoFormatter
import pl.privozo.sympatia.base.BaseActivity

class FavoritesAddedFragmentInjector : FavoritesAddedFragment, HasViews, OnViewChangedListener {

    private var contentView: View? = null
    private val viewChangeNotifier = org.androidannotations.api.view.OnViewChangedNotifier()

    constructor() : super() {
        HashMap<Any, Any>()
    }

    override fun <T : View> internalFindViewById(id: Int): T? {
        // Returns null before onCreateView and after onDestroyView, when no content view is held.
        return if (contentView == null) null else contentView!!.findViewById(id) as T?
    }

    override fun onCreate(bundle: Bundle?) {
        // This fragment's notifier is the current one while the superclass is created, then the previous one is restored
        val injectorBackup = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangeNotifier)
        // Registers this fragment on the notifier just installed, so the later notifyViewChanged
        // call reaches onViewChanged.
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
        // A restored state's gaSource replaces the one from the arguments; for example, argument
        // "a" with saved "b" gives screenReferrer "b".
        if (bundle != null) {
            screenReferrer = bundle.getString("gaSource")
        }
        // The fields are filled before super.onCreate, so they are already set when it runs.
        super.onCreate(bundle)
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injectorBackup)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View? {
        val prev = super.onCreateView(inflater, parent, bundle)
        contentView = prev
        // The superclass's view is kept when it returns one; otherwise the grid layout is inflated
        // without being attached, leaving attachment to the fragment manager.
        if (prev == null) {
            contentView = inflater.inflate(R.layout.fragment_item_user_grid, parent, false)
        }
        return contentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references once the view is destroyed, so lookups return null until a new
        // view is created.
        contentView = null
        toolbar = null
        appBarLayout = null
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val itemId = menuItem.itemId
        // The up button closes the whole host activity and consumes the event.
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
        // The adapter is prepared before its long-click subject and item click listener are used
        // below.
        prepareAdapter()
        val baseActivity = activity as BaseActivity
        baseActivity.setActionBarTitle(baseActivity.getString(StringIds.navigation_menu_favorites))
        val supportActionBar = baseActivity.supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }
        initialFastScroll()
        // The subscription is added to disposables along with the fragment's other subscriptions.
        disposables.add(adapter.longClickSubject.subscribe(FavoritesUserClickConsumer<Any>(this)))
        adapter.itemClickListener = FavoritesItemClickListener(this)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        viewChangeNotifier.notifyViewChanged(this)
    }

    class Builder : org.androidannotations.api.builder.FragmentBuilder<Builder, FavoritesAddedFragment>() {
        override fun build(): FavoritesAddedFragment {
            // Builds the injector subclass rather than the plain fragment, so the lifecycle wiring
            // above applies to the arguments given to the builder.
            val fragment = FavoritesAddedFragmentInjector()
            fragment.arguments = args
            return fragment
        }
    }

    companion object {
        const val FLAG_NONE = 0
    }
}
