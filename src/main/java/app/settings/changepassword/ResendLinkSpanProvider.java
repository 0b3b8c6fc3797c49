/*
 * Supplies Spanny with a new ResendLinkSpan for each match. Every span shares this provider's
 * TextView, used for color lookup, and its fragment, used for the presenter.
 */
package app.settings.changepassword;

import android.widget.TextView;

public final class ResendLinkSpanProvider implements com.binaryfork.spanny.Spanny.GetSpan {
    public final TextView textView;
    public final PasswordMailNotComeFragment fragment;

    @Override
    public final Object getSpan() {
        return new ResendLinkSpan(this);
    }

    public ResendLinkSpanProvider(TextView textView, PasswordMailNotComeFragment fragment) {
        this.textView = textView;
        this.fragment = fragment;
    }
}
