/*
 * Result object posted after an answer is sent; the constructor rejects a null question or message
 * and keeps the message for readers.
 */
package chat.model;

import pl.privozo.sympatia.api.model.messages.Message;
import pl.privozo.sympatia.api.model.response.data.metadata.misatro.Question;

import kotlin.jvm.internal.Intrinsics;

public final class SentMessageState {
    public final Message message;

    public SentMessageState(int position, Question question, Message message) {
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }
}
