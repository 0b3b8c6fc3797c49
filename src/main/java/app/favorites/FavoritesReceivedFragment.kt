/*
 * Shows the users who added the current user to favorites, loading pages through an
 * AddedMeFavoritesPresenter. onRefresh reloads from the start, loadMoreData appends, and
 * updateUsers either shows an empty-state fragment or updates the list.
 */
package app.favorites

import app.picker.mvp.Presenter
import app.resources.drawable2.StringIds
import app.ui.bingo.contract.BaseUserListFragment
import pl.privozo.sympatia.api.model.User

open class FavoritesReceivedFragment : BaseUserListFragment(), FavoritesScreenView {

    lateinit var presenter: AddedMeFavoritesPresenter

    override fun getFragmentTitle(): Int {
        return StringIds.navigation_menu_favorites
    }

    override fun initPresenter() {
        presenter = AddedMeFavoritesPresenter(this)
    }

    override fun getPresenter(): Presenter {
        return presenter
    }

    override fun loadMoreData() {
        // false requests the next page; onRefresh passes true for a full reload.
        presenter.loadUsers(false, getPhotoSize())
    }

    override fun gaSource(): String {
        return "dodali cie"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getGaScreenName(): String {
        return "Favourites_They_Add_You"
    }

    override fun getParentViewName(): String {
        return "Ulubieni"
    }

    override fun onRefresh() {
        presenter.loadUsers(true, getPhotoSize())
    }

    fun updateUsers(users: ArrayList<User>, isRefresh: Boolean) {
        // UserFavoritesFragment is passed as the empty-state fragment for this list.
        showEmptyFragmentOrUpdate(users, UserFavoritesFragment(), isRefresh)
    }
}
