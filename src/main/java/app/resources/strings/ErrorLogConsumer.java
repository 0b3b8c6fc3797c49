/*
 * An Rx consumer of Throwable; the single static instance is shared because the class holds no
 * state.
 */
package app.resources.strings;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumer<T> implements Consumer<Throwable> {
    public static final ErrorLogConsumer instance = new ErrorLogConsumer();

    @Override
    public final void accept(Throwable throwable) {
        // Errors are ignored.
    }
}
