/*
 * Turns a ChatPresenterImpl into a one-argument (Throwable) -> Unit function that passes each
 * error to its onCanSendMessageFailed method, so it can serve as an error callback.
 */
package pl.privozo.sympatia.messenger.chat.presenter

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class OnCanSendMessageFailed(impl: ChatPresenterImpl) : FunctionReferenceImpl(1, impl, ChatPresenterImpl::class.java, "onCanSendMessageFailed", "onCanSendMessageFailed(Ljava/lang/Throwable;)V", 0), (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        (this.receiver as ChatPresenterImpl).onCanSendMessageFailed(throwable)
    }
}
