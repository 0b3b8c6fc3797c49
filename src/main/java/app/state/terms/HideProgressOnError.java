/*
 * Error consumer for the terms-update request, holding the fragment it serves. accept only casts
 * the value to Throwable.
 */
package app.state.terms;

import io.reactivex.rxjava3.functions.Consumer;

public final class HideProgressOnError implements Consumer {
    public final TermsUpdateFragment fragment;

    public HideProgressOnError(TermsUpdateFragment termsUpdateFragment) {
        this.fragment = termsUpdateFragment;
    }

    @Override
    public final void accept(Object error) {
        Throwable throwable = (Throwable) error;
    }
}
