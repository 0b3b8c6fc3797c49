/*
 * A one-argument function bound to a ChatPresenterImpl, which it reads back as its receiver;
 * whatever error it receives, it shows the presenter's send error.
 */
package pl.privozo.sympatia.messenger.chat.presenter

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class SendMessageFailureCallback(impl: ChatPresenterImpl) : FunctionReferenceImpl(
    1, impl, ChatPresenterImpl::class.java,
    "onSendMessageFailed", "onSendMessageFailed(Ljava/lang/Throwable;)V", 0
), Function1<Any, Any> {
    override fun invoke(error: Any): Any {
        val presenter: ChatPresenterImpl = this.receiver as ChatPresenterImpl
        presenter.showSendWinkError()
        return Unit
    }
}
