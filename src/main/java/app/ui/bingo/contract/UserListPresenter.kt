package app.ui.bingo.contract

import app.bingo.R
import app.events.payload.IntPayloadB
import app.events.payload.IntPayloadC
import app.events.values.FourIntegers
import app.navigation.session.SharedSessionCounters
import app.picker.mvp.BasePresenter
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import org.greenrobot.eventbus.EventBus
import pl.privozo.sympatia.api.model.UserFilter
import pl.privozo.sympatia.api.model.photos.ImagePropertiesBuilder
import pl.privozo.sympatia.api.model.response.data.BingoCounters
import pl.privozo.sympatia.userlist.model.SkeletonUser
import pl.privozo.sympatia.userlist.model.UserFeed

/**
 * Paged user grid presenter. pageNumber starts at -1 so the first loadUsers call requests page 0,
 * and isLoading keeps a second request from starting while one is in flight.
 */
abstract class UserListPresenter<T : BingoPresenter>(view: T) : BasePresenter<T>(view),
    BingoPresenterView {
    var isLoading = false
    var pageNumber = -1
    var hasMore = true
    var shimmerVisible = true

    abstract fun initRequest(
        filter: UserFilter? = null,
        forceRefresh: Boolean = false,
        silent: Boolean = false
    )

    /**
     * Runs when a page request ends, whether it succeeded or failed. Clearing isLoading here is
     * what lets the next page load.
     */
    fun doFinally() {
        // The shimmer placeholder is only swapped out once, after the first page
        if (pageNumber == 0 && shimmerVisible) {
            shimmerVisible = false
            // The view is cast to BaseUserListFragment, so this only works for presenters whose
            // view is that fragment.
            view?.let { view ->
                val grid = (view as BaseUserListFragment)
                    .requireView().findViewById<ShimmerRecyclerView>(R.id.asset_grid)

                grid.hideShimmerAdapter()
            }
        }

        isLoading = false
    }

    open fun loadUsers(
        reset: Boolean,
        photoSize: ImagePropertiesBuilder.ImagePropertyMap,
        filter: UserFilter? = null,
        shouldRefresh: Boolean = false,
        shouldFetch: Boolean = false
    ) {
        // Rewinding to -1 means the increment below makes the next request page 0. Page 0 is also
        // the condition doFinally checks before hiding the shimmer.
        if (reset) {
            pageNumber = -1
            hasMore = true

            if (shimmerVisible) {
                view?.let { view ->
                    val grid = (view as BaseUserListFragment)
                        .requireView().findViewById<ShimmerRecyclerView>(R.id.asset_grid)

                    grid.showShimmerAdapter()
                }
            }
        }

        // A call that arrives while a request is running is dropped, even a reset. The reset state
        // set above still applies.
        if (!isLoading && hasMore)
            isLoading = true else return

        if (!reset) {
            view?.let { view ->
                (view as BaseUserListFragment).adapter!!.let { adapter ->
                    // Fill up the last grid row with skeleton items while the next page loads
                    val skeletons = ArrayList<UserFeed>()
                    // Example: spanCount 3 with 7 users gives 3 - 7 % 3 = 2 skeletons, filling 9
                    // cells. With 9 users it gives 3 - 0 = 3, one whole extra row.
                    val count = adapter.spanCount - adapter.users.size % adapter.spanCount
                    for (i in 1..count) {
                        skeletons.add(UserFeed(SkeletonUser(""), "", null))
                    }
                    adapter.users.addAll(skeletons)

                    adapter.notifyDataSetChanged()
                }
            }
        }

        // Subclasses compute the request offset from pageNumber, so it must advance before
        // initRequest.
        pageNumber++

        initRequest(filter)
    }

    /**
     * A null counters object does nothing. Like and match events are posted only when the value
     * differs from the stored one, so the comparison must run before the updates below. The total
     * is posted every time.
     */
    fun updateMetadata(bingoCounters: BingoCounters?) {
        bingoCounters?.let {
            SharedSessionCounters.getInstance_(context).let { counters ->
                if (counters.newBingoLikes != it.hotme)
                    EventBus.getDefault().post(IntPayloadB(it.hotme))
                if (counters.newBingoMatches != it.match)
                    EventBus.getDefault().post(IntPayloadC(it.match))

                counters.updateNewMatches(it.match)
                counters.updateNewBingoLikes(it.hotme)
                counters.updateNewTotalMatches(it.all)
                EventBus.getDefault().post(FourIntegers(null, null, null, it.all))
            }
        }
    }

}
