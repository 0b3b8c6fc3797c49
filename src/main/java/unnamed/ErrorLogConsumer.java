/*
 * Consumer for errors from push handling: it logs the Throwable and then counts down a
 * CountDownLatch, so a thread waiting on that latch is released even when handling failed. Cases 0
 * and 1 do the same work.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CountDownLatch;

import app.push.service.PushMessageHandler;
import io.reactivex.rxjava3.functions.Consumer;

/* Logs a push handling error and releases the waiting latch. */
public final class ErrorLogConsumer<T> implements Consumer {
    public final int caseIndex;
    public final Object latch;
    public final Object target;

    public ErrorLogConsumer(int caseIndex, Object target, Object latch) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.latch = latch;
    }

    @Override
    public final void accept(Object error) {
        switch (this.caseIndex) {
            case 0:
                // The log tag is the runtime simple class name of the PushMessageHandler target;
                // the error must be a Throwable, or the cast fails before the latch is counted
                // down.
                Log.e(((PushMessageHandler) this.target).getClass().getSimpleName(), "received throwable when handling push", (Throwable) error);
                ((CountDownLatch) this.latch).countDown();
                return;
            case 1:
                Log.e(((PushMessageHandler) this.target).getClass().getSimpleName(), "received throwable when handling push", (Throwable) error);
                ((CountDownLatch) this.latch).countDown();
                return;
            default:
                throw null;
        }
    }
}
