/*
 * Static state shared by the countdown: the ticker subscription and the seconds remaining,
 * starting at 35.
 */
package app.videocall.webrtc;

import io.reactivex.rxjava3.disposables.Disposable;

public final class TickCounter {
    public static Disposable tickObserver;
    public static final TickCounter INSTANCE = new TickCounter();
    public static int secondsLeft = 35;

    private TickCounter() {
    }
}
