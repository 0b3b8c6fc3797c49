/*
 * Handles the init-video-call result on the lock-screen incoming-call activity. A response with
 * data is passed, together with the room id from the activity's incoming-call push, to the
 * activity's accept handler. Any non-null throwable shows the activity's unexpected-error message.
 * The push must already be set on the activity before a response arrives.
 */
package app.videocall.callbacks;

import io.reactivex.rxjava3.functions.BiConsumer;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.notifications.model.PushIncomingCall;
import pl.privozo.sympatia.videocalls.activity.LockScreenVideoResponseActivity;

public final class InitVideoCallHandler<T1, T2> implements BiConsumer<Responses.InitVideoCallResponse, Throwable> {
    public final LockScreenVideoResponseActivity activity;

    public InitVideoCallHandler(LockScreenVideoResponseActivity lockScreenVideoResponseActivity) {
        this.activity = lockScreenVideoResponseActivity;
    }

    @Override // io.reactivex.rxjava3.functions.BiConsumer
    public void accept(Responses.InitVideoCallResponse response, Throwable throwable) {
        if (response != null && response.hasData()) {
            LockScreenVideoResponseActivity lockScreenVideoResponseActivity = this.activity;
            PushIncomingCall pushIncomingCall = lockScreenVideoResponseActivity.incomingCallPush;
            // Without a push, Kotlin's uninitialized-property exception is thrown; that call
            // always throws, so the throw null after it is never reached.
            if (pushIncomingCall != null) {
                PushIncomingCall.Data data = pushIncomingCall.data;
                Intrinsics.checkNotNullExpressionValue(data, "push.data");
                String roomId = data.getRoomId();
                Intrinsics.checkNotNullExpressionValue(roomId, "push.data.roomId");
                LockScreenVideoResponseActivity._access$handleAcceptVideoCallResponse(lockScreenVideoResponseActivity, response, roomId);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("push");
                throw null;
            }
        }
        // Checked independently of the response branch, so a response without data and a null
        // throwable together do nothing at all.
        if (throwable != null) {
            this.activity.showUnexpectedError();
        }
    }
}
