/*
 * Binds a list of UserFeed entries to a RecyclerView grid, choosing the row kind from the runtime
 * type of each entry's user object. getItemViewType turns that type into a view-type code,
 * onCreateViewHolder builds the matching view and holder for the code, and onBindViewHolder fills
 * the holder from the entry at the same position. Grid cells get side margins from
 * getMarginPosition, which rescans the list from the start to find each cell's column. Selection
 * state lives in selectedMap and selectionMode, which callers set before items are bound.
 */
package app.userlist.feed

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.core.ImageLoader
import app.di.Injector
import app.userlist.R
import app.userlist.banner.PromotionBannerClickListener
import app.promotion.settings.PaymentPromotionConfig
import app.userstatus.CachedUserStatusManager
import app.util.HtmlUtils
import app.util.PhotoUtils

import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

import java.util.Locale

import pl.privozo.sympatia.api.model.User
import pl.privozo.sympatia.base.BaseActivity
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
import pl.privozo.sympatia.views.UserAccountStatusBar

import unnamed.TipBadgesClickListener

/**
 * spanCount must match the grid's column count, because getMarginPosition uses it to decide which
 * cells sit at the left or right edge.
 */
class UserFeedAdapter(
        val activity: BaseActivity,
        val spanCount: Int
) : UserListAdapter() {
    /**
     * The backing list, indexed by adapter position; changing it directly needs a matching notify
     * call, as clear() does.
     */
    var users: ArrayList<UserFeed> = ArrayList()
    var itemClickListener: UserProfileGridItemRowView.ItemClickListener? = null
    /**
     * Keyed by adapter position rather than by user, so the entries stop matching their rows if
     * items are inserted or removed above them.
     */
    val selectedMap = LinkedHashMap<Int, Boolean>()
    var selectionMode: Boolean = false
    /**
     * View-type codes; code 0 is used as a literal for the account status bar in getItemViewType
     * and onCreateViewHolder and must not clash with these values.
     */
    val TYPE_USER = 2
    val TYPE_SKELETON = 3
    val TYPE_AD_BANNER = 4
    val TYPE_NO_MAIN_PHOTO = 5
    val TYPE_DATE_HEADER = 1
    var promoHelper: PaymentPromotionConfig

    init {
        // Built once, when the adapter is created, from the promo block name that the injected
        // user status manager's settings hold at that moment.
        promoHelper = PaymentPromotionConfig(activity, Injector.obtainBaseComponent().userStatusManager.settings.promoBlockName().get())
    }

    /**
     * Read fresh on each access from the cached status manager; true when the account is frozen or
     * its current status is B.
     */
    val isUserBlocked: Boolean
        get() {
            val currentStatusManager = CachedUserStatusManager.getInstance_(activity)
            return currentStatusManager.isFreezed() || currentStatusManager.getCurrentStatus() === UserStatusManager.Status.B
        }

    fun isEmpty(): Boolean {
        return users.isEmpty()
    }

    fun getItem(position: Int): UserFeed {
        return users[position]
    }

    override fun getItemCount(): Int {
        return users.size
    }

    /**
     * Positions missing from selectedMap count as not selected.
     */
    fun isSelected(position: Int): Boolean {
        val result = selectedMap.get(position)
        return result ?: false
    }

    fun clear() {
        // The old size is captured before clearing, since the removal notification needs the count
        // of rows that were there.
        val oldSize: Int = this.users.size
        this.users.clear()
        notifyItemRangeRemoved(0, oldSize)
    }

    /**
     * Checks run in a fixed order, and the first match wins; anything unrecognised, including a
     * null user, is shown as a normal user tile. Each check returns false for a position beyond
     * the list.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isAccountStatus(position)) 0
        else if (isDateHeader(position)) TYPE_DATE_HEADER
        else if (users.size > position && users.get(position).user is SkeletonUser) TYPE_SKELETON
        else if (isAdBanner(position)) TYPE_AD_BANNER
        else if (isNoMainPhoto(position)) TYPE_NO_MAIN_PHOTO
        else TYPE_USER
    }

    /**
     * Unknown codes fall back to a user tile, mirroring the default in getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            UserAccountStatusBarViewHolder(UserAccountStatusBar(parent.context, null))
        } else if (viewType == TYPE_USER)
            UserProfileGridItemViewHolder(UserProfileGridItemRowView(parent.context))
        else if (viewType == TYPE_DATE_HEADER)
            DateHeaderViewHolder(DateHeaderRowView(parent.context))
        else if (viewType == TYPE_SKELETON)
            SkeletonMoreViewHolder(SkeletonMoreView(parent.context))
        else if (viewType == TYPE_AD_BANNER)
            AdBannerViewHolder(AdBannerView(parent.context))
        else if (viewType == TYPE_NO_MAIN_PHOTO)
            NoMainPhotoViewHolder(NoMainPhotoView(parent.context))
        else UserProfileGridItemViewHolder(UserProfileGridItemRowView(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is UserProfileGridItemViewHolder) {
            val userItemView: UserProfileGridItemRowView = holder.userItemView
            val userFeed: UserFeed = getItem(position)
            val selectionMode = selectionMode
            val isSelected = isSelected(position)
            val clickListener = itemClickListener
            val marginPosition = getMarginPosition(position)
            // Holders are recycled, so every field and badge is reset to its empty or hidden state
            // first; the user-specific code below only switches on what applies, and nothing stale
            // is left from an earlier row.
            userItemView.binding.ivOnline.setImageResource(R.drawable.ic_online_grey_list)
            userItemView.binding.tvUsername.setText(null)
            userItemView.binding.tvAge.text = null
            userItemView.binding.tvSecondaryText.text = null
            userItemView.binding.checkboxSelectUser.isChecked = false
            userItemView.binding.checkboxSelectUser.setOnClickListener(null)
            val views: List<View?> = listOf(
                    userItemView.binding.ivDiamond,
                    userItemView.binding.ivEnvelop,
                    userItemView.binding.ivLeaf,
                    userItemView.binding.llBadges,
                    userItemView.binding.llUserPhotosCountWrapper,
                    userItemView.binding.checkboxSelectUser
            )
            for (view: View? in views) {
                view?.setVisibility(View.GONE)
            }
            // With a null user the tile stays in the reset state: grey online icon, empty texts
            // and hidden badges, and the photo and margins are left untouched.
            val user: User? = userFeed.user

            if (user != null) {

                // Edge columns get 16dp on the outer side and 8dp on the inner side, while middle
                // columns get 8dp on both.
                val params = userItemView.binding.card.layoutParams as FrameLayout.LayoutParams
                when (marginPosition) {
                    MarginPosition.LEFT -> {
                        params.marginStart = userItemView.dp16

                        params.marginEnd = userItemView.dp8
                    }
                    MarginPosition.RIGHT -> {
                        params.marginStart = userItemView.dp8
                        params.marginEnd = userItemView.dp16
                    }
                    MarginPosition.CENTER -> {
                        params.marginStart = userItemView.dp8
                        params.marginEnd = userItemView.dp8
                    }
                }
                userItemView.binding.card.layoutParams = params
                if (user.isOnline) {
                    userItemView.binding.ivOnline.setImageResource(R.drawable.ic_online_green_list_1)
                }
                // The badge row is shown if either flag is set, and each icon inside it is then
                // toggled on its own.
                if (user.isNewUser || user.isOpenMail) {
                    userItemView.binding.llBadges.setVisibility(View.VISIBLE)
                    userItemView.binding.ivLeaf.setVisibility(
                            if (user.isNewUser) View.VISIBLE else View.GONE
                    )
                    userItemView.binding.ivEnvelop.setVisibility(
                            if (user.isOpenMail) View.VISIBLE else View.GONE
                    )
                }
                // The count is shown only when positive; zero leaves the wrapper hidden, as set by
                // the reset above.
                if (user.photoAlbumsCount > 0) {
                    userItemView.binding.tvUserPhotosCount.text = java.lang.String.format(
                            Locale.getDefault(),
                            "%d", user.photoAlbumsCount
                    )
                    userItemView.binding.llUserPhotosCountWrapper.setVisibility(View.VISIBLE)
                }
                // The checkbox and its listener exist only in selection mode; its listener gets 0
                // as its first argument, while the badge listener below gets 1.
                if (selectionMode) {
                    userItemView.binding.checkboxSelectUser.setVisibility(View.VISIBLE)
                    userItemView.binding.checkboxSelectUser.setChecked(isSelected)
                    userItemView.binding.checkboxSelectUser.setOnClickListener(
                            TipBadgesClickListener(
                                    0, position, userItemView,
                                    marginPosition, clickListener, userFeed, selectionMode, isSelected
                            )
                    )
                }
                // Deleted users show their name, or a fixed string resource when the name is
                // empty; frozen users show only the name; all other users also get ", age" and the
                // feed description.
                if (user.isDeleted) {
                    userItemView.binding.tvUsername.text =
                            if (user.username.length == 0) userItemView.resources.getString(
                                    R.string.deleted_user
                            ) else user.username
                } else if (user.isFrozen) {
                    userItemView.binding.tvUsername.text = user.username
                } else {
                    userItemView.binding.tvUsername.text = user.username
                    userItemView.binding.tvAge.text = ", " + user.age
                    userItemView.binding.tvSecondaryText.text = userFeed.description
                }
                val photoPath = user.photoPath
                // A real main photo is loaded with a cross-fade into the tile; otherwise
                // PhotoUtils picks a placeholder resource for the path.
                if (PhotoUtils.hasUserRealMainPhoto(photoPath)) {
                    ImageLoader.with(userItemView.context).load(photoPath)
                            .placeholder(R.drawable.shape_placeholder_skeleton).transition(
                                    GenericTransitionOptions.with(
                                            DrawableCrossFadeFactory.Builder()
                                                    .setCrossFadeEnabled(true).build()
                                    )
                            ).userTileTop(userItemView.radius)
                            .into(userItemView.binding.ivPhoto)
                } else {
                    // The placeholder image skips the memory cache but uses DiskCacheStrategy.ALL.
                    ImageLoader.with(userItemView.context).load(
                            PhotoUtils.getPlaceHolderResource(photoPath)
                    ).placeholder(R.drawable.shape_placeholder_skeleton).transition(
                            GenericTransitionOptions.with(
                                    DrawableCrossFadeFactory.Builder()
                                            .setCrossFadeEnabled(true).build()
                            )
                    )
                            .userTileTop(userItemView.radius)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(userItemView.binding.ivPhoto)
                }
                // Attached even when selection mode is off, carrying the same position, margin and
                // selection values captured at bind time.
                userItemView.binding.llBadges.setOnClickListener(
                        TipBadgesClickListener(
                                1, position, userItemView,
                                marginPosition, clickListener, userFeed, selectionMode, isSelected
                        )
                )
            }
        } else if (holder is UserAccountStatusBarViewHolder) {
            val accountStatusBar: UserAccountStatusBar = holder.accountStatusBar
            // Binding throws if the hosting activity does not implement the blocked-button
            // listener, so only such activities can show a feed containing an account status row.
            if (activity is UserAccountStatusBar.BlockedButtonActionListener) accountStatusBar.bind(
                    activity as UserAccountStatusBar.BlockedButtonActionListener
            )
            else throw Exception("activity don't handle HandleBlockedButtonAction")
        } else if (holder is DateHeaderViewHolder) {
            val dateHeaderView: DateHeaderRowView = holder.dateHeaderView
            val userFeed = getItem(position)
            val description = userFeed.description
            // Date headers show the feed entry's description text as their label.
            val view = dateHeaderView.findViewById<TextView>(R.id.tv_grid_header_date)
            view.text = description
        } else if (holder is SkeletonMoreViewHolder) {
            val view = holder.skeletonMoreView
            val marginPosition = getMarginPosition(position)
            val relativeLayout = view.binding.contentLayout
            // Same margin rule as user tiles, so skeleton placeholders line up with the real cells
            // around them.
            val params = relativeLayout.layoutParams as FrameLayout.LayoutParams
            when (marginPosition) {
                MarginPosition.LEFT -> {
                    params.marginStart = view.dp16
                    params.marginEnd = view.dp8
                }
                MarginPosition.RIGHT -> {
                    params.marginStart = view.dp8
                    params.marginEnd = view.dp16
                }
                MarginPosition.CENTER -> {
                    params.marginStart = view.dp8
                    params.marginEnd = view.dp8
                }
            }
            relativeLayout.layoutParams = params
            // The shimmer is started again on each bind of a skeleton row.
            view.binding.loadingView.startShimmerAnimation()
        } else if (holder is AdBannerViewHolder) {
            val view = holder.adBannerView
            // Banner texts come from fields on the AdBannerView itself, not from the feed entry at
            // this position.
            view.findViewById<TextView>(R.id.tv_title).text = view.title
            view.findViewById<TextView>(R.id.tv_desciption).text = HtmlUtils.fromHtml(view.description)
            var btnDone = view.findViewById<Button>(R.id.btn_done)
            btnDone.text = view.buttonName
            // An empty days text hides its view; a non-empty one is parsed as HTML.
            if (view.descriptionDays.length > 0) view.findViewById<TextView>(R.id.tv_desciption_days).text =
                    HtmlUtils.fromHtml(view.descriptionDays) else {
                view.findViewById<TextView>(R.id.tv_desciption_days).visibility = View.GONE
            }
            btnDone = view.findViewById<Button>(R.id.btn_done)
            // The click listener is built from the banner view.
            btnDone.setOnClickListener(PromotionBannerClickListener(view))
        } else if (holder is NoMainPhotoViewHolder) {
            // Nothing to bind
        }
    }

    // Side margins follow the item's column within the current run of grid cells
    private fun getMarginPosition(position: Int): MarginPosition {
        // Position 0 always counts as the first column.
        if (position == 0) {
            return MarginPosition.LEFT
        }
        // spanPos counts grid cells in the current unbroken run of user or skeleton rows, starting
        // at 0 for the first cell; any other row type resets it. Each call scans every row up to
        // the position.
        var spanPos = -1
        for (i in 0..position) {
            val viewType = getItemViewType(i)
            if (viewType == TYPE_USER || viewType == TYPE_SKELETON) {
                spanPos++
            } else {
                spanPos = -1
            }
        }
        // Example with spanCount 2 and rows header, user, user, user: at position 2 spanPos is 1,
        // and 1 % 2 equals spanCount - 1, so RIGHT; at position 3 spanPos is 2, and 2 % 2 is 0, so
        // LEFT, the start of a new grid row.
        return if (spanPos % spanCount == 0) {
            MarginPosition.LEFT
        } else if (spanPos % spanCount == spanCount - 1) {
            MarginPosition.RIGHT
        } else {
            MarginPosition.CENTER
        }
    }

    /**
     * The bounds check keeps these helpers from throwing for out-of-range positions, which then
     * read as false.
     */
    fun isDateHeader(position: Int): Boolean {
        return position < users.size && users.get(position).user is SectionUser
    }

    fun isNoMainPhoto(position: Int): Boolean {
        return position < users.size && users.get(position).user is NoMainPhotoUser
    }

    fun isAdBanner(position: Int): Boolean {
        return position < users.size && users.get(position).user is AdBanner
    }

    fun isAccountStatus(position: Int): Boolean {
        return position < users.size && users.get(position).user is UserAccountStatusUser
    }
}
