package app.settings.fragments;

import java.util.Objects;

public final class ErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final AccountDeletionFragment fragment;

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        AccountDeletionFragment it = this.fragment;
        Throwable th = (Throwable) obj;
        Objects.requireNonNull(it);
    }

    public ErrorConsumer(AccountDeletionFragment fragment) {
        this.fragment = fragment;
    }
}
