/*
 * Runs as doOnSubscribe for the terms-update request, so the fragment's progress bar appears as
 * soon as the subscription starts, before any result arrives.
 */
package app.state.terms;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class ShowProgressConsumer implements Consumer {
    public final TermsUpdateFragment fragment;

    public ShowProgressConsumer(TermsUpdateFragment termsUpdateFragment) {
        this.fragment = termsUpdateFragment;
    }

    @Override
    public final void accept(Object disposable) {
        TermsUpdateFragment fragment = this.fragment;
        Disposable subscription = (Disposable) disposable;
        fragment.showProgressBar();
    }
}
