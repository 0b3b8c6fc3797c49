/*
 * Reacts to a failed add-to-favourites request by resetting the chat screen's favourite indicator
 * to off, then showing a failure message.
 */
package pl.privozo.sympatia.messenger.chat.presenter

import app.main.core.messenger.R
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment

internal class AddToFavouriteFailedHandler(private val receiver: ChatPresenterImpl) : Function1<Throwable, kotlin.Unit> {
    override operator fun invoke(error: Throwable) {
        (receiver.view as ChatFragment).showInFavourites(false)
        receiver.view.showError(R.string.conversation_favoriting_unsuccessful)
    }
}
