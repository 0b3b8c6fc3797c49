/*
 * Defines the contract for message handlers: each reports whether it supports a message and, if
 * so, binds it to a view holder. The shared helper fills the time, read marker and avatar shown on
 * every message row.
 */
package app.chat.recycler.handlers;

import app.chat.list.MessageViewHolder;
import app.chat.ui.DateTimeKt;
import app.util.PhotoUtils;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

import pl.privozo.sympatia.api.model.messages.Message;

public abstract class MessageHandler {
    public abstract boolean isMessageSupported(@NotNull Message message);

    public abstract void handle(@NotNull Message message, @NotNull MessageViewHolder holder);

    public final void setBaseInformation(@NotNull Message message, @NotNull MessageViewHolder viewHolder) {
        DateTime date = message.getDate();
        // Without a date, no time is set.
        if (date != null) {
            viewHolder.messageView.setTime(DateTimeKt.toTimeString(date));
        }

        // Only the user's own messages read by the other user get the read marker; every other
        // case, incoming messages included, gets the unread one.
        if (message.isMine() && message.wasMessageReadByOtherUser()) {
            viewHolder.messageView.setRead(app.resources.drawable.StringResources.message_read);
        } else if (message.isMine() && message.wasMessageUnReadByOtherUser()) {
            viewHolder.messageView.setRead(app.resources.drawable.StringResources.message_unread);
        } else {
            viewHolder.messageView.setRead(app.resources.drawable.StringResources.message_unread);
        }

        // Users without a real main photo get a placeholder resource derived from the same path.
        if (PhotoUtils.hasUserRealMainPhoto(message.getPhotoPath())) {
            viewHolder.messageView.setAvatar(message.getPhotoPath());
        } else {
            viewHolder.messageView.setAvatar(PhotoUtils.getPlaceHolderResourceWithBackground(message.getPhotoPath()));
        }
    }
}
