/*
 * Shared error consumer that discards every throwable, for subscriptions whose failures need no
 * reaction.
 */
package app.videocall.callbacks;

import io.reactivex.rxjava3.functions.Consumer;

public final class ThrowableIgnorer<T> implements Consumer<Throwable> {
    public static final ThrowableIgnorer INSTANCE = new ThrowableIgnorer();

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Throwable throwable) {
        // Errors are ignored.
    }
}
