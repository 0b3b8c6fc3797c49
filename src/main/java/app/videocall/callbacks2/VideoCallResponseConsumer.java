/*
 * Consumer for video-call request responses that casts each value and then discards it.
 */
package app.videocall.callbacks2;

import io.reactivex.rxjava3.functions.Consumer;

import pl.privozo.sympatia.api.model.response.Responses;

public final class VideoCallResponseConsumer<T> implements Consumer {
    /**
     * Shared instance; a value that is not a VideoCallRequestResponse fails the cast with
     * ClassCastException.
     */
    public static final VideoCallResponseConsumer INSTANCE = new VideoCallResponseConsumer<>();

    @Override
    public void accept(Object value) {
        // The response is not used.
        Responses.VideoCallRequestResponse response = (Responses.VideoCallRequestResponse) value;
    }
}
