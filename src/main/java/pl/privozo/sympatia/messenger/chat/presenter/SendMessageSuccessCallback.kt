/*
 * Adds a successfully sent message to the chat of the bound ChatPresenterImpl, which it reads back
 * as its receiver.
 */
package pl.privozo.sympatia.messenger.chat.presenter

import kotlin.jvm.internal.FunctionReferenceImpl

import pl.privozo.sympatia.api.model.messages.Message

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class SendMessageSuccessCallback(impl: ChatPresenterImpl) :
    FunctionReferenceImpl(
        1, impl, ChatPresenterImpl::class.java,
        "onMessageSentSuccess", "onMessageSentSuccess(Lpl/privozo/sympatia/api/model/messages/Message;)V", 0
    ), Function1<Any, Any> {
    override fun invoke(sentMessage: Any): Any {
        // The argument must be a Message; anything else fails the cast with a ClassCastException
        // before the chat is touched.
        val message: Message = sentMessage as Message
        val presenter: ChatPresenterImpl = this.receiver as ChatPresenterImpl
        presenter.addMessageToChat(message)
        return Unit
    }
}
