/*
 * Handles a failed removal from the blacklist for the bound ChatPresenterImpl: the chat is shown
 * as blacklisted again, and a general error message follows.
 */
package pl.privozo.sympatia.messenger.chat.presenter

import app.base.core.messenger.R

import kotlin.jvm.internal.FunctionReferenceImpl

import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class RemoveFromBlacklistFailureCallback(impl: ChatPresenterImpl) :
    FunctionReferenceImpl(
        1, impl, ChatPresenterImpl::class.java,
        "onRemoveFromBlacklistFailed", "onRemoveFromBlacklistFailed(Ljava/lang/Throwable;)V", 0
    ), Function1<Any, Any> {

    override fun invoke(error: Any): Any {
        // The presenter's view is cast to ChatFragment without a null check, so this must run
        // while the presenter still holds its view.
        val presenter: ChatPresenterImpl = this.receiver as ChatPresenterImpl
        (presenter.view as ChatFragment).showInBlacklist(true)
        // The snackbar needs the fragment's view, so the message is skipped once that view is gone.
        if ((presenter.view as ChatFragment).view != null) {
            presenter.view.showError(R.string.error_general)
        }
        return Unit
    }
}
