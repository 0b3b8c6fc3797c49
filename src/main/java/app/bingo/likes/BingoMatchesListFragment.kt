/*
 * Adds Bingo matches behaviour on top of BaseUserListFragment. It creates a BingoMatchesPresenter,
 * sends paging and pull-to-refresh to that presenter's loadUsers, and reports itself as coming
 * from a Bingo match.
 */
package app.bingo.likes

import app.bingo.R
import app.picker.mvp.Presenter
import app.ui.bingo.contract.BaseUserListFragment
import pl.privozo.sympatia.api.model.User

open class BingoMatchesListFragment : BaseUserListFragment(),
    BingoPhotoRequiredContract {
    /**
     * Assigned in initPresenter; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: BingoMatchesPresenter

    override fun getPresenter(): Presenter = presenter

    override fun getFromBingoMatch(): Boolean = true

    override fun getParentViewName(): String =
        "Bingo"

    override fun initPresenter() {
        presenter = BingoMatchesPresenter(this)
    }

    override fun allowsInAppNotifications(): Boolean {
        return false
    }

    override fun getFragmentTitle(): Int {
        return R.string.navigation_menu_hot_or_not
    }

    override fun loadMoreData() {
        // reset false keeps the loaded items and requests the next page.
        presenter.loadUsers(false, getPhotoSize(), null,
            shouldRefresh = false,
            shouldFetch = false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRefresh() {
        // reset true drops paging back to the first page.
        presenter.loadUsers(true, getPhotoSize(), null,
            shouldRefresh = false,
            shouldFetch = false
        )
    }

    override fun gaSource(): String {
        return "lubicie sie"
    }

    override fun getGaScreenName(): String {
        return "Bingo_Matches"
    }

    fun updateUsers(
        users: ArrayList<User>,
        forceReplace: Boolean
    ) {
        // The empty state is built in its matched variant, whereas the likes list uses a plain
        // VisitorsNoUsersFragment.
        showEmptyFragmentOrUpdate(
            users,
            VisitorsNoUsersFragment.Builder().matchedVersion(true).build(),
            forceReplace
        )
    }

}
