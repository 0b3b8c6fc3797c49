/*
 * Handles a failed removal from favourites for the bound ChatPresenterImpl: the chat goes back to
 * showing the profile as a favourite, and the unsuccessful-removal message is shown.
 */
package pl.privozo.sympatia.messenger.chat.presenter

import app.base.core.messenger.R

import kotlin.jvm.internal.FunctionReferenceImpl

import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class RemoveFromFavouritesFailureCallback(impl: ChatPresenterImpl) :
    FunctionReferenceImpl(
        1, impl, ChatPresenterImpl::class.java,
        "onRemoveFromFavouriteFailed", "onRemoveFromFavouriteFailed(Ljava/lang/Throwable;)V", 0
    ), Function1<Any, Any> {
    override fun invoke(error: Any): Any {
        val presenter: ChatPresenterImpl = this.receiver as ChatPresenterImpl
        (presenter.view as ChatFragment).showInFavourites(true)
        // The favourite state is restored before the message, whatever the error was.
        presenter.view.showError(R.string.conversation_defavoriting_unsuccessful)
        return Unit
    }
}
