/*
 * Binds a sticker message into a recycled chat row. The row is reset, the base class fills in
 * time, read marker and avatar, and then one image source is picked and passed to showGif. The
 * metadata body is read again at each step instead of being kept, so the null checks on metadata
 * and body repeat each time. The background and time colour are overridden last, after reset and
 * setBaseInformation, and they are applied even when no image source is found.
 */
package app.chat.recycler.handlers;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.chat.list.MessageViewHolder;
import pl.privozo.sympatia.R;
import app.resources.drawable.ViewIds;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import pl.privozo.sympatia.api.model.messages.Message;
import pl.privozo.sympatia.api.model.messages.MetaData;
import pl.privozo.sympatia.api.model.response.data.metadata.gif.GifFormat;
import pl.privozo.sympatia.messenger.chat.views.MessageView;

/**
 * Renders stickers as transparent GIFs. It prefers the full transparent GIF, then the tiny one,
 * then the second metadata URL.
 */
public final class StickerMessageHandler extends MessageHandler {

    @Override
    public boolean isMessageSupported(@NotNull Message message) {
        return message.isSticker();
    }

    @Override
    public void handle(@NotNull Message message, @NotNull MessageViewHolder holder) {
        GifFormat gifFormat;

        // The holder is recycled, so it is cleared first to stop a previous message's content from
        // remaining visible.
        holder.messageView.reset();

        setBaseInformation(message, holder);

        MetaData metaData = message.getMetaData();
        GifFormat gifFormat2 = null;
        if (metaData != null) {
            if (metaData.getBody() != null) {
                // This is the first choice. It stays null when the metadata or its body is
                // missing.
                gifFormat = metaData.getBody().getTransparentGif();
            } else {
                gifFormat = null;
            }
        } else {
            gifFormat = null;
        }

        // When the tiny transparent GIF is also absent, gifFormat2 stays null, so gifFormat ends
        // up null and control falls through to the URL branch.
        if (gifFormat == null) {
            MetaData metaData2 = message.getMetaData();
            GifFormat transparentTinyGif = metaData2 != null ? metaData2.getBody() != null ? metaData2.getBody().getTransparentTinyGif() : null : null;
            if (transparentTinyGif != null) {
                gifFormat2 = transparentTinyGif;
            }

            gifFormat = gifFormat2;
        }
        // Dimensions come from getDims as width, then height.
        if (gifFormat != null) {
            int width = gifFormat.getDims()[0];
            int height = gifFormat.getDims()[1];
            MessageView v = holder.messageView;
            GifFormat it = gifFormat;
            String url = it.getUrl();
            v.showGif(url, width, height);
        } else {
            MetaData metaData2 = message.getMetaData();
            int size = 0;
            // A missing metadata, body or URL list counts as size 0 here, so nothing is shown.
            if (metaData2 != null && metaData2.getBody() != null) {
                ArrayList<String> urls = metaData2.getBody().getUrls();
                if (urls != null) {
                    size = urls.size();
                }
            }
            // Index 1 is read below, so at least two URLs are needed. For example, a list with one
            // URL gives size 1 and shows nothing.
            if (size > 1) {
                MessageView v = holder.messageView;
                // The metadata and body are read again here. The size check above already proves
                // that both are non-null.
                MetaData it = message.getMetaData();
                ArrayList<String> urls = it.getBody().getUrls();
                String secondUrl = urls.get(1);
                // A null entry at index 1 is replaced by the preview URL.
                if (secondUrl == null) {
                    secondUrl = it.getBody().getPreviewUrl();
                }

                // -1 is passed for both sizes because this path has no dimensions.
                v.showGif(secondUrl, -1, -1);
            }
        }

        // Stickers are shown without the bubble background
        MessageView messageView = holder.messageView;
        ((ConstraintLayout) messageView.findViewById(ViewIds.cl_content)).setBackground(null);
        ((TextView) messageView.findViewById(ViewIds.tv_time))
                .setTextColor(ContextCompat.getColor(messageView.getContext(), R.color.secondary_text_color));
    }
}
