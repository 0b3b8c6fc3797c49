/*
 * RxJava error consumer whose accept does nothing; INSTANCE is one shared copy of it.
 */
package app.call.ui;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer<Throwable> {
    public static final app.call.ui.ErrorConsumer INSTANCE = new app.call.ui.ErrorConsumer();

    public ErrorConsumer() {
    }

    @Override
    public void accept(Throwable throwable) {
    }
}
