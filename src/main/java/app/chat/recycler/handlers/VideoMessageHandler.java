/*
 * Base for handlers of messages carrying an embedded video link. Subclasses supply the service
 * name, the link to open and the video type they accept. This class finds the message's first
 * video part, checks its type, and binds title, service label and a clickable thumbnail into a
 * preview layout inflated on demand.
 */
package app.chat.recycler.handlers;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.chat.list.MessageViewHolder;
import app.core.ImageLoader;
import pl.privozo.sympatia.R;
import app.resources.drawable.ViewIds;

import org.jetbrains.annotations.NotNull;

import pl.privozo.sympatia.api.model.messages.Message;
import pl.privozo.sympatia.api.model.messages.MessagePart;

import unnamed.VideoPreviewClickListener;

public abstract class VideoMessageHandler extends MessageHandler {
    /**
     * Returns the first part whose video type is not NONE, or null when no part holds a video.
     */
    public final MessagePart getFirstVideoPart(@NotNull Message message) {
        for (MessagePart part : message.getMessagePartsList()) {
            if (part.getVideoType() != MessagePart.VideoType.NONE) {
                return part;
            }
        }
        return null;
    }

    @NotNull
    public abstract String getServiceName();

    @NotNull
    public abstract String getVideoLink(@NotNull MessagePart messagePart);

    @NotNull
    public abstract MessagePart.VideoType getSupportedVideoType();

    //region MessageHandler implementation
    @Override
    public boolean isMessageSupported(@NotNull Message message) {
        // Only the first video part decides support. A message whose first video is a YouTube link
        // goes to the YouTube handler even if a Vimeo link follows it.
        MessagePart firstVideoPart = getFirstVideoPart(message);
        return firstVideoPart != null && firstVideoPart.getVideoType() == getSupportedVideoType();
    }

    @Override
    public void handle(@NotNull Message message, final @NotNull MessageViewHolder holder) {
        holder.messageView.reset();

        setBaseInformation(message, holder);

        // The message body is still shown as linkified text above the preview.
        holder.messageView.setLinkifiedText(message.getMessage());

        MessagePart messagePart = getFirstVideoPart(message);
        // Without a video part, only the text and base information are bound.
        if (messagePart != null) {
            MessagePart part = messagePart;
            FrameLayout view = holder.messageView;
            String thumbnail = part.getThumbnailUrl();
            String title = part.getVideoTitle();
            String service = getServiceName();
            // Own messages use white for the title and service labels, and other messages use the
            // primary text color.
            int textColor = ContextCompat.getColor(holder.messageView.getContext(), message.isMine() ? R.color.white : R.color.primary_text_color);
            String videoLink = getVideoLink(part);

            // The video preview layout is inflated lazily from a stub
            View findViewById = view.findViewById(ViewIds.video_layout);
            // If the id finds a stub, the stub is inflated and its layout is used; otherwise the
            // found view is used directly.
            if (findViewById instanceof ViewStub) {
                findViewById = ((ViewStub) findViewById).inflate();
            }
            findViewById.setVisibility(View.VISIBLE);
            TextView textView = (TextView) findViewById.findViewById(ViewIds.tv_video_title);
            if (textView != null) {
                // OR-ing adds the underline while keeping the existing paint flags.
                textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                textView.setText(title);
                textView.setTextColor(textColor);
            }
            TextView serviceView = (TextView) findViewById.findViewById(ViewIds.tv_video_service);
            if (serviceView != null) {
                serviceView.setText(service);
                serviceView.setTextColor(textColor);
            }
            ImageView imageView = (ImageView) findViewById.findViewById(ViewIds.iv_video_preview);
            if (imageView != null) {
                ImageLoader.with(imageView).asDrawable().load(thumbnail).into(imageView);
                // A tap on the thumbnail hands the thumbnail URL and the subclass's video link to
                // the preview listener.
                imageView.setOnClickListener(new VideoPreviewClickListener(0, imageView, thumbnail, videoLink));
            }
        }
    }
}
