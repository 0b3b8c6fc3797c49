/*
 * Maps a visitors response to the session data from the presenter's request factory, updating the
 * presenter and fragment as side effects. On success it sets the paging flag and sends a sectioned
 * list, with a SectionUser header before each key's users, to the fragment. On error code -35 it
 * stops the refresh spinner or shows a background screen, chosen from user status and visit
 * counters. Other error codes change nothing, and every path returns the same session data.
 */
package app.profile.visitors

import app.bingo.likes.BlockedSuspendFragment
import app.navigation.session.SharedSessionCounters
import app.userstatus.CachedUserStatusManager
import io.reactivex.rxjava3.functions.Function
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import pl.privozo.sympatia.api.model.User
import pl.privozo.sympatia.api.model.response.Responses
import pl.privozo.sympatia.userlist.model.SectionUser
import pl.privozo.sympatia.userstatus.UserStatusManager

class VisitorsResponseMapper<T : Any, R : Any> (val owner: VisitorsPresenter) : Function<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: T): R {
        val response = value as Responses.GetUserVisitorsResponse
        if (response.result != null && response.result.data != null) {
            val visitors = ArrayList<User>()
            val metrics = response.data.metrics
            // The total is used without a null check here. For example, total 30, offset 0 and
            // count 20 leaves 10, so hasMore is true.
            owner.hasMore = metrics.total - metrics.offset - metrics.count > 0
            for (entry in response.data.users.entries) {
                visitors.add(SectionUser((entry.key as String)))
                for (user in entry.value) {
                    visitors.add(user as User)
                }
            }
            if (owner.view != null) {
                (owner.view as VisitorsFragment).updateUsers(visitors, owner.pageNumber == 0)
            }
            if (owner.view != null) {
                (owner.view as VisitorsFragment).updateUsersVisitedTime()
            }
        } else if (response.error.code == -35) {
            val userStatusManager = CachedUserStatusManager.getInstance_(owner.context)
            // Either a frozen account or status B is enough to show the blocked/suspended screen.
            if (userStatusManager.isFreezed() || userStatusManager.getCurrentStatus() == UserStatusManager.Status.B) {
                if (owner.view != null) {
                    val builder = BlockedSuspendFragment.Builder()
                    val blockedSuspendFragment = BlockedSuspendFragment()
                    blockedSuspendFragment.arguments = builder.args()
                    (owner.view as VisitorsFragment).showBackgroundFragment(blockedSuspendFragment)
                }
            } else {
                if (owner.view != null) {
                    val fragment = owner.view as VisitorsFragment
                    // requireView throws IllegalStateException if the fragment has no view, so
                    // this branch needs the view to exist.
                    fragment.requireView().findViewById<SwipeRefreshLayout>(pl.privozo.sympatia.R.id.asset_grid_swipe_refresh_layout)!!.isRefreshing = false
                    // NoUsersFragment is shown only when both counters are at most 0. For example,
                    // 0 new visitors and 3 total visits leads to the non-premium screen.
                    if (SharedSessionCounters.getInstance_(fragment.context).getNewVisitors() <= 0 && CachedUserStatusManager.getInstance_(
                            fragment.context
                        ).settings.totalVisits().get() as Int <= 0
                    ) {
                        val builder = NoUsersFragment.FragmentBuilder_()
                        val noUsersFragment = NoUsersFragment()
                        noUsersFragment.arguments = builder.args()
                        fragment.showBackgroundFragment(noUsersFragment)
                    } else {
                        val builder = NonPremiumProfileFragment.FragmentBuilder_()
                        val nonPremiumFragment = NonPremiumProfileFragment()
                        nonPremiumFragment.arguments = builder.args()
                        fragment.showBackgroundFragment(nonPremiumFragment)
                    }
                }
            }
        }
        // Returned on every path, including errors and responses that change nothing.
        return owner.requestFactory.getSessionData() as R
    }
}
