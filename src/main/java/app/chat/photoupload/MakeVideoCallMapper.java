/*
 * Chains the init-video-call request after a make-video-call response: it reads the room id from
 * the response data, requests initVideoCall for that room, and maps the result into a pair of room
 * id and init response.
 */
package app.chat.photoupload;

import android.util.Log;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.MakeVideoCallData;
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl;

public final class MakeVideoCallMapper implements io.reactivex.rxjava3.functions.Function<Responses.MakeVideoCallResponse, io.reactivex.rxjava3.core.Single<kotlin.Pair<String, Responses.InitVideoCallResponse>>> {
    public final ChatPresenterImpl presenter;

    public MakeVideoCallMapper(ChatPresenterImpl chatPresenterImpl) {
        this.presenter = chatPresenterImpl;
    }

    @Override
    public final io.reactivex.rxjava3.core.Single<kotlin.Pair<String, Responses.InitVideoCallResponse>> apply(Responses.MakeVideoCallResponse makeVideoCallResponse) {
        System.out.print(makeVideoCallResponse);
        // Stays null when the response has no data, and initVideoCall is then requested with a
        // null room id.
        String roomId = null;
        MakeVideoCallData data = (MakeVideoCallData) makeVideoCallResponse.getData();
        if (data != null) {
            roomId = data.getRoomId();
        }
        MakeVideoCallData data2 = (MakeVideoCallData) makeVideoCallResponse.getData();
        if (data2 != null) {
            Log.d("DEBUG", data2.getVideoUrl().toString());
        }
        // VideoCallInitMapper captures the room id, so it reaches the subscriber together with the
        // init response.
        return this.presenter.requestFactory.initVideoCall(roomId).map(new VideoCallInitMapper<>(roomId));
    }
}
