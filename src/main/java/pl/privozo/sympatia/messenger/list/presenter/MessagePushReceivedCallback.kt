/*
 * Hands each incoming message push to handleMessagePush on the bound ConversationListPresenter,
 * which is the receiver stored by the constructor.
 */
package pl.privozo.sympatia.messenger.list.presenter

import app.chat.ui.conversations.ConversationListPresenter
import kotlin.jvm.internal.FunctionReferenceImpl
import pl.privozo.sympatia.notifications.model.MessagePush

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class MessagePushReceivedCallback(conversationListPresenter: ConversationListPresenter) :
    FunctionReferenceImpl(
        1,
        conversationListPresenter,
        ConversationListPresenter::class.java,
        "onMessagePushReceived",
        "onMessagePushReceived(Lpl/privozo/sympatia/notifications/model/MessagePush;)V",
        0
    ),
    Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        // The argument must be a MessagePush, otherwise the cast throws before the presenter is
        // called.
        val push = result as MessagePush
        (this.receiver as ConversationListPresenter).handleMessagePush(push)
    }
}
