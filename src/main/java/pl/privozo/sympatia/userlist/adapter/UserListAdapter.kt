/*
 * Backs a RecyclerView grid of user feed entries mixed with special rows: an account status bar, a
 * no-main-photo prompt, date headers, skeleton placeholders and an ad banner. addItems builds the
 * list by putting the special rows first, dropping old skeletons, appending the page, placing the
 * banner and removing md5 duplicates; showMoreView then pads the list with skeletons.
 * getItemViewType sorts each entry by the runtime type of its user, onCreateViewHolder turns that
 * code into a view, and onBindViewHolder fills it, giving grid cells a left, centre or right
 * margin. Selection is kept in selectedMap, keyed by adapter position.
 */
package pl.privozo.sympatia.userlist.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import actions.HandleBlockedButtonAction
import useradapter.AccountStatusViewHolder
import useradapter.AdBannerViewHolder
import useradapter.BaseUserAdapter
import useradapter.DateHeaderViewHolder
import useradapter.HeaderSpanSizeLookup
import useradapter.NoMainPhotoViewHolder
import useradapter.SkeletonMoreViewHolder
import useradapter.UserProfileViewHolder
import pl.privozo.sympatia.userlist.items.AdBannerView
import pl.privozo.sympatia.userlist.items.DateHeaderRowView
import pl.privozo.sympatia.userlist.items.MarginPosition
import pl.privozo.sympatia.userlist.items.NoMainPhotoView
import pl.privozo.sympatia.userlist.items.SkeletonMoreView
import pl.privozo.sympatia.userlist.items.UserProfileGridItemRowView
import pl.privozo.sympatia.userlist.model.AdBanner
import pl.privozo.sympatia.userlist.model.NoMainPhotoUser
import pl.privozo.sympatia.userlist.model.SectionUser
import pl.privozo.sympatia.userlist.model.SkeletonUser
import pl.privozo.sympatia.userlist.model.UserAccountStatusUser
import pl.privozo.sympatia.userlist.model.UserFeed
import pl.privozo.sympatia.userstatus.UserStatusManager
import pl.privozo.sympatia.utils.PhotoUtils
import pl.privozo.sympatia.views.UserAccountStatusBar
import app.di.CoreComponent
import app.di.Injector
import listeners.CheckboxListener
import ads.AdBannerManager

/**
 * columns must be above zero, because showMoreView and getMarginPosition take a remainder by it.
 */
