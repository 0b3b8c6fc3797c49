/*
 * Turns each MessagePush into a Message wrapped in a one-item observable, and copies the push's
 * notification type into the message's push type so later consumers can check it.
 */
package app.chat.photoupload;

import pl.privozo.sympatia.api.model.messages.Message;
import pl.privozo.sympatia.notifications.model.MessagePush;

import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;

public final class MessagePushToMessageMapper<T, R> implements io.reactivex.rxjava3.functions.Function<MessagePush, ObservableJust<Message>> {
    /**
     * Holds no state, so one shared instance is reused.
     */
    public static final MessagePushToMessageMapper INSTANCE = new MessagePushToMessageMapper();

    @Override
    public final ObservableJust<Message> apply(MessagePush messagePush) {
        Message message = messagePush.toMessage();
        message.setPushType(messagePush.getNotificationType());
        return new ObservableJust<>(message);
    }
}
