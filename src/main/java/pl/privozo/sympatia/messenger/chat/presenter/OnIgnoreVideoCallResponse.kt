/*
 * Handles the server reply to ignoring a video call request, as a one-argument function bound to a
 * ChatPresenterImpl. A reply that is successful and has no error becomes a local outgoing Message.
 * That Message has the current time, text that names the chat user, and video_request metadata
 * with status ignore. The presenter adds it as sent, and its video call state and icon both move
 * to 4. Any other reply goes to onSendMessageFailed with a plain Exception.
 */
package pl.privozo.sympatia.messenger.chat.presenter

import app.di.Injector
import app.core.main.messenger.R

import kotlin.jvm.internal.FunctionReferenceImpl

import org.joda.time.DateTime

import pl.privozo.sympatia.api.model.messages.Message
import pl.privozo.sympatia.api.model.messages.MetaData
import pl.privozo.sympatia.api.model.response.Responses
import pl.privozo.sympatia.api.model.response.data.metadata.MetaDataBody

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class OnIgnoreVideoCallResponse(impl: ChatPresenterImpl) : FunctionReferenceImpl(1, impl,
        ChatPresenterImpl::class.java, "handleOnIgnoreVideoCallResponse",
        "handleOnIgnoreVideoCallResponse(Lpl/privozo/sympatia/api/model/response/Responses\$VideoCallRequestResponse;)V", 0),
        (Responses.VideoCallRequestResponse) -> Unit {
    override fun invoke(response: Responses.VideoCallRequestResponse) {
        val presenter = this.receiver as ChatPresenterImpl
        if (response.isSuccess() && !response.hasError()) {
            val message = Message()
            val username = presenter.chatUsername
            message.setDate(DateTime.now())
            message.setMine(true)
            message.setId("")
            // The resource string is formatted with the chat username as its argument.
            message.setMessage(Injector.obtainBaseComponent().context
                    .getString(R.string.video_call_request_ignored_sent, username))
            message.setUsername(username)
            message.setMetaData(MetaData().apply {
                setType("video_request")
                setBody(MetaDataBody().apply { setStatus("ignore") })
            })
            presenter.onMessageSentSuccess(message)
            presenter.videoCallState = 4
            presenter.updateVideoChatIcon(4)
        } else {
            presenter.onSendMessageFailed(Exception())
        }
    }
}
