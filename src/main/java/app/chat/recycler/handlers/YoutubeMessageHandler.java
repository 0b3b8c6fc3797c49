/*
 * Handles YouTube video messages and labels them with the service's domain name.
 */
package app.chat.recycler.handlers;

import org.jetbrains.annotations.NotNull;

import pl.privozo.sympatia.api.model.messages.MessagePart;

public final class YoutubeMessageHandler extends VideoMessageHandler {
    @NotNull
    @Override
    public final String getServiceName() {
        return "Youtube.com";
    }

    @NotNull
    @Override
    public final String getVideoLink(@NotNull MessagePart messagePart) {
        // The link is the watch-page address with the part's video URL value appended as the v
        // parameter. A value of abc123 gives an address ending in watch?v=abc123.
        StringBuilder builder = new StringBuilder();
        String videoUrl = messagePart.getVideoUrl();
        return builder.append("https://youtube.com/watch?v=").append(videoUrl).toString();
    }

    @NotNull
    @Override
    public final MessagePart.VideoType getSupportedVideoType() {
        return MessagePart.VideoType.YOUTUBE;
    }
}
