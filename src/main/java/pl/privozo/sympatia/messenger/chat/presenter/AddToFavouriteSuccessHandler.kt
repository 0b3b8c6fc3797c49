/*
 * Reacts to a successful add-to-favourites response by showing a success message through the
 * view's showError, then marking the loaded profile as a favourite.
 */
package pl.privozo.sympatia.messenger.chat.presenter

import app.main.core.messenger.R
import pl.privozo.sympatia.api.model.response.Responses

internal class AddToFavouriteSuccessHandler(private val receiver: ChatPresenterImpl) : Function1<Responses.AddToFavoriteResponse, kotlin.Unit> {
    override operator fun invoke(response: Responses.AddToFavoriteResponse) {
        receiver.view.showError(R.string.conversation_favoriting_successful)
        // The ?. call skips the flag update when no profile data is loaded.
        receiver.userProfileData?.setFavorite(1)
    }
}
