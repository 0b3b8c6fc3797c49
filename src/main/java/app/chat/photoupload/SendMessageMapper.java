/*
 * Turns a send-message response into the sent Message. An error response becomes an
 * IllegalStateException. Otherwise, the server's message id is stored on the message this mapper
 * holds, and that message is emitted.
 */
package app.chat.photoupload;

import app.analytics.Analytics;
import pl.privozo.sympatia.api.model.messages.Message;
import pl.privozo.sympatia.api.model.response.ErrorData;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.SendMessageResponseData;

public final class SendMessageMapper implements io.reactivex.rxjava3.functions.Function<Responses.SendMessageResponse, io.reactivex.rxjava3.core.Single<Message>> {
    public final Message message;

    public SendMessageMapper(Message message) {
        this.message = message;
    }

    @Override
    public final io.reactivex.rxjava3.core.Single<Message> apply(Responses.SendMessageResponse sendMessageResponse) {
        if (sendMessageResponse.hasError()) {
            ErrorData errorData = sendMessageResponse.getError();
            int code = errorData.getCode();
            ErrorData error = sendMessageResponse.getError();
            // Thrown inside the mapping function, the exception ends the stream with an error; for
            // code 5 with text "x", the message reads "Error: 5: x".
            throw new IllegalStateException("Error: " + code + ": " + error.getMessage());
        }
        Message message = this.message;
        SendMessageResponseData data = (SendMessageResponseData) sendMessageResponse.getData();
        // The Message passed to the constructor is changed in place and emitted as the same
        // instance.
        message.setId(data.getMessageId());
        try {
            // Failures while building the part list are logged to analytics and do not fail the
            // send.
            this.message.buildMessagePartList();
        } catch (Exception e) {
            Analytics.logException(e);
        }
        return io.reactivex.rxjava3.core.Single.just(this.message);
    }
}
