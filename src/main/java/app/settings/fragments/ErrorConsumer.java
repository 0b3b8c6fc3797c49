/*
 * Rx error callback tied to a delete-account fragment. On any error it only runs a non-null check
 * on that fragment and does nothing with the error value.
 */
package app.settings.fragments;

import java.util.Objects;

public final class ErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final DeleteAccountBaseFragment fragment;

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object error) {
        DeleteAccountBaseFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
    }

    public ErrorConsumer(DeleteAccountBaseFragment fragment) {
        this.fragment = fragment;
    }
}
