/*
 * Wraps a ChatPresenterImpl as a (Throwable) -> Unit for deletion errors; invoke only casts its
 * receiver, which throws ClassCastException for any other receiver type.
 */
package pl.privozo.sympatia.messenger.chat.presenter

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class OnDeleteFailed(impl: ChatPresenterImpl) : FunctionReferenceImpl(1, impl,
        ChatPresenterImpl::class.java, "onDeleteFailed", "onDeleteFailed(Ljava/lang/Throwable;)V", 0),
        (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Deletion failures are ignored
        this.receiver as ChatPresenterImpl
    }
}
