/*
 * Passes the username carried by a read receipt to markAsReadForUser on the bound
 * ConversationListPresenter.
 */
package pl.privozo.sympatia.messenger.list.presenter

import app.chat.ui.conversations.ConversationListPresenter
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class MessageReadPushReceivedCallback(conversationListPresenter: ConversationListPresenter) :
    FunctionReferenceImpl(
        1,
        conversationListPresenter,
        ConversationListPresenter::class.java,
        "onMessageReadReceived",
        "onMessageReadReceived(Ljava/lang/String;)V",
        0
    ),
    Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        // A non-String argument fails this cast, and the presenter is not called.
        val username = result as String
        (this.receiver as ConversationListPresenter).markAsReadForUser(username)
    }
}
