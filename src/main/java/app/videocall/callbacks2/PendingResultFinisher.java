/*
 * Finishes a broadcast's pending result when run, releasing an asynchronous broadcast once the
 * stream completes.
 */
package app.videocall.callbacks2;

import android.content.BroadcastReceiver;

import io.reactivex.rxjava3.functions.Action;

public final class PendingResultFinisher implements Action {
    public final BroadcastReceiver.PendingResult pendingResult;

    @Override
    public final void run() {
        // Android allows finish only once per PendingResult.
        pendingResult.finish();
    }

    public PendingResultFinisher(BroadcastReceiver.PendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }
}
