/*
 * Shows the list of users that the current user has added to favorites, loading pages through a
 * FavoritesPresenter created in initPresenter and reloading the whole list on each resume. Clicks
 * open a profile or, in selection mode, toggle the user. The positive dialog button removes every
 * selected user from favorites in one request, and consumers bound to the presenter handle the
 * result. Loaded users arrive in updateUsers, which either shows an empty-state fragment or
 * updates the list.
 */
package app.favorites

import android.view.Menu
import android.view.MenuItem
import app.picker.mvp.Presenter
import app.resources.drawable2.StringIds
import app.ui.bingo.contract.BaseUserListFragment
import pl.privozo.sympatia.api.model.User
import pl.privozo.sympatia.base.BaseActivity
import org.apache.commons.lang3.StringUtils
import io.reactivex.rxjava3.functions.Consumer

open class FavoritesAddedFragment : BaseUserListFragment(), FavoritesView {

    /**
     * Menu item whose visibility depends on whether the list holds users; it stays null until the
     * options menu is first prepared.
     */
    private var menuItem: MenuItem? = null

    lateinit var presenter: FavoritesPresenter

    override fun getFragmentTitle(): Int {
        return StringIds.navigation_menu_favorites
    }

    override fun initPresenter() {
        presenter = FavoritesPresenter(this)
    }

    override fun getPresenter(): Presenter {
        return presenter
    }

    override fun loadMoreData() {
        // false asks for the next page to be appended; onRefresh passes true to reload from the
        // start.
        presenter.loadUsers(false, getPhotoSize())
    }

    override fun gaSource(): String {
        return "dodales"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemClick() {
        // In selection mode a click toggles the user instead of opening the profile
        disposables.add(adapter.clickObserver().subscribe(object : Consumer<Any> {

            override fun accept(id: Any) {
                if (!adapter.selectionMode) {
                    showUserProfile(id as Int)
                } else {
                    checkUser(id as Int)
                }
            }
        }))
    }

    override fun onPositiveButtonClicked(which: Int) {
        (activity as BaseActivity).showProgressBar()
        val users = getUserForRemoving()
        // All selected users are removed with one request, usernames joined by commas
        presenter.disposables.add(presenter.requestFactory.delFromFavorite(StringUtils.join(users.map { it?.username }, ","))
                .subscribe(FavoritesRemoveConsumer<Any>(presenter), FavoritesErrorConsumer<Any>(presenter)))
    }

    override fun getGaScreenName(): String {
        return "Favourites_You_Added"
    }

    override fun getParentViewName(): String {
        return "Ulubieni"
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The first item, taken by position, is hidden while the adapter has no users.
        menuItem = menu.getItem(0)
        if (menuItem != null) {
            menuItem!!.isVisible = !adapter.isEmpty()
        }
    }

    override fun onRefresh() {
        presenter.loadUsers(true, getPhotoSize())
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads the list from the start through onRefresh.
        onRefresh()
    }

    fun updateUsers(users: ArrayList<User>, isRefresh: Boolean) {
        showEmptyFragmentOrUpdate(users, FavoritesFragment(), isRefresh)
    }
}
