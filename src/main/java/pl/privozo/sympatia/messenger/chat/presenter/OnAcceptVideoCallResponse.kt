/*
 * Handles the server reply to accepting a video call request, as a one-argument function bound to
 * a ChatPresenterImpl. A successful reply becomes a local outgoing Message with video_request
 * metadata and status accept. The presenter treats that Message as sent, and its video call state
 * and icon move to 5. Any other reply reports a send failure instead.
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
class OnAcceptVideoCallResponse(impl: ChatPresenterImpl) : FunctionReferenceImpl(1, impl,
        ChatPresenterImpl::class.java, "handleOnAcceptVideoCallResponse",
        "handleOnAcceptVideoCallResponse(Lpl/privozo/sympatia/api/model/response/Responses\$VideoCallRequestResponse;)V", 0),
        (Responses.VideoCallRequestResponse) -> Unit {
    /**
     * The reply must have isSuccess true and hasError false; a success flag that comes with an
     * error still goes to onSendMessageFailed with a plain Exception.
     */
    override fun invoke(response: Responses.VideoCallRequestResponse) {
        val presenter = this.receiver as ChatPresenterImpl
        if (response.isSuccess() && !response.hasError()) {
            val message = Message()
            val username = presenter.chatUsername
            message.setDate(DateTime.now())
            message.setMine(true)
            message.setId("")
            val context = Injector.obtainBaseComponent().context
            val userStatusManager = Injector.obtainBaseComponent().userStatusManager
            userStatusManager.isMale()
            message.setMessage(context.getString(R.string.video_call_request_accepted_sent_male))
            message.setUsername(username)
            message.setMetaData(MetaData().apply {
                setType("video_request")
                setBody(MetaDataBody().apply { setStatus("accept") })
            })
            presenter.onMessageSentSuccess(message)
            // The state field and the icon get the same value, so they stay in step.
            presenter.videoCallState = 5
            presenter.updateVideoChatIcon(5)
        } else {
            presenter.onSendMessageFailed(Exception())
        }
    }
}
