/*
 * Shared consumer that accepts a video call request response and does nothing with it, so a
 * subscription can run the request without reacting to its result.
 */
package app.videocall.callbacks;

import io.reactivex.rxjava3.functions.Consumer;

import pl.privozo.sympatia.api.model.response.Responses;

public final class VideoCallRequestConsumer<T> implements Consumer<Responses.VideoCallRequestResponse> {
    public static final VideoCallRequestConsumer INSTANCE = new VideoCallRequestConsumer();

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Responses.VideoCallRequestResponse videoCallRequestResponse) {
        // The response is ignored.
    }
}
