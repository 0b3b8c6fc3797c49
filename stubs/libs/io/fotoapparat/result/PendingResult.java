// Stand-in for Fotoapparat's PendingResult (io.fotoapparat:fotoapparat, not served; a camera device): a result handed over on the main thread.
package io.fotoapparat.result;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PendingResult<T> {

    private final Callable<T> work;

    PendingResult(Callable<T> work) {
        this.work = work;
    }

    /** Computes the result, then posts it to the callback on the main thread (null when it failed). */
    public void whenAvailable(Function1<? super T, Unit> callback) {
        T result;
        try {
            result = work.call();
        } catch (Exception e) {
            result = null;
        }
        T value = result;
        new Handler(Looper.getMainLooper()).post(() -> callback.invoke(value));
    }
}
