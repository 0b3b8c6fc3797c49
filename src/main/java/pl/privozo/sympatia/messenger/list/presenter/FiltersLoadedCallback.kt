/*
 * Takes the conversation filter list from the server and keeps the whole response on the
 * presenter. It sums every filter's counter into one unread total and sends that total to the
 * hosting navigation activity as a FourIntegers event. A null filter list leaves the presenter and
 * activity untouched.
 */
package pl.privozo.sympatia.messenger.list.presenter

import app.events.values.FourIntegers
import app.chat.ui.conversations.ConversationListPresenter
import app.conversation.filter.ui.ConversationListFragment
import app.conversation.navigation.NavigationMarker
import app.navigation.session.SharedSessionCounters
import kotlin.jvm.internal.FunctionReferenceImpl
import pl.privozo.sympatia.api.model.response.Responses
import pl.privozo.sympatia.api.model.response.data.ConversationFilter
import pl.privozo.sympatia.main.menu.NavigationActivity

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class FiltersLoadedCallback(conversationListPresenter: ConversationListPresenter) :
    FunctionReferenceImpl(
        1,
        conversationListPresenter,
        ConversationListPresenter::class.java,
        "handleLoadedFilters",
        "handleLoadedFilters(Lpl/privozo/sympatia/api/model/response/Responses\$GetConversionFilterResponse;)V",
        0
    ),
    Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        val response = result as Responses.GetConversionFilterResponse
        val conversationListPresenter = this.receiver as ConversationListPresenter
        val filters = response.data as ArrayList<ConversationFilter>?
        if (filters != null) {
            conversationListPresenter.filterResponse = response
            var unreadCount = 0
            // Counters are added as given. For example, counters 2, 0 and 3 give 5.
            for (filter in filters) {
                unreadCount += filter.counter
            }
            val activity = (conversationListPresenter.view as ConversationListFragment).activity
            // Only an activity implementing NavigationMarker gets the event. A fragment with no
            // activity sends nothing.
            if (activity != null && activity is NavigationMarker) {
                val navigationActivity = activity as NavigationActivity
                // A total of exactly -1 is replaced by the session's newMessages counter minus
                // one. For example, a single counter of -1 with newMessages 4 sends 3.
                if (unreadCount == -1) {
                    unreadCount = SharedSessionCounters.getInstance_(navigationActivity).newMessages - 1
                }
                // Only the third of the four values is set, and the others are passed as null.
                navigationActivity.onEvent(FourIntegers(null, null, unreadCount, null))
            }
        }
    }
}
