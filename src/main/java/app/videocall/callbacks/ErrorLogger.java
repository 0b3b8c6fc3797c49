/*
 * Shared stateless error consumer that writes a throwable's localized message to the debug log
 * under the DEBUG tag.
 */
package app.videocall.callbacks;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogger<T> implements Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Throwable throwable) {
        // A null throwable fails this check and throws instead of being logged.
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        Log.d("DEBUG", "error " + throwable.getLocalizedMessage());
    }
}
