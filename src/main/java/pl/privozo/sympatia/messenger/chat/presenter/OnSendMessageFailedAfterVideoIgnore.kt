/*
 * Binds ChatPresenterImpl.onSendMessageFailed as a (Throwable) -> Unit, the method
 * OnIgnoreVideoCallResponse also calls with a plain Exception for an unsuccessful reply.
 */
package pl.privozo.sympatia.messenger.chat.presenter

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class OnSendMessageFailedAfterVideoIgnore(impl: ChatPresenterImpl) :
        FunctionReferenceImpl(1, impl,
        ChatPresenterImpl::class.java, "onSendMessageFailed",
        "onSendMessageFailed(Ljava/lang/Throwable;)V", 0), (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        return (this.receiver as ChatPresenterImpl).onSendMessageFailed(error)
    }
}
