/*
 * Ends the lock-screen incoming call as missed when the timer it is subscribed to completes.
 */
package app.videocall.callbacks;

import io.reactivex.rxjava3.functions.BiConsumer;

import pl.privozo.sympatia.videocalls.activity.LockScreenVideoResponseActivity;

public final class CallTimeoutHandler<T1, T2> implements BiConsumer<Long, Throwable> {
    public final LockScreenVideoResponseActivity activity;

    public CallTimeoutHandler(LockScreenVideoResponseActivity lockScreenVideoResponseActivity) {
        this.activity = lockScreenVideoResponseActivity;
    }

    @Override // io.reactivex.rxjava3.functions.BiConsumer
    public void accept(Long tick, Throwable throwable) {
        LockScreenVideoResponseActivity lockScreenVideoResponseActivity = this.activity;
        int i = LockScreenVideoResponseActivity.NO_VALUE;
        // Neither the tick nor the throwable is checked, so a finished timer and an error both
        // lead to the missed-call path.
        lockScreenVideoResponseActivity.showMissedCallAndFinish();
    }
}
