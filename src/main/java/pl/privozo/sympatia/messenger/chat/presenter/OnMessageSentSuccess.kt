/*
 * Binds ChatPresenterImpl.onMessageSentSuccess as a (Message) -> Unit, the same method the video
 * call reply handlers call directly with their local messages.
 */
package pl.privozo.sympatia.messenger.chat.presenter

import kotlin.jvm.internal.FunctionReferenceImpl

import pl.privozo.sympatia.api.model.messages.Message

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class OnMessageSentSuccess(impl: ChatPresenterImpl) : FunctionReferenceImpl(1, impl,
        ChatPresenterImpl::class.java, "onMessageSentSuccess",
        "onMessageSentSuccess(Lpl/privozo/sympatia/api/model/messages/Message;)V", 0), (Message) -> Unit {
    override fun invoke(message: Message) {
        return (this.receiver as ChatPresenterImpl).onMessageSentSuccess(message)
    }
}
