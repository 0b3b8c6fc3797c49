/*
 * Completion action for a canceled incoming call: it finishes the broadcast's pending result and
 * writes a debug line tagged with the receiver's class name.
 */
package app.videocall.callbacks2;

import android.content.BroadcastReceiver;
import android.util.Log;

import io.reactivex.rxjava3.functions.Action;

import pl.privozo.sympatia.videocalls.notification.IncomingCallActionReceiver;

public final class CallCanceledAction implements Action {
    public final IncomingCallActionReceiver receiver;
    public final BroadcastReceiver.PendingResult pendingResult;

    @Override
    public final void run() {
        // Android allows finish only once per PendingResult; a second call throws
        // IllegalStateException. The log line comes after the broadcast is released.
        this.pendingResult.finish();
        Log.d(this.receiver.getClass().getSimpleName(), "Call canceled");
    }

    public CallCanceledAction(IncomingCallActionReceiver incomingCallActionReceiver, BroadcastReceiver.PendingResult pendingResult) {
        this.receiver = incomingCallActionReceiver;
        this.pendingResult = pendingResult;
    }
}
