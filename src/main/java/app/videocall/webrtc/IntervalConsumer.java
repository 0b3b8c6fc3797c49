/*
 * Handles each tick of the countdown interval by emitting the shared TickCounter.secondsLeft and
 * counting it down, and finishes the stream once the count is spent.
 */
package app.videocall.webrtc;

import android.util.Log;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.schedulers.Timed;

public final class IntervalConsumer<T> implements Consumer<Timed> {
    public final ObservableEmitter emitter;

    public IntervalConsumer(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(Timed tick) {
        // Emits the remaining count; once it is used up, completes and stops the ticker.
        this.emitter.onNext(Integer.valueOf(TickCounter.secondsLeft));
        int secondsLeft = TickCounter.secondsLeft;
        // With the starting value 35, ticks emit 35, 34, …, 0: 36 values. The tick that emits 0
        // completes instead of decrementing. The counter is static and not reset here, so a later
        // subscription starts from whatever remains.
        if (secondsLeft > 0) {
            TickCounter.secondsLeft = secondsLeft - 1;
        } else {
            this.emitter.onComplete();
            TickCounter tickCounter = TickCounter.INSTANCE;
            Disposable tickObserver = TickCounter.tickObserver;
            if (tickObserver != null) {
                tickObserver.dispose();
            } else {
                // tickObserver is assigned when IntegerSource.subscribe returns, a second before
                // the first tick, so it is normally set when this branch runs.
                Intrinsics.throwUninitializedPropertyAccessException("tickObserver");
                throw null;
            }
        }
        Log.d("DEBUG", "inteval time seconds " + tick.time());
    }
}
