/*
 * Stateless shared error handler whose accept ignores the throwable it receives, so a failed
 * stream ends with no visible reaction.
 */
package app.profile.presenter;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object throwable) {
    }
}
