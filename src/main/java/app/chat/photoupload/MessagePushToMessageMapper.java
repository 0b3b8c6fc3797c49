package app.chat.photoupload;

import pl.privozo.sympatia.api.model.messages.Message;
import pl.privozo.sympatia.notifications.model.MessagePush;

import s1.f.b0.f.f.e.i3;

/**
 * Stateless, so one shared instance serves every push.
 */
public final class MessagePushToMessageMapper<T, R> implements s1.f.b0.e.j<MessagePush, i3<Message>> {
    public static final MessagePushToMessageMapper INSTANCE = new MessagePushToMessageMapper();

    @Override
    public final i3<Message> apply(MessagePush messagePush) {
        Message message = messagePush.toMessage();
        // Copies the notification type so NewMessageConsumer can drop type -99 messages.
        message.setPushType(messagePush.getNotificationType());
        return new i3<>(message);
    }
}
