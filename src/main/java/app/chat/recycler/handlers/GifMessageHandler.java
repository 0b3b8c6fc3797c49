/*
 * Binds a GIF chat message to its row view. It resets the view and fills the shared time,
 * read-marker and avatar fields, then picks a GIF source from the message metadata and hands its
 * URL and size to the view. The regular GIF format wins over the tiny one. When neither exists,
 * the second entry of the metadata URL list is used instead.
 */
package app.chat.recycler.handlers;

import app.chat.list.MessageViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import pl.privozo.sympatia.api.model.messages.Message;
import pl.privozo.sympatia.api.model.messages.MetaData;
import pl.privozo.sympatia.api.model.response.data.metadata.gif.GifFormat;
import pl.privozo.sympatia.messenger.chat.views.MessageView;

public final class GifMessageHandler extends MessageHandler {
    @Override
    public boolean isMessageSupported(@NotNull Message message) {
        return message.isGif();
    }

    @Override
    public void handle(@NotNull Message message, @NotNull MessageViewHolder holder) {
        holder.messageView.reset();
        setBaseInformation(message, holder);

        MetaData metaData = message.getMetaData();
        // Any null link in the metadata-to-body chain yields null instead of throwing.
        GifFormat gif = metaData != null ? metaData.getBody() != null ? metaData.getBody().getGifFormat() : null : null;
        // Falls back to the tiny variant when no regular GIF is attached
        if (gif == null) {
            MetaData tinyMetaData = message.getMetaData();
            gif = tinyMetaData != null ? tinyMetaData.getBody() != null ? tinyMetaData.getBody().getTinyGif() : null : null;
        }
        if (gif != null) {
            // Dims hold the width at index 0 and the height at index 1.
            int width = gif.getDims()[0];
            int height = gif.getDims()[1];
            MessageView v = holder.messageView;
            GifFormat it = gif;
            String url = it.getUrl();
            v.showGif(url, width, height);
        } else {
            MetaData it2 = message.getMetaData();
            // The count is zero when metadata, body or URL list is missing, so only the base
            // information is shown then.
            int size = it2 != null && it2.getBody() != null && it2.getBody().getUrls() != null ? it2.getBody().getUrls().size() : 0;
            // Only the second URL is used, so a list with a single entry shows no GIF.
            if (size > 1) {
                MessageView v = holder.messageView;
                List<String> urls = it2.getBody().getUrls();
                String secondUrl = urls.get(1);
                if (secondUrl == null) {
                    secondUrl = it2.getBody().getPreviewUrl();
                }

                // No dimensions exist on this path, so -1 is passed for both width and height.
                v.showGif(secondUrl, -1, -1);
            }
        }
    }
}
