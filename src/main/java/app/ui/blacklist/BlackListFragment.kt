/*
 * Shows the list of blocked users, loading pages through a BlackListPresenter and reloading from
 * the start on each resume. A click opens a user's profile or, in selection mode, toggles that
 * user. Confirming the dialog removes all selected users from the black list in one request. The
 * select-and-remove menu item is shown only while the adapter holds users, and updateUsers
 * refreshes that visibility after each load.
 */
package app.ui.blacklist

import android.view.Menu
import android.view.MenuItem
import app.picker.mvp.Presenter
import app.resources.drawable2.StringIds
import app.res.ids.ViewIds
import app.ui.bingo.contract.BaseUserListFragment
import pl.privozo.sympatia.api.model.User
import pl.privozo.sympatia.base.BaseActivity
import org.apache.commons.lang3.StringUtils
import io.reactivex.rxjava3.functions.Consumer

open class BlackListFragment : BaseUserListFragment(), BlackListView {

    /**
     * Found by id when the menu is prepared; it stays null before that, which is why updateUsers
     * checks it.
     */
    var selectRemoveMenuItem: MenuItem? = null

    lateinit var presenter: BlackListPresenter

    override fun getFragmentTitle(): Int {
        return StringIds.title_activity_black_list_preferences
    }

    override fun initPresenter() {
        presenter = BlackListPresenter(this)
    }

    override fun getPresenter(): Presenter {
        return presenter
    }

    override fun loadMoreData() {
        // false asks for the next page; onRefresh passes true to reload.
        presenter.loadUsers(false, getPhotoSize())
    }

    override fun gaSource(): String {
        return "blacklist"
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
        presenter.disposables.add(presenter.requestFactory.delFromBlackList(StringUtils.join(users.map { it?.username }, ","))
                .subscribe(BlackListRemoveConsumer<Any>(presenter), BlackListErrorConsumer<Any>(presenter)))
    }

    override fun getGaScreenName(): String {
        return "Black List"
    }

    override fun getParentViewName(): String {
        return "Czarna lista"
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        selectRemoveMenuItem = menu.findItem(ViewIds.blacklist_action_select_and_remove)
        if (selectRemoveMenuItem != null) {
            selectRemoveMenuItem!!.isVisible = !adapter.isEmpty()
        }
    }

    override fun onRefresh() {
        presenter.loadUsers(true, getPhotoSize())
    }

    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    fun updateUsers(users: ArrayList<User>, isRefresh: Boolean) {
        showEmptyFragmentOrUpdate(users, EmptyBlackListFragment(), isRefresh)
        // Visibility is checked again here because onPrepareOptionsMenu runs only when the menu is
        // prepared, not after each load.
        if (selectRemoveMenuItem != null) {
            selectRemoveMenuItem!!.isVisible = !adapter.isEmpty()
        }
    }
}
