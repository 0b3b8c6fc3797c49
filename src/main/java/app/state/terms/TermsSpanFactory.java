/*
 * Gives Spanny a new TermsLinkSpan for the fragment on each request, so every matched span gets
 * its own instance.
 */
package app.state.terms;

import com.binaryfork.spanny.Spanny;

public final class TermsSpanFactory implements Spanny.GetSpan {
    public final BaseTermsFragment fragment;

    public TermsSpanFactory(BaseTermsFragment baseTermsFragment) {
        this.fragment = baseTermsFragment;
    }

    @Override
    public final Object getSpan() {
        return new TermsLinkSpan(this.fragment);
    }
}
