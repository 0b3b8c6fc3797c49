/*
 * Grid version of the visited-users screen. onCreate copies fragment arguments and saved state
 * into fields of the base class. It then registers this fragment on its own OnViewChangedNotifier,
 * and onViewCreated fires that notifier. onViewChanged then finds the toolbar, prepares the
 * adapter, starts the first load and schedules a one-minute refresh of visit times. Views are
 * looked up through contentView, so lookups return null before onCreateView and after
 * onDestroyView.
 */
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

class VisitedUsersGridFragment : VisitedUsersFragment(), HasViews, OnViewChangedListener {
    /**
     * Holds the listeners registered during onCreate. notifyViewChanged in onViewCreated calls
     * them.
     */
    val viewChangedNotifier: OnViewChangedNotifier
    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    var contentView: View? = null

    init {
        viewChangedNotifier = OnViewChangedNotifier()
        HashMap<Any, Any>()
    }

    /**
     * Returns null while no layout is inflated, so callers of internalFindViewById must handle
     * null.
     */
    override fun <T : View?> internalFindViewById(id: Int): T? {
        val view = contentView
        return if (view == null) null else view.findViewById(id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This fragment's notifier is the current one only while onCreate runs
        val previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier)
        // Registration goes to whichever notifier is current, which is this fragment's own because
        // of the swap just above. The call must stay between the two replaceNotifier calls.
        OnViewChangedNotifier.registerOnViewChangedListener(this)
        arguments?.let { args ->
            if (args.containsKey("flagSecure")) {
                args.getBoolean("flagSecure")
            }
            if (args.containsKey("viewPagerTracking")) {
                // Arguments are applied only when their key is present, so absent keys leave the
                // field defaults in place.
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
        // Saved state overrides the gaSource argument. If the bundle lacks the key, screenReferrer
        // becomes null even when an argument set it.
        if (savedInstanceState != null) {
            screenReferrer = savedInstanceState.getString("gaSource")
        }
        super.onCreate(savedInstanceState)
        // Restoring the previous notifier after super.onCreate means later registrations from
        // other fragments do not land on this one.
        OnViewChangedNotifier.replaceNotifier(previousNotifier)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout returned by the superclass is discarded and replaced by the grid layout
        // below.
        super.onCreateView(inflater, container, savedInstanceState)
        contentView = null
        if (contentView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            contentView = inflater.inflate(R.layout.fragment_item_user_grid, container, false)
        }
        return contentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these references matches onViewChanged, which looks them up again the next time
        // a view is created.
        contentView = null
        toolbar = null
        appBarLayout = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved here so the next onCreate can restore the referrer from the bundle.
        outState.putString("gaSource", screenReferrer)
    }

    override fun onViewChanged(root: HasViews) {
        toolbar = root.internalFindViewById(ViewIds.toolbar)
        appBarLayout = root.internalFindViewById(ViewIds.app_bar_layout)
        setToolbar()
        prepareAdapter()
        (activity as BaseActivity).setActionBarTitle(getString(StringIds.navigation_menu_visits))
        initialFastScroll()
        // reset = true requests the first page as soon as the views are wired.
        presenter.loadUsers(reset = true, photoSize = getPhotoSize())
        val visitedUsersPresenter = presenter
        // Fires once a minute, repeatedly, on the main thread
        visitedUsersPresenter.disposables.add(
            io.reactivex.rxjava3.core.Observable.timer(1L, TimeUnit.MINUTES).repeat().observeOn(AndroidSchedulers.mainThread())
                .subscribe { (visitedUsersPresenter.view as VisitedUsersFragment?)?.updateUsersVisitedTime() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Firing the notifier here runs onViewChanged only after the view hierarchy exists.
        viewChangedNotifier.notifyViewChanged(this)
    }

    open class Builder : FragmentBuilder<Builder, VisitedUsersFragment>() {
        /**
         * The return type is the base VisitedUsersFragment, but the instance is the grid subclass.
         * The builder's args become the arguments read in onCreate.
         */
        override fun build(): VisitedUsersFragment {
            val fragment = VisitedUsersGridFragment()
            fragment.arguments = args
            return fragment
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
