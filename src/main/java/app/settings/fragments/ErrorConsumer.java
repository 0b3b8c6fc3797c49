package app.settings.fragments;

import java.util.Objects;

public final class ErrorConsumer implements s1.f.b0.e.f {
    public final AccountDeletionFragment fragment;

    @Override // s1.f.b0.e.f
    public final void accept(Object obj) {
        AccountDeletionFragment it = this.fragment;
        Throwable th = (Throwable) obj;
        Objects.requireNonNull(it);
    }

    public ErrorConsumer(AccountDeletionFragment fragment) {
        this.fragment = fragment;
    }
}
