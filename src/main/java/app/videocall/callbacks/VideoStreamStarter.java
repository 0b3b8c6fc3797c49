/*
 * Handles the init-video-call result for an incoming call answered from a notification. A
 * successful response with data launches the video stream screen in a new task, carrying the room
 * id and username from the push plus the response's init data, then closes the notification
 * activity. Any other non-null response, and any error, go to the activity's handleException. The
 * push is fixed at construction, and its room id and username must be non-null even when the call
 * fails.
 */
package app.videocall.callbacks;

import android.content.Context;
import android.content.Intent;

import java.util.Objects;

import app.di.CoreComponent;
import app.di.Injector;
import app.di.CoreComponentImpl;

import io.reactivex.rxjava3.functions.BiConsumer;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.InitVideoCallResponseData;
import pl.privozo.sympatia.notifications.model.PushIncomingCall;
import pl.privozo.sympatia.videocalls.activity.VideoNotificationResponseActivity31;
import pl.privozo.sympatia.videocalls.activity.VideoStreamActivity_;

public final class VideoStreamStarter<T1, T2> implements BiConsumer<Responses.InitVideoCallResponse, Throwable> {
    public final VideoNotificationResponseActivity31 activity;
    public final PushIncomingCall pushIncomingCall;

    public VideoStreamStarter(VideoNotificationResponseActivity31 videoNotificationResponseActivity31, PushIncomingCall pushIncomingCall) {
        this.activity = videoNotificationResponseActivity31;
        this.pushIncomingCall = pushIncomingCall;
    }

    @Override // io.reactivex.rxjava3.functions.BiConsumer
    public void accept(Responses.InitVideoCallResponse response, Throwable throwable) {
        if (response != null) {
            VideoNotificationResponseActivity31 videoNotificationResponseActivity31 = this.activity;
            // Room id and username are read and null-checked before the success test, so a push
            // missing either throws even for an unsuccessful response.
            PushIncomingCall.Data data = this.pushIncomingCall.data;
            Intrinsics.checkNotNullExpressionValue(data, "pushIncomingCall.data");
            String roomId = data.getRoomId();
            Intrinsics.checkNotNullExpressionValue(roomId, "pushIncomingCall.data.roomId");
            PushIncomingCall.Data usernameData = this.pushIncomingCall.data;
            Intrinsics.checkNotNullExpressionValue(usernameData, "pushIncomingCall.data");
            String username = usernameData.getUsername();
            Intrinsics.checkNotNullExpressionValue(username, "pushIncomingCall.data.username");
            Objects.requireNonNull(videoNotificationResponseActivity31);
            if (response.isSuccess() && response.hasData()) {
                // The intent is built with the context from the injector's core component, not
                // with this activity.
                CoreComponent coreComponent = Injector.obtainBaseComponent();
                Intrinsics.checkNotNullExpressionValue(coreComponent, "BaseInjector.obtainBaseComponent()");
                Context context = ((CoreComponentImpl) coreComponent).getContext();
                VideoStreamActivity_.IntentBuilder intentBuilder = new VideoStreamActivity_.IntentBuilder(context);
                // A new task is required to start an activity from a non-activity context.
                intentBuilder.get().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentBuilder.get().putExtra("roomId", roomId);
                intentBuilder.get().putExtra("username", username);
                // The response data is cast to InitVideoCallResponseData, and the cast throws if
                // the response carries another type.
                intentBuilder.initVideoCallResponseData((InitVideoCallResponseData) response.getData());
                intentBuilder.start();
                // Finishing after start() lets the stream screen take the place of the
                // notification activity.
                videoNotificationResponseActivity31.finish();
            } else {
                // An unsuccessful or empty response is reported as a bare RuntimeException with no
                // message, so the handler gets no detail from the server.
                videoNotificationResponseActivity31.handleException(new RuntimeException());
            }
        }
        // Runs independently of the response branch; with both a null response and a null
        // throwable nothing happens.
        if (throwable != null) {
            VideoNotificationResponseActivity31 videoNotificationResponseActivity312 = this.activity;
            videoNotificationResponseActivity312.handleException(throwable);
        }
    }
}