class UserListAdapter(private val activity: Activity,
                      private val columns: Int)
    : BaseUserAdapter() {
    override var users = arrayListOf<UserFeed>()
    /**
     * Holds only true values, since setSelected removes the key instead of storing false. The keys
     * are positions, so after the list changes they point to whatever row now sits at that index.
     */
    override val selectedMap = mutableMapOf<Int, Boolean>()
    /**
     * These are the codes getItemViewType returns; the account status bar uses the literal 0
     * rather than a field.
     */
    val dateHeaderViewType = 1
    val userViewType = 2
    val skeletonViewType = 3
    val adBannerViewType = 4
    val noMainPhotoViewType = 5
    var isSelectable = false
    var checkboxListener: CheckboxListener? = null

    /**
     * Built once per adapter from the injected component's promo block name; the cast throws if
     * obtainBaseComponent does not return a CoreComponent.
     */
    private val adBannerManager: AdBannerManager =
            AdBannerManager(
                    activity,
                    (Injector.obtainBaseComponent() as CoreComponent)
                            .userStatusManager.promoBlockName)

    /**
     * These checks return false past the end of the list instead of throwing; a negative position
     * still throws.
     */
    private fun isAccountStatus(position: Int): Boolean {
        return if (position < users.size) users[position].user is UserAccountStatusUser else false
    }

    private fun isAdBanner(position: Int): Boolean {
        return if (position < users.size) users[position].user is AdBanner else false
    }

    private fun isNoMainPhoto(position: Int): Boolean {
        return if (position < users.size) users[position].user is NoMainPhotoUser else false
    }

    private fun isSectionHeader(position: Int): Boolean {
        return if (position < users.size) users[position].user is SectionUser else false
    }

    fun setSelected(position: Int, selected: Boolean) {
        // For a null, deleted or frozen user the call is ignored and the selection stays as it
        // was.
        if (users[position].user == null || users[position].user!!.isDeleted || users[position].user!!.isFrozen) {
            return
        }
        if (selected) {
            selectedMap[position] = selected
        } else {
            selectedMap.remove(position)
        }
    }

    /**
     * Counts only true values, which, given how setSelected removes keys, equals the size of the
     * map.
     */
    fun selectedCounter() =
            selectedMap
                    .filter { it.value }
                    .size

    fun clearSelectedPositions() = selectedMap.clear()

    fun isSelected(position: Int): Boolean {
        return selectedMap[position] ?: false
    }

    /**
     * The layoutManager must be a GridLayoutManager, or the cast throws.
     */
    fun setSpanForHeaders(recyclerView: RecyclerView) {
        with(recyclerView) {
            with(layoutManager as GridLayoutManager) {
                spanSizeLookup = HeaderSpanSizeLookup(this@UserListAdapter, this)
            }
        }
    }

    fun addItems(items: List<UserFeed>, adBanner: Boolean, mainPhoto: Boolean) {
        // The status row goes in at index 0 only when a status entry is not already first.
        if (isAccountStatusBarNeeded()
                && (users.isEmpty() || users[0].user !is UserAccountStatusUser)) {
            users.add(0, UserFeed(UserAccountStatusUser(), "", null))
        }
        // This prompt also goes in at index 0, so if both rows are added in one call it ends up
        // ahead of the status bar.
        if (mainPhoto
                && !PhotoUtils.hasUserRealMainPhoto((Injector
                .obtainBaseComponent() as CoreComponent).userStatusManager.photoPath)
                && (users.isEmpty() || users[0].user !is NoMainPhotoUser)) {
            users.add(0, UserFeed(NoMainPhotoUser("mainPhoto"), "", null))
        }
        // Drops every SkeletonUser placeholder left by showMoreView before the new page is
        // appended.
        if (!users.isEmpty()) {
            users.removeAll(filter)
        }
        users.addAll(items)
        // showIfNeeded is checked first, so it runs on every call even when adBanner is false. The
        // banner is placed only when the list is already longer than bannerPosition.
        if (adBannerManager.showIfNeeded()
                && users.size > adBannerManager.bannerPosition()
                && adBanner) {
            users.add(adBannerManager.bannerPosition(), UserFeed(AdBanner("ad"), "description", 0))
        }
        // Keep only the first entry for each md5
        val l = mutableListOf<UserFeed>()
        // Each entry is compared with all kept ones. Entries whose md5 comes out null, null users
        // included, match each other, so only the first of them is kept.
        users.forEach { u ->
            if (l.none { it.user?.md5 == u.user?.md5 }) {
                l.add(u)
            }
        }
        // users now points to a new list, so a reference to the old list taken before this call no
        // longer matches the adapter.
        users = ArrayList(l)
        notifyDataSetChanged()
    }

    fun showMoreView() {
        val l = arrayListOf<UserFeed>()
        val items = users.size
        // Adds columns minus size % columns placeholders. With 3 columns and 7 entries it adds 2,
        // reaching 9; with 6 entries it adds a full row of 3. The count uses the whole list size,
        // headers included.
        for (i in 1..(columns - (items % columns))) {
            l.add(UserFeed(SkeletonUser(""), "", null))
        }
        users.addAll(l)
        notifyDataSetChanged()
    }

    fun removeAccountStatusBar() {
        // The bar is removed only if it is no longer needed, wherever it sits; a full refresh is
        // always sent.
        if (!isAccountStatusBarNeeded()) {
            // Only the first status entry found is removed.
            val index = users.indexOfFirst { it.user is UserAccountStatusUser }
            if (index >= 0) {
                users.removeAt(index)
            }
        }
        notifyDataSetChanged()
    }

    fun clear() {
        // The size is read before clearing so the removal notice covers every old row.
        val ls = users.size
        users.clear()
        notifyItemRangeRemoved(0, ls)
    }

    fun isEmpty(): Boolean {
        return users.isEmpty()
    }

    override fun getItemCount(): Int {
        return users.size
    }

    fun getItem(position: Int): UserFeed {
        return users[position]
    }

    override fun getItemViewType(position: Int): Int {
        // Checks run in this order; a position past the end matches none of them and gets
        // userViewType.
        if (isAccountStatus(position)) {
            return 0
        } else if (isSectionHeader(position)) {
            return dateHeaderViewType
        } else if (position < users.size && users[position].user is SkeletonUser) {
            return skeletonViewType
        } else if (isAdBanner(position)) {
            return adBannerViewType
        } else {
            return if (isNoMainPhoto(position)) {
                noMainPhotoViewType
            } else {
                userViewType
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Each holder type gets its own bind call. The account status bar throws unless the
        // activity implements HandleBlockedButtonAction, and the no-main-photo row binds nothing.
        when (holder) {
            is UserProfileViewHolder -> holder.userItemView.bind(
                    getItem(position), isSelectable, isSelected(position), position, checkboxListener, getMarginPosition(position))
            is AccountStatusViewHolder -> holder.userItemView.bind(
                    activity as? HandleBlockedButtonAction
                            ?: throw Exception("activity don't handle HandleBlockedButtonAction"))
            is DateHeaderViewHolder -> holder.dateHeaderRowView.bind(getItem(position).description)
            is SkeletonMoreViewHolder -> holder.skeletonMoreView.bind(getMarginPosition(position))
            is AdBannerViewHolder -> holder.adBannerView.bind()
            is NoMainPhotoViewHolder -> {
            }
        }
    }

    /**
     * Index 0 is always LEFT. For any other index the loop walks from the start, counting
     * back-to-back user and skeleton cells and resetting to -1 on any other row type. With 2
     * columns and rows [status, user, user, user], position 2 gets counter 1, the last column, so
     * RIGHT; position 3 gets 2 % 2 = 0, so LEFT.
     */
    private fun getMarginPosition(position: Int): MarginPosition {
        if (position == 0) {
            return MarginPosition.LEFT
        }
        // Index within the current run of grid items; any other row type restarts the run
        var itemsCounter = -1
        if (position >= 0) {
            for (i in 0..position) {
                when (getItemViewType(i)) {
                    userViewType, skeletonViewType -> itemsCounter++
                    else -> itemsCounter = -1
                }
            }
        }
        // For a row that is not a grid cell the counter is -1, and -1 % columns is -1 in Kotlin,
        // which gives CENTER. With one column every grid cell is LEFT, because the first branch
        // wins.
        val xPosition = itemsCounter % columns
        val lastColumnIndex = columns - 1
        return when {
            xPosition == 0 -> MarginPosition.LEFT
            xPosition == lastColumnIndex -> MarginPosition.RIGHT
            else -> MarginPosition.CENTER
        }
    }

    /**
     * An unknown view type falls back to a user profile cell.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            return AccountStatusViewHolder(UserAccountStatusBar(parent.context))
        } else if (viewType == userViewType) {
            return UserProfileViewHolder(UserProfileGridItemRowView(parent.context))
        } else if (viewType == dateHeaderViewType) {
            return DateHeaderViewHolder(DateHeaderRowView(parent.context))
        } else if (viewType == skeletonViewType) {
            return SkeletonMoreViewHolder(SkeletonMoreView(parent.context))
        } else if (viewType == adBannerViewType) {
            return AdBannerViewHolder(AdBannerView(parent.context))
        } else if (viewType == noMainPhotoViewType) {
            return NoMainPhotoViewHolder(NoMainPhotoView(parent.context))
        } else {
            return UserProfileViewHolder(UserProfileGridItemRowView(parent.context))
        }
    }

    companion object {
        /**
         * True when the user status manager reports isFreezed or its currentStatus equals
         * UserStatusManager.Status.B; both are read from the injected component on each call.
         */
        fun isAccountStatusBarNeeded(): Boolean {
            return (Injector.obtainBaseComponent() as CoreComponent)
                    .userStatusManager.let { usm ->
                usm.isFreezed || usm.currentStatus == UserStatusManager.Status.B
            }
        }

    }
}
