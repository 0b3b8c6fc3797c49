/*
 * Stateless shared success handler whose accept ignores the value it is given, for requests whose
 * result needs no handling.
 */
package app.profile.presenter;

import io.reactivex.rxjava3.functions.Consumer;

public final class NotifyResultConsumer implements Consumer {
    public static final NotifyResultConsumer INSTANCE = new NotifyResultConsumer();

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object value) {
    }
}
