/*
 * Binds an image message. The view shows the conversation-size transform, and a tap anywhere on
 * the message view opens the full-HD photo through a click listener.
 */
package app.chat.recycler.handlers;

import app.chat.list.MessageViewHolder;

import org.jetbrains.annotations.NotNull;

import pl.privozo.sympatia.api.model.messages.Message;
import pl.privozo.sympatia.api.model.messages.Transforms;
import pl.privozo.sympatia.messenger.chat.views.MessageView;

public final class ImageMessageHandler extends MessageHandler {
    @Override
    public boolean isMessageSupported(@NotNull Message message) {
        return message.isImage();
    }

    @Override
    public void handle(@NotNull Message message, @NotNull MessageViewHolder holder) {
        // Reset comes first so the row's previous contents are cleared before the new message is
        // set.
        holder.messageView.reset();
        MessageView v = holder.messageView;
        Transforms transforms = message.getTransforms();
        v.setPhoto(transforms.getConversation());
        setBaseInformation(message, holder);
        holder.messageView.setOnClickListener(new ImageClickListener(message));
    }
}
