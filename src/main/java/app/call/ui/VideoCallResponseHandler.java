/*
 * RxJava consumer for a video call request response whose accept ignores the response; INSTANCE is
 * one shared copy of it.
 */
package app.call.ui;

import pl.privozo.sympatia.api.model.response.Responses;

import io.reactivex.rxjava3.functions.Consumer;

public final class VideoCallResponseHandler<T> implements Consumer<Responses.VideoCallRequestResponse> {
    public static final app.call.ui.VideoCallResponseHandler INSTANCE = new app.call.ui.VideoCallResponseHandler();

    public VideoCallResponseHandler() {
    }

    @Override
    public void accept(Responses.VideoCallRequestResponse videoCallRequestResponse) {
    }
}
