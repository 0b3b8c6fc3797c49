/*
 * Base for the grid-based user list screens: it builds the grid adapter, turns each loaded batch
 * of users into feed rows with helper rows mixed in, and opens a profile when a row is tapped.
 * Data arrives through showEmptyFragmentOrUpdate, which fills adapter.users; when nothing real is
 * left, a fallback fragment replaces the grid. Long-press selection runs through a support action
 * mode: checkUser starts it, the remove button opens a confirmation dialog, and handleDeleteAction
 * closes it. prepareAdapter must run once the view exists and before anything else touches the
 * lateinit adapter. Scroll callbacks show or hide a scroll-to-top button and a search-criteria
 * slide view.
 */
package app.ui.bingo.contract

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.Analytics
import app.analytics.firebase.FirebaseTracker
import app.base.handlers.BaseFragment
import app.picker.mvp.BaseMvpFragment
import app.remoteconfig.RemoteConfigManager
import app.dialog.PositiveButtonListener
import app.favorites.ui.FavoriteFeedFragment
import app.mobile.client.userlist.R
import app.userlist.feed.GridSpanSizeLookup
import app.userlist.feed.UserFeedAdapter
import app.bingo.likes.BingoLikesFragment
import app.bingo.likes.BingoLikesListFragment
import app.bingo.likes.BingoMatchesFragment
import app.bingo.likes.BingoMatchesListFragment
import app.ui.blacklist.BlackListFragment
import app.favorites.FavoritesAddedFragment
import app.favorites.FavoritesMarker
import app.favorites.FavoritesReceivedFragment
import app.users.favorites.dialog.RemoveFromListDialogFragment
import app.weltelix.WelteLixFragment
import app.profile.visitors.VisitedUsersFragment
import app.profile.visitors.VisitorsFragment
import app.onboarding.tooltip.UserListOnboarding
import app.userstatus.CachedUserStatusManager
import app.util.ImageUtils as DisplayUtils
import app.util.PhotoUtils
import app.util.TimeAgoFormatter
import app.theme.ThemeHelper
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import org.joda.time.DateTime
import pl.privozo.sympatia.api.model.User
import pl.privozo.sympatia.api.model.VisitedUser
import pl.privozo.sympatia.api.model.photos.ImagePropertiesBuilder
import pl.privozo.sympatia.base.BaseActivity
import pl.privozo.sympatia.base.enums.ListType
import pl.privozo.sympatia.userlist.model.AdBanner
import pl.privozo.sympatia.userlist.model.NoMainPhotoUser
import pl.privozo.sympatia.userlist.model.SectionUser
import pl.privozo.sympatia.userlist.model.UserAccountStatusUser
import pl.privozo.sympatia.userlist.model.UserFeed
import pl.privozo.sympatia.userlist.views.SearchCriteriaSlideView

/**
 * Subclasses supply the list-specific parts: the analytics source, the parent view name, paging
 * and refresh.
 */
abstract class BaseUserListFragment : BaseMvpFragment(), BingoPresenter,  PositiveButtonListener, ActionMode.Callback {

    /**
     * Created only in prepareAdapter, and only when a context is attached. Any earlier access,
     * such as from onResume or checkUser, throws because the property is not yet initialised.
     */
    lateinit var adapter: UserFeedAdapter

    /**
     * Non-null only while selection mode is on. It is set in onCreateActionMode and cleared in
     * onDestroyActionMode.
     */
    var actionMode: ActionMode? = null

    abstract fun gaSource(): String

    /**
     * Default grid width. prepareAdapter replaces it with the column_no resource before the
     * adapter and layout manager are built, and getPhotoSize divides by it.
     */
    var columnCount = 2

    /**
     * Emits true when the action mode is created and false when it is destroyed, so observers can
     * follow selection mode.
     */
    val selectionSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Must be set before a batch containing VisitedUser entries is shown or refreshed, because
     * both paths format event dates with it.
     */
    lateinit var dateTimeUtils: TimeAgoFormatter

