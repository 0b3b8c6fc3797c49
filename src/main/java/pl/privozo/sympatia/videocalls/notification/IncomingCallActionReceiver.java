/*
 * Handles the accept and decline buttons of an incoming-call notification. Every intent it
 * receives first stops the incoming-call notification service and raises the incoming-call
 * worker's shared cancelled flag, and only then is the action read. Decline sends the decline
 * request with the push's md5 and room id, while answer requests call set-up for the room. Both
 * hold the broadcast open with goAsync and hand its pending result to their doFinally action.
 */
package pl.privozo.sympatia.videocalls.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.di.Injector;
import app.base.handlers.StringIds;
import app.videocall.callbacks2.CallCanceledAction;
import app.videocall.callbacks2.IgnoreErrorConsumer;
import app.videocall.callbacks2.PendingResultFinisher;
import app.videocall.callbacks2.VideoCallInitConsumer;
import app.videocall.callbacks2.VideoCallResponseConsumer;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.notifications.model.PushIncomingCall;
import pl.privozo.sympatia.videocalls.work.IncomingCallWorker;

public final class IncomingCallActionReceiver extends BroadcastReceiver {
    public static final int DEFAULT_FLAGS = 0;

    public final void handleException(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // A receiver has no window of its own, so the error toast is shown on the injected
        // application context.
        Toast.makeText(Injector.obtainBaseComponent().getContext(), StringIds.unexpected_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onReceive(Context context, Intent it) {
        if(context == null || it == null) {
            return;
        }
        // Runs for every intent, even one with no action or push, so any broadcast here ends the
        // ringing service, whose onDestroy drops its missed-call timer.
        context.stopService(new Intent(context, IncomingCallNotificationService.class));
        IncomingCallWorker.cancelled = true;
        String action = it.getStringExtra("action");
        Object push = it.getSerializableExtra("push");
        PushIncomingCall pushIncomingCall = push instanceof PushIncomingCall ? (PushIncomingCall) push : null;
        if (action != null) {
            // An action without a usable push stops here, after the service stop and flag change
            // above.
            if (pushIncomingCall == null) {
                return;
            }
            // Switches on the string's hash and then confirms with equals, so a different string
            // with the same hash falls through to the plain return.
            switch (action.hashCode()) {
                case -856671737:
                    if (action.equals("decline_call")) {
                        // goAsync keeps the broadcast pending after onReceive returns, and
                        // doFinally hands the result to CallCanceledAction whether the request
                        // succeeds or fails.
                        final BroadcastReceiver.PendingResult result = goAsync();
                        ReactiveRequestFactory reactRequestFact = Injector.obtainBase().component.getReactiveRequestFactory();
                        PushIncomingCall.Data data = pushIncomingCall.data;
                        Intrinsics.checkNotNullExpressionValue(data, "pushIncomingCall.data");
                        String md5 = data.getMd5();
                        PushIncomingCall.Data data2 = pushIncomingCall.data;
                        Intrinsics.checkNotNullExpressionValue(data2, "pushIncomingCall.data");
                        // A successful response goes to VideoCallResponseConsumer, and any error
                        // is passed to IgnoreErrorConsumer.
                        reactRequestFact.declineVideoCall(md5, data2.getRoomId()).doFinally(new CallCanceledAction(this, result)).subscribe(VideoCallResponseConsumer.INSTANCE, IgnoreErrorConsumer.INSTANCE);
                        return;
                    }
                    return;
                case -312010177:
                    if (action.equals("answer_call")) {
                        final BroadcastReceiver.PendingResult result = goAsync();
                        ReactiveRequestFactory reactRequestFactory = Injector.obtainBaseComponent().getReactiveRequestFactory();
                        PushIncomingCall.Data data = pushIncomingCall.data;
                        Intrinsics.checkNotNullExpressionValue(data, "pushIncomingCall.data");
                        // Requests call set-up for the push's room, and VideoCallInitConsumer gets
                        // this receiver and the push to act on the result.
                        reactRequestFactory.initVideoCall(data.getRoomId()).doFinally(new PendingResultFinisher(result)).subscribe(new VideoCallInitConsumer(this, pushIncomingCall));
                        return;
                    }
                    return;
                // Other actions do nothing beyond the service stop and flag change above.
                default:
            }
        }
    }
}
