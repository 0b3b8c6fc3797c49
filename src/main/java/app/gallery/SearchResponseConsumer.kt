/*
 * Routes user-list responses from several endpoints into a UserFeedPager. Users from a successful
 * response go to updateView, while an empty list sets exhausted to false. Responses with an error
 * or no data, and response types not listed, change nothing.
 */
package app.gallery

import io.reactivex.rxjava3.functions.Consumer
import pl.privozo.sympatia.api.model.User
import pl.privozo.sympatia.api.model.response.Response
import pl.privozo.sympatia.api.model.response.Responses
import pl.privozo.sympatia.api.model.response.data.BaseUsersListResponseData
import pl.privozo.sympatia.api.model.response.data.SearchByUserFilterResponseData
import pl.privozo.sympatia.api.model.response.data.VisitsResponseData

class SearchResponseConsumer<T>(private val owner: UserFeedPager) : Consumer<Any> {
    override fun accept(response: Any) {
        when (response) {
            is Responses.SearchByUserFilterResponse -> {
                if (response.error == null && response.result.data != null) {
                    // A null users list counts as size 0 and takes the empty branch.
                    if (((response.result.data as SearchByUserFilterResponseData).users?.size ?: 0) > 0) {
                        owner.updateView((response.result.data as SearchByUserFilterResponseData).users)
                    } else {
                        owner.exhausted = false
                    }
                }
            }
            is Responses.GetVisitedUsersResponse,
            is Responses.GetUserVisitorsResponse -> {
                val r = response as Response<*>
                if (r.error == null && r.result.data != null) {
                    // Visit data maps keys to groups of users; all groups are flattened into one
                    // list, and any element that is not a User makes the cast throw.
                    val list = ArrayList<User>()
                    (r.result.data as VisitsResponseData).users.entries.forEach { it ->
                        it.value.forEach {
                            list.add(it as User)
                        }
                    }

                    // Emptiness is checked before users with empty names are filtered out, so a
                    // page holding only such users calls updateView with an empty list instead of
                    // setting exhausted.
                    if (list.isNotEmpty()) {
                        owner.updateView(ArrayList(list.filter { (it.username != "") }))
                    } else {
                        owner.exhausted = false
                    }
                }
            }
            is Responses.GetBingoLikesMeList,
            is Responses.GetBingoMatchesList,
            is Responses.GetFavoritesListResponse,
            is Responses.GetAddedMeToFavoritesListResponse,
            is Responses.GetBlackListResponse -> {
                val r = response as Response<*>
                if (r.error == null && r.result.data != null) {
                    // All five list responses are cast to this one data class; any other data type
                    // throws ClassCastException here.
                    val data = r.result.data as BaseUsersListResponseData
                    if (data.users.isNotEmpty()) {
                        owner.updateView(data.users)
                    } else {
                        owner.exhausted = false
                    }
                }
            }
        }
    }
}
