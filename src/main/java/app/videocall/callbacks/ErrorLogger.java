package app.videocall.callbacks;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs errors at debug level.
 */
public final class ErrorLogger<T> implements Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Throwable th) {
        Throwable th2 = th;
        // A null throwable throws NullPointerException instead of logging.
        Intrinsics.checkNotNullExpressionValue(th2, "it");
        Log.d("DEBUG", "error " + th2.getLocalizedMessage());
    }
}
