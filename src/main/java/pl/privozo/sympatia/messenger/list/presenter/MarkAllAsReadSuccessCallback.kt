/*
 * Applies a mark-all-as-read response to the conversation list and then reloads the filters. A
 * response with an error goes to showNetworkError instead, and the filters are not reloaded.
 */
package pl.privozo.sympatia.messenger.list.presenter

import app.chat.ui.conversations.ConversationListPresenter
import app.conversation.filter.ui.ConversationListFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import pl.privozo.sympatia.api.model.response.Responses

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class MarkAllAsReadSuccessCallback(conversationListPresenter: ConversationListPresenter) :
    FunctionReferenceImpl(
        1,
        conversationListPresenter,
        ConversationListPresenter::class.java,
        "onMarkAllAsReadSuccess",
        "onMarkAllAsReadSuccess(Lpl/privozo/sympatia/api/model/response/Responses\$SetAllAsReadResponse;)V",
        0
    ),
    Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        val response = result as Responses.SetAllAsReadResponse
        val conversationListPresenter = this.receiver as ConversationListPresenter
        if (!response.hasError()) {
            // Under the "unread" filter the list is emptied and the no-unread state is shown. Any
            // other filter keeps its rows and only marks them as read.
            if (conversationListPresenter.filter.filter == "unread") {
                (conversationListPresenter.view as ConversationListFragment).showNoUnreadMessages()
                (conversationListPresenter.view as ConversationListFragment).clearConversations()
            } else {
                (conversationListPresenter.view as ConversationListFragment).markAllAsRead()
            }
            conversationListPresenter.loadFilters()
            // The early return keeps the success path from also reaching the error report below.
            return
        }
        // A fixed message is reported, and the response's own error detail is not passed on.
        conversationListPresenter.showNetworkError(RuntimeException("Failed to mark all conversations as read"))
    }
}
