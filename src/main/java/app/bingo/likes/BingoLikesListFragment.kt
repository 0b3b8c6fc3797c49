/*
 * Adds Bingo likes behaviour on top of BaseUserListFragment. It creates a BingoLikesPresenter,
 * sends paging and refresh requests to that presenter's loadUsers, and shows a
 * VisitorsNoUsersFragment as the empty state when updateUsers gets a list.
 */
package app.bingo.likes

import app.bingo.R
import app.picker.mvp.Presenter
import app.ui.bingo.contract.BaseUserListFragment
import pl.privozo.sympatia.api.model.User

open class BingoLikesListFragment : BaseUserListFragment(), BingoLimitedContract {
    /**
     * Assigned only in initPresenter; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: BingoLikesPresenter

    override fun getPresenter(): Presenter = presenter

    override fun getParentViewName(): String =
        "Bingo"

    override fun initPresenter() {
        presenter = BingoLikesPresenter(this)
    }

    override fun allowsInAppNotifications(): Boolean {
        return false
    }

    override fun getFragmentTitle(): Int {
        return R.string.navigation_menu_hot_or_not
    }

    override fun loadMoreData() {
        // reset false keeps the current items and asks for the next page.
        presenter.loadUsers(
            false,
            getPhotoSize(),
            null,
            shouldRefresh = false,
            shouldFetch = false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRefresh() {
        // reset true rewinds paging to the first page and brings the shimmer back if it is still
        // active.
        presenter.loadUsers(
            true,
            getPhotoSize(),
            null,
            shouldRefresh = false,
            shouldFetch = false
        )
    }

    override fun gaSource(): String {
        return "odwiedzili cie"
    }

    override fun getGaScreenName(): String {
        return "Bingo_Likes_You"
    }

    fun updateUsers(users: ArrayList<User>, forceReplace: Boolean) {
        showEmptyFragmentOrUpdate(users, VisitorsNoUsersFragment(), forceReplace)
    }

}