    /**
     * Starts an action mode only when none is running. A false argument leaves the state
     * unchanged; teardown happens in onDestroyActionMode.
     */
    fun toggleActionMode(isSelectMode: Boolean) {
        if (isSelectMode && actionMode == null) {
            actionMode = (activity as BaseActivity).startSupportActionMode(this)
        }
    }

    fun updateSelectionTitle() {
        // Counts only entries whose value is true. For example, three selected rows give the
        // placeholder string the number 3.
        actionMode?.title = getString(R.string.selected_with_number_placeholder, adapter.selectedMap.filter { it.value }.size)
    }

    /**
     * Turns on selection mode and toggles the tapped row. -1 only starts the mode and refreshes
     * the title. Deleted, frozen or user-less rows cannot be selected, but the title and redraw
     * still run.
     */
    open fun checkUser(selectedPosition: Int) {
        adapter.selectionMode = true
        toggleActionMode(true)

        // selectedMap is keyed by adapter position. Deselecting removes the key instead of storing
        // false, so the map holds only selected rows.
        if (selectedPosition != -1) {
            val isSelected = !adapter.isSelected(selectedPosition)
            val selectedUser = adapter.users[selectedPosition].user

            if (selectedUser != null && !selectedUser.isDeleted && !selectedUser.isFrozen) {
                if (isSelected) {
                    adapter.selectedMap[selectedPosition] = isSelected
                } else {
                    adapter.selectedMap.remove(selectedPosition)
                }
            }
        }

        updateSelectionTitle()
        adapter.notifyDataSetChanged()
    }

    abstract fun loadMoreData()
    open fun onScrollDown(dy: Int) {}



