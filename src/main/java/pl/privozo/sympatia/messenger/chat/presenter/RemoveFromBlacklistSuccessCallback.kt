/*
 * Applies a successful removal from the blacklist to the bound ChatPresenterImpl and its
 * ChatFragment. The entry keyed -56 is dropped from the cached profile's errors, the restrion_view
 * panel is hidden and the message input shown, sending is enabled, a confirmation is shown, and
 * the video call icon and the ability to send are refreshed. The reply itself is not read.
 */
package pl.privozo.sympatia.messenger.chat.presenter

import android.view.View

import app.base.core.messenger.R
import pl.privozo.sympatia.messenger.di.MessengerDi
import pl.privozo.sympatia.messenger.chat.views.ChatBlockedInput
import pl.privozo.sympatia.messenger.chat.views.input.MessageInputView

import kotlin.jvm.internal.FunctionReferenceImpl

import pl.privozo.sympatia.api.model.response.data.GetUserProfileResponseData
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class RemoveFromBlacklistSuccessCallback(impl: ChatPresenterImpl) :
    FunctionReferenceImpl(
        1, impl, ChatPresenterImpl::class.java,
        "onRemoveFromBlackListSuccess",
        "onRemoveFromBlackListSuccess(Lpl/privozo/sympatia/api/model/response/Responses\$DelFromBlackListResponse;)V",
        0
    ), Function1<Any, Any> {
    override operator fun invoke(response: Any): Any {
        val presenter: ChatPresenterImpl = this.receiver as ChatPresenterImpl
        val responseData: GetUserProfileResponseData? = presenter.userProfileData
        val produceRemoveMap: HashMap<Int, String>? = responseData?.errors
        // A null cached profile or errors map skips the removal.
        produceRemoveMap?.remove(-56)

        val fragment: ChatFragment = presenter.view as ChatFragment

        // Both views are looked up in the fragment's view, so once that view is destroyed both
        // lookups yield null and their visibility changes are skipped.
        var view: ChatBlockedInput? = fragment.view?.findViewById(R.id.restrion_view)
        view?.visibility = View.GONE
        // The textInput view is looked up in the fragment's view, when that view still exists.
        val messageInput: MessageInputView? =
            fragment.view?.findViewById<MessageInputView>(R.id.textInput)
        messageInput?.visibility = View.VISIBLE
        // Sending is enabled only when the chat component exists.
        MessengerDi.chatComponent?.sendMisatroAnswerViewModel
            ?.sendEnabled?.set(true)
        // The snackbar needs the fragment's view, so the message is skipped once that view is gone.
        if (fragment.view != null) {
            presenter.view.showError(R.string.conversation_deblacklisting_successful)
        }
        (presenter.view as ChatFragment).videoCallsSupported(true)
        // Video calls are marked supported before the icon is redrawn from the current call state;
        // after that, the presenter checks again whether messages can be sent.
        presenter.updateVideoChatIcon(presenter.videoCallState)
        presenter.refreshCanSendMessages()
        return Unit
    }
}
