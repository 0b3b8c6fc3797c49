/*
 * Shows a paged grid of users to meet and reloads it when a search filter, a refresh, a scroll or
 * a promotion event calls for it. Every load goes through the SearchUsersPresenter that
 * initPresenter creates: loadMoreData passes false, while onRefresh and loadUsersAfterSearch pass
 * true. loadUsersAfterSearch also stores the filter's male-only choice, resets the action bar
 * title and clears the adapter before loading. The criteria slide view's reset button calls back
 * into loadUsersAfterSearch, and its edit button opens the search filter screen for a result.
 */
package app.weltelix

import android.view.View
import app.analytics.firebase.FirebaseTracker
import app.events.PromotionEventD
import app.navigation.session.SharedSessionCounters
import app.picker.mvp.Presenter
import app.res.ids.StringIds
import app.res.ids.ViewIds
import app.ui.bingo.contract.BaseUserListFragment
import app.userstatus.CachedUserStatusManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pl.privozo.sympatia.api.model.User
import pl.privozo.sympatia.api.model.UserFilter
import pl.privozo.sympatia.api.model.response.data.FormDataUserFilter
import pl.privozo.sympatia.api.model.response.data.SearchFilters
import pl.privozo.sympatia.base.BaseActivity
import pl.privozo.sympatia.main.menu.NavigationActivity
import pl.privozo.sympatia.main.search_filter.activity.SearchFilterActivity_
import pl.privozo.sympatia.userlist.views.SearchCriteriaSlideView
import pl.privozo.sympatia.userstatus.UserStatusManager

open class WelteLixFragment : BaseUserListFragment(), UserListView {

    companion object

    /**
     * Held here but only saved and restored by the toolbar subclass; the shown loads never read
     * it.
     */
    var userFilter: UserFilter? = null
    /**
     * Must be set by initPresenter before any load, event or refresh, or reading this lateinit
     * property throws.
     */
    lateinit var presenter: SearchUsersPresenter
    var scrollEventSent = false

    override fun getFragmentTitle(): Int {
        val sharedSessionCounters: SharedSessionCounters = SharedSessionCounters.getInstance_(activity)
        val counterStore = sharedSessionCounters.counterStore
        // A stored looking-for-men choice wins over the user's own gender: a stored true makes the
        // condition false and picks the female title id, and only with nothing stored does isMale
        // decide.
        val isMaleCondition = if (counterStore.isLookingForMen().exists()) {
            !counterStore.isLookingForMen().get()
        } else {
            counterStore.isMale().get()
        }
        return if (isMaleCondition) {
            StringIds.navigation_menu_meet_their_male_version
        } else {
            StringIds.navigation_menu_meet_their_female_version
        }
    }

    override fun getParentViewName(): String {
        return "Poznaj"
    }

    override fun getPresenter(): Presenter {
        return this.presenter
    }

    override fun getGaScreenName(): String {
        return "Meet_Them"
    }

    override fun getFirebaseOpenEvent(): String {
        return "welteLix_open"
    }

    override fun initPresenter() {
        presenter = SearchUsersPresenter(io.reactivex.rxjava3.schedulers.Schedulers.io(), io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread(), this)
    }

    override fun loadMoreData() {
        presenter.loadUsers(false, getPhotoSize())
    }

    /**
     * A null filter leaves the stored preference alone and loads with a fresh UserFilter; a
     * non-null one writes its isMaleOnly value into the looking-for-men setting first.
     */
    fun loadUsersAfterSearch(filter: UserFilter?) {
        if (filter != null) {
            val userStatusManager: UserStatusManager = CachedUserStatusManager.getInstance_(getContext())
            userStatusManager.settings.isLookingForMen().put(filter.isMaleOnly())
        }
         (getActivity() as BaseActivity).setActionBarTitle(getString(getFragmentTitle()))
        // Old rows are dropped before the first-page load so results from the previous filter
        // don't mix with the new ones.
        adapter.clear()
        if (filter == null) {
            presenter.loadUsers(true, getPhotoSize(), UserFilter())
        } else {
            presenter.loadUsers(true, getPhotoSize(), filter)
        }
    }


    override fun gaSource(): String {
        return "poznaj"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sticky, so the last PromotionEventD posted is delivered again when the fragment registers,
     * and it runs on the main thread because it clears the adapter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PromotionEventD) {
        val listView = presenter.view as UserListView?
        (listView as WelteLixFragment?)?.loadUsersAfterSearch(null)
    }

    override fun onRefresh() {
        presenter.loadUsers(true, getPhotoSize())
    }

    /**
     * scrollEventSent lives on the instance, so without the toolbar subclass saving it the event
     * would be logged again after recreation.
     */
    override fun onScrollDown(downScrolledDistance: Int) {
        // Logs the scroll event only once
        if (!scrollEventSent) {
            FirebaseTracker.logEvent("welteLix_scroll")
            scrollEventSent = true
        }
    }

    fun updateSearchCriteriaView(filters: SearchFilters, formData: FormDataUserFilter, defaultFilters: SearchFilters) {
        (view!!.findViewById<View>(ViewIds.sc_slide_view) as SearchCriteriaSlideView).setCriteria(filters, formData)
        (view!!.findViewById<View>(ViewIds.sc_slide_view) as SearchCriteriaSlideView).closeActionListener = object : SearchCriteriaSlideView.CloseActionListener {

            override fun onResetButtonClick(view: View) {
                // Reset passes an empty filter rather than null, so its isMaleOnly value is also
                // written to the looking-for-men setting.
                loadUsersAfterSearch(UserFilter())
            }

            override fun onEditButtonClick(view: View) {
                // Waits 300 ms before launching, and does nothing if the activity is no longer a
                // NavigationActivity.
                view.postDelayed({
                    val navigationActivity = activity as? NavigationActivity
                    if (navigationActivity != null) {
                        SearchFilterActivity_.SearchFilterIntentBuilder(navigationActivity).startForResult(4156)
                    }
                }, 300L)
            }
        }
    }

    fun updateUsers(users: ArrayList<User>, updateAll: Boolean) {
        // A NoSearchResultFragment is passed to the base class's showEmptyFragmentOrUpdate
        // together with the users and the updateAll flag.
        showEmptyFragmentOrUpdate(users, NoSearchResultFragment(), updateAll)
    }
}
