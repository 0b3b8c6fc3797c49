/*
 * Binds ChatPresenterImpl.onCanSendMessageFailed as a (Throwable) -> Unit; invoke passes the error
 * on unchanged, just as OnRefreshCanSendMessageFailed does.
 */
package pl.privozo.sympatia.messenger.chat.presenter

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class OnLoadMoreCanSendMessageFailed(impl: ChatPresenterImpl) : FunctionReferenceImpl(1,
        impl, ChatPresenterImpl::class.java, "onCanSendMessageFailed",
        "onCanSendMessageFailed(Ljava/lang/Throwable;)V", 0), (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        return (this.receiver as ChatPresenterImpl).onCanSendMessageFailed(error)
    }
}
