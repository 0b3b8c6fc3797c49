/*
 * Receives the outcome of a video-call init request for an incoming call. A successful response
 * with data opens the video stream screen with the call's room id, username and the returned call
 * data. A non-successful response with data reports a generic exception to the receiver, and a
 * failure is reported to the receiver too.
 */
package app.videocall.callbacks2;

import android.content.Context;
import android.content.Intent;

import app.di.CoreComponentImpl;
import app.di.CoreComponent;
import app.di.Injector;

import io.reactivex.rxjava3.functions.BiConsumer;

import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.InitVideoCallResponseData;
import pl.privozo.sympatia.notifications.model.PushIncomingCall;
import pl.privozo.sympatia.videocalls.activity.VideoStreamActivity_;
import pl.privozo.sympatia.videocalls.notification.IncomingCallActionReceiver;

public final class VideoCallInitConsumer<T1, T2> implements BiConsumer {
    public final IncomingCallActionReceiver receiver;
    public final PushIncomingCall call;

    @Override
    public void accept(Object result, Object failure) {
        Response response = (Responses.InitVideoCallResponse) result;
        Throwable throwable = (Throwable) failure;
        // A null response, or one without data, skips straight to the failure check; with neither
        // data nor failure, nothing happens.
        if (response != null && response.hasData()) {
            PushIncomingCall.Data data = call.data;
            String roomId = data.getRoomId();
            String username = call.data.getUsername();
            if (response.isSuccess() && response.hasData()) {
                // Opens the video stream screen for the accepted call.
                CoreComponent component = Injector.obtainBaseComponent();
                // The context comes from the injected core component rather than the receiver; the
                // cast requires that component to be a CoreComponentImpl.
                Context context = ((CoreComponentImpl) component).getContext();
                VideoStreamActivity_.IntentBuilder builder = new VideoStreamActivity_.IntentBuilder(context);
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from outside
                // an Activity context.
                builder.get().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                builder.get().putExtra("roomId", roomId);
                builder.get().putExtra("username", username);
                builder.initVideoCallResponseData((InitVideoCallResponseData) response.getData());
                builder.start();
            } else {
                // hasData is already true here, so this branch is reached only when isSuccess is
                // false.
                receiver.handleException(new RuntimeException());
            }
        }
        // Checked separately from the response branch, so if both a non-successful response and a
        // failure were present, the receiver would be called twice.
        if (throwable != null) {
            receiver.handleException(throwable);
        }
    }

    public VideoCallInitConsumer(IncomingCallActionReceiver incomingCallActionReceiver, PushIncomingCall pushIncomingCall) {
        this.receiver = incomingCallActionReceiver;
        this.call = pushIncomingCall;
    }
}
