/*
 * Error consumer that accepts a throwable and discards it.
 */
package app.videocall.callbacks2;

import io.reactivex.rxjava3.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer {
    /**
     * Raw shared instance, usable on any stream because accept takes Object.
     */
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    @Override
    public void accept(Object error) {
        // The error is ignored.
        Throwable throwable = (Throwable) error;
    }
}
