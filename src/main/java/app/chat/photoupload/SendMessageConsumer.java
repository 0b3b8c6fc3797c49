/*
 * Final success step of the photo upload chain: it turns the add-photo response into either an
 * error on the session's messageSubject or a locally built Message for the sent image. Progress is
 * completed first in both cases, and then messageSubject gets exactly one terminal signal from
 * this class.
 */
package app.chat.photoupload;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;

import org.joda.time.DateTime;

import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.api.model.messages.Message;
import pl.privozo.sympatia.api.model.messages.Transforms;
import pl.privozo.sympatia.api.model.response.ErrorData;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.SendMessageResponseData;

public final class SendMessageConsumer<T> implements Consumer {
    public final PhotoUploadSession session;

    public SendMessageConsumer(PhotoUploadSession photoUploadSession) {
        this.session = photoUploadSession;
    }

    @Override
    public void accept(Object response) throws Exception {
        Responses.SendMessageResponse sendMessageResponse = (Responses.SendMessageResponse) response;
        PhotoUploadSession photoUploadSession = this.session;
        Intrinsics.checkNotNullExpressionValue(sendMessageResponse, "it");
        // Completing progress before checking the response lets progress observers finish even
        // when sending failed.
        photoUploadSession.progressSubject.onComplete();
        if (sendMessageResponse.hasError()) {
            PublishSubject<Message> publishSubject = this.session.messageSubject;
            StringBuilder sb = new StringBuilder();
            sb.append("Failed to send image: ");
            ErrorData error = sendMessageResponse.getError();
            Intrinsics.checkNotNullExpressionValue(error, "response.error");
            // Produces text such as "Failed to send image: 403, Forbidden" from the response's
            // error code and message.
            StringBuilder append = sb.append(error.getCode()).append(',').append(' ');
            ErrorData error2 = sendMessageResponse.getError();
            Intrinsics.checkNotNullExpressionValue(error2, "response.error");
            publishSubject.onError(new IllegalStateException(append.append(error2.getMessage()).toString()));
            return;
        }
        PublishSubject<Message> publishSubject = this.session.messageSubject;
        SendMessageResponseData sendMessageResponseData = (SendMessageResponseData) sendMessageResponse.getData();
        Intrinsics.checkNotNullExpressionValue(sendMessageResponseData, "response.data");
        String messageId = sendMessageResponseData.getMessageId();
        Intrinsics.checkNotNullExpressionValue(messageId, "response.data.messageId");
        String username = this.session.username;
        if (username == null) {
            Intrinsics.throwUninitializedPropertyAccessException("username");
            throw null;
        }
        // No server copy is read: the Message is assembled from the returned id, with its text
        // fixed to "image/jpeg", marked as the user's own and dated now.
        Message mine = new Message().setId(messageId).setMessageText("image/jpeg").setUsername(username).setMine(true);
        String uri = this.session.fileUri;
        if (uri != null) {
            // The transforms carry the local file uri recorded in the subscribe hook, and
            // buildMessagePartList runs before emitting, so subscribers receive the message with
            // its parts already built.
            Message message = mine.setTransforms(Transforms.ofSingleValue(uri)).setDate(DateTime.now());
            message.buildMessagePartList();
            Intrinsics.checkNotNullExpressionValue(message, "message");
            publishSubject.onNext(message);
            publishSubject.onComplete();
            return;
        }
        // Reached only when fileUri was never set, which throws instead of emitting a message.
        Intrinsics.throwUninitializedPropertyAccessException("uri");
        throw null;
    }
}
