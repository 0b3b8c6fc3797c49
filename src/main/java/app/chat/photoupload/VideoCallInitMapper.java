/*
 * Pairs the init-video-call response with the room id it was requested for, so both reach the
 * subscriber as one value.
 */
package app.chat.photoupload;

import kotlin.Pair;

import pl.privozo.sympatia.api.model.response.Responses;

public final class VideoCallInitMapper<T, R>
        implements io.reactivex.rxjava3.functions.Function<Responses.InitVideoCallResponse, Pair<String, Responses.InitVideoCallResponse>> {
    public final String roomId;

    public VideoCallInitMapper(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public final Pair<String, Responses.InitVideoCallResponse> apply(Responses.InitVideoCallResponse initVideoCallResponse) {
        return new Pair<>(this.roomId, initVideoCallResponse);
    }
}
