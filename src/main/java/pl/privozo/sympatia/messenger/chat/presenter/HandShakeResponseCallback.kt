/*
 * Handles the reply to a request for the bound ChatPresenterImpl. A reply flagged successful and
 * carrying no error adds a local chat entry marking a video call request as sent; any other reply
 * shows the presenter's send error. The reply arrives as Any and is cast to
 * Responses.VideoCallRequestResponse, so any other type fails with a ClassCastException.
 */
package pl.privozo.sympatia.messenger.chat.presenter

import app.di.Injector
import app.base.core.messenger.R

import kotlin.jvm.internal.FunctionReferenceImpl

import org.joda.time.DateTime

import pl.privozo.sympatia.api.model.messages.Message
import pl.privozo.sympatia.api.model.messages.MetaData
import pl.privozo.sympatia.api.model.response.Responses
import pl.privozo.sympatia.api.model.response.data.metadata.MetaDataBody

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class HandShakeResponseCallback(impl: ChatPresenterImpl) : FunctionReferenceImpl(
    1, impl, ChatPresenterImpl::class.java,
    "handleSentVideoCallResponse",
    "handleSentVideoCallResponse(Lpl/privozo/sympatia/api/model/response/Responses\$VideoCallRequestResponse;)V",
    0
), Function1<Any, Any> {
    override fun invoke(response: Any): Any {
        val videoCallRequestResponse: Responses.VideoCallRequestResponse =
            response as Responses.VideoCallRequestResponse
        val presenter: ChatPresenterImpl = this.receiver as ChatPresenterImpl
        // Both checks must pass; a success flag alone is not enough when the reply also carries an
        // error.
        if (videoCallRequestResponse.isSuccess && !videoCallRequestResponse.hasError()) {
            val message: Message = Message().apply {
                val username: String = presenter.chatUsername
                date = DateTime.now()
                isMine = true
                // The entry is built here rather than taken from the reply: it has an empty id, is
                // dated now and is marked as mine so it shows as sent by this user.
                id = ""
                this.message = Injector.obtainBaseComponent().context.getString(
                    R.string.video_call_request_sent
                )
                this.username = username
                // The metadata, with type video_request and body status send, tags the entry as a
                // sent video call request.
                metaData = MetaData().apply {
                    type = "video_request"
                    body = MetaDataBody().apply {
                        status = "send"
                    }
                }
            }
            presenter.addMessageToChat(message)
        } else {
            // the error object is created but not passed on
            Exception()
            presenter.showSendWinkError()
        }
        return Unit
    }
}
