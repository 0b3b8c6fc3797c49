/*
 * Pairs a text view holder with an action and gives Spanny a new LinkClickableSpan on each getSpan
 * call; every span it makes shares both.
 */
package app.billing.ui;

import io.reactivex.rxjava3.functions.Action;

public final class SpanProvider implements com.binaryfork.spanny.Spanny.GetSpan {

    public final Action action;
    public final TextViewHolder textView;

    public SpanProvider(TextViewHolder textView, Action action) {
        this.textView = textView;
        this.action = action;
    }

    @Override
    public Object getSpan() {
        return new LinkClickableSpan(this);
    }
}
