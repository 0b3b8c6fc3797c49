package app.settings.fragments;

import java.util.Objects;

public final class ErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final DeleteAccountBaseFragment fragment;

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        DeleteAccountBaseFragment it = this.fragment;
        Throwable th = (Throwable) obj;
        Objects.requireNonNull(it);
    }

    public ErrorConsumer(DeleteAccountBaseFragment fragment) {
        this.fragment = fragment;
    }
}
