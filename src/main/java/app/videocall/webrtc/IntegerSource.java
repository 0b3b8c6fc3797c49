/*
 * Countdown source. On subscribe it starts a one-second interval, stores that subscription in
 * TickCounter.tickObserver and attaches it to the emitter. Disposing downstream therefore also
 * stops the ticker.
 */
package app.videocall.webrtc;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class IntegerSource<T> implements ObservableOnSubscribe<Integer> {
    public static final IntegerSource INSTANCE = new IntegerSource<>();

    /**
     * Starts the one-second ticker; IntervalConsumer counts TickCounter.secondsLeft down into the
     * emitter.
     */
    @Override
    public void subscribe(io.reactivex.rxjava3.core.ObservableEmitter<Integer> emitter) {
        TickCounter.tickObserver = io.reactivex.rxjava3.core.Observable.interval(1, java.util.concurrent.TimeUnit.SECONDS)
                .timeInterval().subscribe(new IntervalConsumer(emitter));
        emitter.setDisposable(TickCounter.tickObserver);
    }
}