    /**
     * Wires the grid's scroll events to the fast-scroll button and the search-criteria slide view.
     * It also sets the button's click to scroll to the top.
     */
    open fun enableMoveToTopScrollBehavior(fabFastScroll: FloatingActionButton) {
        requireView().findViewById<ShimmerRecyclerView>(R.id.asset_grid).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val recyclerList = view?.findViewById<ShimmerRecyclerView>(R.id.asset_grid)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerList != null) {
                    // When scrolling settles, the list onboarding check gets the current grid and
                    // adapter, and its work is tracked in the fragment's disposables.
                    UserListOnboarding.checkUserListOnBoarding(context, recyclerList, adapter, disposables)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling down hides the button and notifies subclasses through onScrollDown.
                // Scrolling up shows it, but only when the first visible row is not row 0. Any
                // other case, such as reaching the top, hides it.
                if (dy > 0) { //scroll down
                    if (fabFastScroll.isShown) {
                        fabFastScroll.hide()
                    }
                    onScrollDown(dy)
                } else if (dy < 0 && (recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition() != 0) { //scroll up
                    if (fabFastScroll.isShown.not()) {
                        fabFastScroll.show()
                        fabFastScroll.setOnClickListener(BingoScrollToTopListener(this@BaseUserListFragment))
                    }
                } else {
                    if (fabFastScroll.isShown)
                        fabFastScroll.hide()
                }
                // The slide view collapses once the list has scrolled past half the slide view's
                // height while still moving down by more than 1 px. With a 200 px slide view, that
                // means an offset above 100 px. Any dy below 1, including 0, expands it again.
                if (dy > 1 && recyclerView.computeVerticalScrollOffset() > resources.getDimension(R.dimen.search_criteria_slide_view_height) / 2) {
                    view?.findViewById<SearchCriteriaSlideView>(R.id.sc_slide_view)?.let { view ->
                        view.animateView(false, requireView().findViewById(R.id.asset_grid_swipe_refresh_layout))
                    }
                } else if (dy < 1) {
                    view?.findViewById<SearchCriteriaSlideView>(R.id.sc_slide_view)?.let { view ->
                        view.animateView(true, requireView().findViewById(R.id.asset_grid_swipe_refresh_layout))
                    }
                }
            }
        })
        fabFastScroll.setOnClickListener(BingoScrollToTopListener(this@BaseUserListFragment))
    }

    /**
     * Finds the scroll-to-top button first by tag in the parent fragment's view, then by id in the
     * activity. Its starting alpha is then set from the grid position.
     */
    open fun initialFastScroll() {
        var fabFastScrollHome = parentFragment?.view?.findViewWithTag<FloatingActionButton>("fabFastScroll")

        if (fabFastScrollHome == null) {
            fabFastScrollHome = activity?.findViewById(R.id.fab_fastScroll)
        }

        fabFastScrollHome?.let {
            enableMoveToTopScrollBehavior(it)
        }

        val recyclerView = view?.findViewById<ShimmerRecyclerView>(R.id.asset_grid)

        if (recyclerView != null) {

            val layoutManager = recyclerView.layoutManager as GridLayoutManager
            // The button starts invisible (alpha 0) when the first row is showing, when no
            // position is known yet, or when there is no grid. Otherwise it is fully visible.
            if (layoutManager.findFirstVisibleItemPosition() == 0 || layoutManager.findFirstVisibleItemPosition() == RecyclerView.NO_POSITION)
                fabFastScrollHome?.setAlpha(0F)
            else
                fabFastScrollHome?.setAlpha(1F)
        } else {
            fabFastScrollHome?.setAlpha(0F)
        }
    }

    /**
     * Asks for square images one column wide. For example, a 1080 px wide screen with 2 columns
     * requests 540 x 540.
     */
    open fun getPhotoSize(): ImagePropertiesBuilder.ImagePropertyMap {
        val displayMetrics = resources.displayMetrics
        return ImagePropertiesBuilder.build().size(displayMetrics.widthPixels / columnCount, displayMetrics.widthPixels / columnCount).createProperty()
    }

    /**
     * Resolves the selected positions back to users, skipping rows without a user. Positions are
     * read against the current adapter.users, so they refer to the list as it was when selected.
     */
    open fun getUserForRemoving(): ArrayList<User> {
        val userList = ArrayList<User>()
        for ((key) in adapter.selectedMap) {
            adapter.users[key].user?.let {
                userList.add(it)
            }
        }
        return userList
    }

    /**
     * Hides the progress bar shown in onPositiveButtonClicked. Only the added-favourites and
     * blacklist screens show a confirmation snackbar. It then reloads, and finishing the action
     * mode clears the selection through onDestroyActionMode.
     */
    open fun handleDeleteAction() {
        (activity as BaseActivity).hideProgressBar()
        if (this is FavoritesAddedFragment) {
            showSnackBarMessage(getString(R.string.conversation_defavoriting_successful), false)
        } else if (this is BlackListFragment) {
            showSnackBarMessage(getString(R.string.removed_from_blocked), false)
        }
        onRefresh()
        actionMode?.finish()
    }

    /**
     * Confirming the remove dialog only shows progress here; handleDeleteAction hides it again.
     */
    override fun onPositiveButtonClicked(requestCode: Int) {
        (activity as BaseActivity).showProgressBar()
    }

    /**
     * Handles a tap on the remove menu item itself by opening the confirmation dialog. Unlike the
     * action-view button, it does not check for an empty selection.
     */
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.am_remove_items -> {
                val dialog = RemoveFromListDialogFragment()
                dialog.arguments = Bundle()
                dialog.show(childFragmentManager, "")
                return true
            }
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is set up before the superclass's onCreate runs, then the user status is
        // refreshed.
        initPresenter()
        super.onCreate(savedInstanceState)
        refreshGetUserStatus()
    }

    /**
     * Selection mode begins: observers are told, the title shows the count, and the remove menu is
     * inflated. Its action view's button gets the empty-selection check.
     */
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        selectionSubject.onNext(true)
        actionMode = mode
        updateSelectionTitle()
        actionMode?.menuInflater?.inflate(R.menu.list_menu_action_mode_remove, menu)
        MenuItemCompat.getActionView(menu?.findItem(R.id.am_remove_items)).findViewById<ImageButton>(R.id.btn_remove_items)
                .setOnClickListener {
                    if (adapter.selectedMap.isNotEmpty()) {
                        val dialog = RemoveFromListDialogFragment()
                        dialog.arguments = Bundle()
                        dialog.show(childFragmentManager, "")
                    } else {
                        showSnackBarMessage(R.string.nothing_to_remove_action_description, false)
                    }
                }
        return true
    }

    /**
     * Applies the action-mode status bar colour and hides the favourites tab row when the parent
     * is a FavoritesMarker. Returning false reports that the menu itself was not changed.
     */
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        setStatusBarInActionMode(true)
        if (parentFragment is FavoritesMarker) {
            ((parentFragment as FavoritesMarker) as FavoriteFeedFragment).tabLayout.visibility = View.GONE
        }
        return false
    }

    /**
     * Reverses everything selection mode set up. The adapter leaves selection mode, all selected
     * positions are dropped, rows are redrawn, and the status bar and favourites tabs are
     * restored.
     */
    override fun onDestroyActionMode(mode: ActionMode?) {
        selectionSubject.onNext(false)
        adapter.selectionMode = false
        toggleActionMode(false)
        actionMode = null
        adapter.selectedMap.clear()
        adapter.notifyDataSetChanged()
        setStatusBarInActionMode(false)
        if (parentFragment is FavoritesMarker) {
            ((parentFragment as FavoritesMarker) as FavoriteFeedFragment).tabLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Row clicks arrive as positions. Out-of-range positions, ad banners and no-photo prompts are
     * ignored; every other row goes to showUserProfile.
     */
    open fun onItemClick() {
        disposables.add(adapter.clickObserver()
                .subscribe {
                    if (it < adapter.itemCount) {
                        val feed = adapter.getItem(it)
                        if (feed.user !is AdBanner && feed.user !is NoMainPhotoUser) {
                            showUserProfile(it)
                        }
                    }
                }
        )
    }

    override fun onResume() {
        super.onResume()
        // Once the user is no longer blocked, the status row is dropped wherever it sits (below
        // the no-photo row in the Bingo lists).
        if (!adapter.isUserBlocked && adapter.users.size != 0) {
            val index = adapter.users.indexOfFirst { it.user is UserAccountStatusUser }
            if (index >= 0) {
                adapter.users.removeAt(index)
            }

        }
        // The list is redrawn on every resume, whether or not a status row was removed.
        adapter.notifyDataSetChanged()
    }

    /**
     * Needs the fragment's view, so it must run after the view is created. It builds the adapter,
     * sets up the grid, hooks up pull-to-refresh and paging, and subscribes to row clicks.
     */
    open fun prepareAdapter() {
        context?.let {
            columnCount = resources.getInteger(R.integer.column_no)
            adapter = UserFeedAdapter(activity as BaseActivity, columnCount)
        }

        Analytics.logScreenCrashlytics(getParentViewName())

        requireView().findViewById<ShimmerRecyclerView>(R.id.asset_grid).setHasFixedSize(true)
        requireView().findViewById<ShimmerRecyclerView>(R.id.asset_grid).layoutManager = GridLayoutManager(activity, columnCount)

        val gridLayoutManager: GridLayoutManager = requireView().findViewById<RecyclerView>(R.id.asset_grid).layoutManager as GridLayoutManager
        // The span lookup gets both the adapter and the layout manager, so rows can take spans
        // other than a single column.
        gridLayoutManager.spanSizeLookup = GridSpanSizeLookup(adapter, gridLayoutManager)
        requireView().findViewById<ShimmerRecyclerView>(R.id.asset_grid).adapter = adapter
        requireView().findViewById<SwipeRefreshLayout>(R.id.asset_grid_swipe_refresh_layout).setColorSchemeColors(*resources.getIntArray(R.array.swipeRefreshLayoutColorSchemeColors))
        requireView().findViewById<SwipeRefreshLayout>(R.id.asset_grid_swipe_refresh_layout).setOnRefreshListener(BingoRefreshListener(this))

        if (ThemeHelper.isNightMode(requireContext())) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.asset_grid_swipe_refresh_layout).setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.dark_background_elavated)) //Background for progressbar in swipe layout
        }

        // Load-more requests from the adapter are handled on the main thread and passed back to
        // this fragment.
        disposables.add(adapter.loadMoreSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BingoLoadMoreConsumer<Any>(this))
        )

        // Without a slide view above the grid, the refresh layout's top margin is set to 0; the
        // other margins are kept.
        if (requireView().findViewById<SearchCriteriaSlideView>(R.id.sc_slide_view) == null) {
            val bottomMarginMatchParent = requireView().findViewById<SwipeRefreshLayout>(R.id.asset_grid_swipe_refresh_layout).layoutParams as ViewGroup.MarginLayoutParams
            bottomMarginMatchParent.setMargins(bottomMarginMatchParent.leftMargin, 0, bottomMarginMatchParent.rightMargin, bottomMarginMatchParent.bottomMargin)
            requireView().findViewById<SwipeRefreshLayout>(R.id.asset_grid_swipe_refresh_layout).requestLayout()
        }
        onItemClick()
    }

    /**
     * Null means no open event is logged in onViewCreated.
     */
    open fun getFirebaseOpenEvent(): String? {
        return null
    }

    /**
     * Turns a loaded batch into feed rows and merges it into the adapter, rebuilding the helper
     * rows and the promotion banner. It then shows either the grid or the given background
     * fragment. With refresh true, the old rows are cleared first; otherwise the batch is
     * appended.
     */
    open fun showEmptyFragmentOrUpdate(users: ArrayList<User>, fragment: BaseFragment, refresh: Boolean) {

        if (refresh) {
            adapter.clear()
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.asset_grid_swipe_refresh_layout).isRefreshing = false

        val modelList = ArrayList<UserFeed>(users.size)
        for (user in users) {
            // Each row's description depends on the user type: visited users get a time-ago text
            // plus the event time in milliseconds, section users their username, and everyone else
            // their formatted city.
            val feed: UserFeed = if (user is VisitedUser) {
                val description: String = dateTimeUtils.parseTimeAgo(user.eventDate)
                val date = user.eventDate.millis
                UserFeed(user, description, date)
            } else if (user is SectionUser) {
                UserFeed(user, user.username, null)
            } else {
                UserFeed(user, user.formattedCity, null)
            }
            modelList.add(feed)
        }

        val isWelteLix = this is WelteLixFragment
        val isBingo = this is BingoMatchesFragment || this is BingoLikesFragment

        // The blocked-status row is inserted at index 0 unless row 0 already is one. Only index 0
        // is checked.
        if (adapter.isUserBlocked && (adapter.users.size == 0 || adapter.users[0].user !is UserAccountStatusUser)) {
            adapter.users.add(0, UserFeed(UserAccountStatusUser(), "", null))
        }

        // On the Bingo lists, a no-photo prompt goes to index 0 when the cached user has no real
        // main photo. If a status row was just added, it moves to index 1.
        if (isBingo) {
            val userStatus = CachedUserStatusManager.getInstance_(adapter.activity)
            if (!PhotoUtils.hasUserRealMainPhoto(userStatus.getPhotoPath())) {
                if (adapter.users.isEmpty() || adapter.users[0].user !is NoMainPhotoUser) {
                    adapter.users.add(0, UserFeed(NoMainPhotoUser("mainPhoto"), "", null))
                }
            }
        }

        if (!adapter.users.isEmpty()) {
            // Clean payment promotion banners from list
            adapter.users.removeAll { it.user is AdBanner }
        }

        // New rows are appended after the helper rows and any rows kept from earlier batches.
        adapter.users.addAll(modelList)

        // The payment promotion banner is shown when enabled, fully configured and aimed at the user's status
        val promoHelper = adapter.promoHelper
        val isPremium = CachedUserStatusManager.getInstance_(promoHelper.context).isPremium
        // The banner needs every listed remote-config key, suffixed with the helper's suffix, to
        // be non-empty. Its user status must also be "all", or match "premium" or "nonpremium"
        // from the cached status.
        val isBannerVisible = promoHelper.enabled &&
                listOf("android_payment_promotion_description_days_text",
                        "android_payment_promotion_enabled", "android_payment_promotion_banner_position",
                        "android_payment_promotion_user_status", "android_payment_promotion_action_url",
                        "android_payment_promotion_button_text", "android_payment_promotion_description_text",
                        "android_payment_promotion_title_text").all {
                    RemoteConfigManager.getInstance().getString(it + "_" + promoHelper.suffix).isNotEmpty()
                } &&
                (promoHelper.userStatus == (if (isPremium) "premium" else "nonpremium") || promoHelper.userStatus == "all")

        // Add visible payment promotion banner to list
        if (isBannerVisible) {
            // The configured banner position is doubled to get a list index, so a position of 3
            // inserts at index 6. The banner is added only on the WelteLix list and only when the
            // list already has more entries than that index.
            val position = adapter.promoHelper.position * 2
            if (adapter.users.size > position && isWelteLix) {
                adapter.users.add(position, UserFeed(AdBanner("ad"), "description", 0L))
            }
        }

        // keep only the first entry for each user md5
        val uniqueMd5List = mutableSetOf<Any?>()
        val uniqueList = arrayListOf<UserFeed>()
        for (feed in adapter.users) {
            // The first entry for each md5 key wins, so earlier rows beat later duplicates. Rows
            // whose md5 is null share one key, so only the first of them is kept.
            if (uniqueMd5List.add(feed.user?.md5)) {
                uniqueList.add(feed)
            }
        }
        // adapter.users is replaced with a new list rather than edited in place.
        adapter.users = ArrayList(uniqueList)

        adapter.notifyDataSetChanged()

        // An empty list, or one holding only the blocked-status row, counts as empty and shows the
        // fallback fragment.
        if (adapter.isEmpty() || adapter.users.size == 1 && adapter.users[0].user is UserAccountStatusUser) {
            showBackgroundFragment(fragment)
        } else {
            // The grid is shown only when the grid, the refresh layout and the background
            // container are all found in the view.
            if (view?.findViewById<ShimmerRecyclerView>(R.id.asset_grid) != null &&
                    requireView().findViewById<SwipeRefreshLayout>(R.id.asset_grid_swipe_refresh_layout) != null &&
                    requireView().findViewById<FrameLayout>(R.id.fl_background_content) != null) {
                requireView().findViewById<ShimmerRecyclerView>(R.id.asset_grid).visibility = View.VISIBLE
                requireView().findViewById<SwipeRefreshLayout>(R.id.asset_grid_swipe_refresh_layout).isEnabled = true
                requireView().findViewById<FrameLayout>(R.id.fl_background_content).visibility = View.GONE
            }
        }
    }

    /**
     * Hides the grid, turns off pull-to-refresh and puts the given fragment into the background
     * container. commitAllowingStateLoss lets this run even after the state has been saved.
     */
    open fun showBackgroundFragment(fragment: BaseFragment) {
        if (view?.findViewById<ShimmerRecyclerView>(R.id.asset_grid) != null &&
                requireView().findViewById<SwipeRefreshLayout>(R.id.asset_grid_swipe_refresh_layout) != null &&
                requireView().findViewById<FrameLayout>(R.id.fl_background_content) != null) {
            requireView().findViewById<ShimmerRecyclerView>(R.id.asset_grid).visibility = View.GONE
            requireView().findViewById<SwipeRefreshLayout>(R.id.asset_grid_swipe_refresh_layout).isEnabled = false
            requireView().findViewById<FrameLayout>(R.id.fl_background_content).visibility = View.VISIBLE
            childFragmentManager.beginTransaction().replace(requireView().findViewById<FrameLayout>(R.id.fl_background_content).id, fragment)
                    .commitAllowingStateLoss()
        }
    }

    abstract fun onRefresh()

    /**
     * Maps the tapped adapter position to an index in a list of real users only. It then opens the
     * profile detail with that list. Throws when the activity does not implement
     * BingoProfileDetailView.
     */
    open fun showUserProfile(position: Int) {
        var newPos = position
        if (activity is BingoProfileDetailView) {
            // The kinds of helper row are removed one after another: status rows, then section
            // rows, then ad banners, then no-photo prompts.
            val usersList = adapter.users.map { it.user }.toList().toMutableList()

            // every removed helper item at or before the clicked index shifts the profile position back
            val withoutStatusUsers = usersList.filterIndexed { index, user ->
                val isStatusUser = user is UserAccountStatusUser
                if (isStatusUser && index <= position) {
                    newPos--
                }
                !isStatusUser
            }

            // Each pass compares against the position as it stands after the previous pass,
            // because earlier removals have already shifted indices. For [status, no-photo, A, B]
            // with B tapped at 3: the status pass gives 2, and the no-photo pass gives 1, which is
            // B's index in [A, B].
            val sectionLimit = newPos
            val withoutSections = withoutStatusUsers.filterIndexed { index, user ->
                val isSection = user is SectionUser
                if (isSection && index <= sectionLimit) {
                    newPos--
                }
                !isSection
            }

            val adLimit = newPos
            val withoutAds = withoutSections.filterIndexed { index, user ->
                val isAd = user is AdBanner
                if (isAd && index <= adLimit) {
                    newPos--
                }
                !isAd
            }

            val noPhotoLimit = newPos
            val withoutNoPhotoUsers = withoutAds.filterIndexed { index, user ->
                val isNoPhoto = user is NoMainPhotoUser
                if (isNoPhoto && index <= noPhotoLimit) {
                    newPos--
                }
                !isNoPhoto
            }

            // Users with an empty username are renamed in place to the deleted-user text before
            // the list is handed over.
            val users = withoutNoPhotoUsers.map { user ->
                if (user != null && user.username.isEmpty()) {
                    user.username = context?.getString(R.string.deleted_user)
                }

                user
            }

            // A negative result means the tapped row was itself a leading helper row, such as the
            // status row at 0, so nothing opens.
            if (newPos >= 0) {
                // The list type follows the concrete subclass. Any unmatched subclass falls back
                // to MEET_THEM.
                val listType = when {
                    this is WelteLixFragment -> ListType.MEET_THEM
                    this is BingoLikesListFragment -> ListType.BINGO_LIKES_YOU
                    this is BingoMatchesListFragment -> ListType.BINGO_MATCHES
                    this is VisitedUsersFragment -> ListType.VISITED_USERS
                    this is VisitorsFragment -> ListType.USER_VISITORS
                    this is FavoritesAddedFragment -> ListType.MY_FAVORITES
                    this is FavoritesReceivedFragment -> ListType.USER_FAVORITED
                    this is BlackListFragment -> ListType.BLACKLIST
                    else -> ListType.MEET_THEM
                }

                (activity as BingoProfileDetailView).showProfileDetail(listType, newPos, ArrayList(users), getParentViewName(), gaSource(), getFromBingoMatch())
            }
        } else {
            throw Exception("Activity not implement interface for handling action")
        }
    }

    /**
     * The status bar takes the action mode's colour while the mode runs.
     */
    fun setStatusBarInActionMode(inActionMode: Boolean) {
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(),
                if (inActionMode) R.color.action_mode_status_bar else R.color.status_bar)
    }

    /**
     * Passed to the profile detail screen; subclasses override it to report a Bingo-match origin.
     */
    open fun getFromBingoMatch(): Boolean {
        return false
    }

    abstract fun getParentViewName(): String

    /**
     * Resets the shared reference time, then rewrites the description of each visited-user row in
     * place, so the time-ago texts are measured from now.
     */
    open fun updateUsersVisitedTime() {
        TimeAgoFormatter.now = DateTime.now()
        adapter.users.map { userModel ->
            if (userModel.user is VisitedUser) {
                userModel.description = dateTimeUtils.parseTimeAgo((userModel.user as VisitedUser).eventDate)
            }
            userModel
        }
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The open event is logged only on first creation, not when the view is rebuilt from saved
        // state.
        if (savedInstanceState == null) {
            getFirebaseOpenEvent()?.let { FirebaseTracker.logEvent(it) }
        }
    }

}
