/*
 * Shows the users the current user has visited. Both paging and pull-to-refresh go through the
 * presenter's loadUsers, and the first argument is true only on refresh. The presenter is
 * lateinit, so initPresenter must run before loadMoreData, onRefresh or getPresenter.
 */
package app.profile.visitors

import app.res.ids.StringIds
import app.picker.mvp.Presenter
import app.ui.bingo.contract.BaseUserListFragment
import pl.privozo.sympatia.api.model.User

open class VisitedUsersFragment : BaseUserListFragment(), VisitedUsersView {
    /**
     * Reading this before initPresenter assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: VisitedUsersPresenter

    override fun getGaScreenName(): String = "Visits_Visited"

    override fun getFragmentTitle(): Int = StringIds.navigation_menu_visits

    override fun gaSource(): String {
        return "odwiedziles"
    }

    public override fun loadMoreData() {
        // Passing false keeps the current paging and asks for the next page.
        presenter.loadUsers(false, getPhotoSize())
    }

    public override fun onRefresh() {
        // Passing true asks for the first page again.
        presenter.loadUsers(true, getPhotoSize())
    }

    override fun initPresenter() {
        presenter = VisitedUsersPresenter(this)
    }

    override fun getPresenter(): Presenter = presenter

    override fun getParentViewName(): String = "OdwiedzoneOsoby"

    override fun allowsInAppNotifications(): Boolean {
        return false
    }

    /**
     * reload is true only for the first page. A new NoUsersFragment is built on every
     * call.
     */
    fun updateUsers(users: ArrayList<User>, reload: Boolean) {
        // The base class either shows the given empty-state fragment or updates the list. Which
        // one it picks is decided by the base class from users and reload.
        this.showEmptyFragmentOrUpdate(users, NoUsersFragment(), reload)
    }

    companion object
}
