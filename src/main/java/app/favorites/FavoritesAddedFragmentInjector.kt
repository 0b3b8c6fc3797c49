package app.favorites

import app.view.hooks.a_2
import app.view.hooks.b
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.res.ids.LayoutResources
import app.client.core.ui.StringIds
import app.res.ids.ViewIds
import app.util.SingletonTimeAgoFormatter
import pl.privozo.sympatia.base.BaseActivity

/**
 * Lifecycle wiring for the added-favorites screen: reads arguments and saved state, inflates a
 * fallback layout and binds views once the view exists.
 */
class FavoritesAddedFragmentInjector : FavoritesAddedFragment, a_2, b {

    private var contentView: View? = null
    private val viewChangeNotifier = a2.a.a.e.c()

    constructor() : super() {
        HashMap<Any, Any>()
    }

    override fun <T : View> internalFindViewById(id: Int): T? {
        // Null before onCreateView and after onDestroyView.
        return if (contentView == null) null else contentView!!.findViewById(id) as T
    }

    override fun onCreate(bundle: Bundle?) {
        // This fragment's notifier is the current one while the superclass is created, then the previous one is restored
        val injectorBackup = a2.a.a.e.c.b
        a2.a.a.e.c.b = viewChangeNotifier
        a2.a.a.e.c.registerOnViewChangedListener(this)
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
        // On recreation the saved value replaces the argument, and becomes null if the key was not
        // saved.
        if (bundle != null) {
            screenReferrer = bundle.getString("gaSource")
        }
        super.onCreate(bundle)
        a2.a.a.e.c.b = injectorBackup
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View? {
        val prev = super.onCreateView(inflater, parent, bundle)
        contentView = prev
        // The grid layout is only a fallback when the superclass provides no view.
        if (prev == null) {
            contentView = inflater.inflate(LayoutResources.fragment_item_user_grid, parent, false)
        }
        return contentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the destroyed hierarchy is not kept alive.
        contentView = null
        toolbar = null
        appBarLayout = null
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val itemId = menuItem.itemId
        if (itemId == android.R.id.home) {
            if (activity != null) {
                // Up closes the whole activity.
                activity!!.finish()
            }
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.putString("gaSource",screenReferrer)
    }

    /**
     * Toolbar and app bar must be found before setToolbar; runs again for each new view, adding a
     * fresh long-click subscription.
     */
    override fun onViewChanged(finder: a_2) {
        toolbar = finder.internalFindViewById<Toolbar>(ViewIds.toolbar)
        appBarLayout = finder.internalFindViewById(ViewIds.app_bar_layout)
        setToolbar()
        prepareAdapter()
        val baseActivity = activity as BaseActivity
        baseActivity.setActionBarTitle(baseActivity.getString(StringIds.navigation_menu_favorites))
        val supportActionBar = baseActivity.supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }
        initialFastScroll()
        subscriptions.add(adapter.longClickObserver.subscribe(FavoritesUserClickConsumer(this)))
        adapter.itemClickListener = FavoritesItemClickListener(this)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // After super.onViewCreated, so the content view is already set.
        viewChangeNotifier.notifyViewChanged(this)
    }

    class Builder : a2.a.a.c.c<Builder, FavoritesAddedFragment>()

    companion object {
        const val FLAG_NONE = 0
    }
}
