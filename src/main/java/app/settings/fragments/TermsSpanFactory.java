/*
 * Spanny factory that wraps each matched phrase in a new TermsSpan bound to the held fragment.
 */
package app.settings.fragments;

import com.binaryfork.spanny.Spanny;

import java.util.Objects;

import pl.privozo.sympatia.settings.fragment.MyRightsFragment;

public final class TermsSpanFactory implements Spanny.GetSpan {
    public final MyRightsFragment fragment;

    @Override // com.binaryfork.spanny.Spanny.GetSpan
    public final Object getSpan() {
        MyRightsFragment termsFragment = this.fragment;
        // With a null fragment, the NullPointerException is thrown when a span is created, not
        // when the factory is constructed.
        Objects.requireNonNull(termsFragment);
        return new TermsSpan(termsFragment);
    }

    public TermsSpanFactory(MyRightsFragment fragment) {
        this.fragment = fragment;
    }
}
