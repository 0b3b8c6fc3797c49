/*
 * Handles a visited-users response. It sets whether more pages remain, then flattens the sectioned
 * user map into one list where each section key becomes a SectionUser header followed by that
 * section's users. The list goes to the fragment with reload true when the presenter is on page 0.
 * Responses without result data change nothing.
 */
package app.profile.visitors

import io.reactivex.rxjava3.functions.Consumer
import pl.privozo.sympatia.api.model.User
import pl.privozo.sympatia.api.model.response.Responses
import pl.privozo.sympatia.userlist.model.SectionUser

class VisitedUsersResponseConsumer<T : Any> (val owner: VisitedUsersPresenter) : Consumer<T> {
    override fun accept(value: T) {
        // Any value that is not a GetVisitedUsersResponse makes this cast throw
        // ClassCastException.
        val response = value as Responses.GetVisitedUsersResponse
        if (response.result != null && response.result.data != null) {
            val hasMore: Boolean
            val metrics = response.data.metrics
            // A null total is treated as more data available. For example, total 50, offset 20 and
            // count 20 leaves 10, so hasMore is true. With total 40 the remainder is 0, so hasMore
            // is false.
            hasMore = if (metrics.total == null) {
                true
            } else {
                metrics.total - metrics.offset - metrics.count > 0
            }
            owner.hasMore = hasMore
            val users = ArrayList<User>()
            for (entry in response.data.users.entries) {
                // The header goes in before that section's users, so the list order follows the
                // map's entry order.
                users.add(SectionUser((entry.key as String)))
                for (user in entry.value) {
                    users.add(user as User)
                }
            }
            if (owner.view != null) {
                (owner.view as VisitedUsersFragment).updateUsers(users, owner.pageNumber == 0)
            }
            if (owner.view != null) {
                (owner.view as VisitedUsersFragment).updateUsersVisitedTime()
            }
        }
    }
}
