/*
 * Handles Vimeo video messages: the label is the service's domain name, and the link opened is the
 * part's original URL unchanged.
 */
package app.chat.recycler.handlers;

import org.jetbrains.annotations.NotNull;

import pl.privozo.sympatia.api.model.messages.MessagePart;

public final class VimeoMessageHandler extends VideoMessageHandler {
    @NotNull
    @Override
    public final String getServiceName() {
        return "Vimeo.com";
    }

    @NotNull
    @Override
    public final String getVideoLink(@NotNull MessagePart messagePart) {
        return messagePart.getOriginalUrl();
    }

    @NotNull
    @Override
    public final MessagePart.VideoType getSupportedVideoType() {
        return MessagePart.VideoType.VIMEO;
    }
}
