/*
 * One-shot timer on a Handler: start posts a delayed task that calls the callback. cancel removes
 * the pending task and drops the callback, so the task cannot call it afterwards.
 */
package pl.lordator.android.privacy.internal;

import android.os.Handler;

public class Timeout {
    /**
     * 10,000 ms, which is 10 seconds.
     */
    private static final int TIMEOUT_MILLISECONDS = 10000;
    private TimeoutCallback timeoutCallback;
    private Handler handler;

    public Timeout(TimeoutCallback timeoutCallback) {
        this.timeoutCallback = timeoutCallback;
    }

    public void cancel() {
        // Once cancelled, the callback reference is null, so a later start posts a task that does
        // nothing.
        timeoutCallback = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }

    public void start() {
        // new Handler() binds to the calling thread's Looper, so start needs a Looper thread, and
        // the callback runs on that thread.
        handler = new Handler();
        handler.postDelayed(() -> {
            if (timeoutCallback != null) {
                timeoutCallback.onTimeout();
            }
        }, TIMEOUT_MILLISECONDS);
    }

    public interface TimeoutCallback {
        void onTimeout();
    }
}
