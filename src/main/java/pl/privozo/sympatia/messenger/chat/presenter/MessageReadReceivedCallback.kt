/*
 * Reacts to a read receipt for the bound ChatPresenterImpl: the username received is compared with
 * the chat's username, and only a match marks the chat as read in its ChatFragment.
 */
package pl.privozo.sympatia.messenger.chat.presenter

import kotlin.jvm.internal.FunctionReferenceImpl

import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class MessageReadReceivedCallback(impl: ChatPresenterImpl) :
    FunctionReferenceImpl(
        1, impl, ChatPresenterImpl::class.java,
        "onMessageReadReceived", "onMessageReadReceived(Ljava/lang/String;)V", 0
    ), Function1<Any, Any> {
    override fun invoke(readByUsername: Any): Any {
        val username: String = readByUsername as String
        val presenter: ChatPresenterImpl = this.receiver as ChatPresenterImpl
        // Receipts from other users are ignored; when the view is null, the safe call skips the
        // update.
        if (presenter.chatUsername == username) {
            (presenter.view as ChatFragment?)?.updateReadStatus(true)
        }
        return Unit
    }
}
