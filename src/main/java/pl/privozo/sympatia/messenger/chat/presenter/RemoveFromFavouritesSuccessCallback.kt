/*
 * Handles a successful removal from favourites for the bound ChatPresenterImpl: it shows a
 * confirmation and sets the cached profile's favourite flag to 0.
 */
package pl.privozo.sympatia.messenger.chat.presenter

import app.base.core.messenger.R

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class RemoveFromFavouritesSuccessCallback(impl: ChatPresenterImpl) :
    FunctionReferenceImpl(
        1, impl, ChatPresenterImpl::class.java,
        "onRemoveFromFavouriteSuccess",
        "onRemoveFromFavouriteSuccess(Lpl/privozo/sympatia/api/model/response/Responses\$DelFromFavoriteResponse;)V",
        0
    ), Function1<Any, Any> {
    override fun invoke(response: Any): Any {
        val presenter: ChatPresenterImpl = this.receiver as ChatPresenterImpl
        presenter.view.showError(R.string.conversation_defavoriting_successful)
        // A null cached profile skips the update; the reply itself is not read.
        presenter.userProfileData?.setFavorite(0)
        return Unit
    }
}
