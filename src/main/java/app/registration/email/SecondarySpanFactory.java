/*
 * Each time Spanny asks for a span, this returns a new ResendActivationSpan bound to the
 * confirm-email fragment.
 */
package app.registration.email;

import java.util.Objects;

public final class SecondarySpanFactory implements com.binaryfork.spanny.Spanny.GetSpan {
    public final ConfirmEmailFragment fragment;

    public SecondarySpanFactory(ConfirmEmailFragment confirmEmailFragment) {
        this.fragment = confirmEmailFragment;
    }

    @Override
    public final Object getSpan() {
        ConfirmEmailFragment fragment = this.fragment;
        // Throws NullPointerException here if the factory was built with a null fragment.
        Objects.requireNonNull(fragment);
        return new ResendActivationSpan(fragment);
    }
}
