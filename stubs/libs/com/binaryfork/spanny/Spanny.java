// Stand-in for Spanny (com.binaryfork:spanny, not served): builds spans for the app's callers.
package com.binaryfork.spanny;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class Spanny extends SpannableStringBuilder {

    public Spanny() {
        super("");
    }

    public Spanny(CharSequence text) {
        super(text);
    }

    /** The text with every given span over its whole length. */
    public Spanny(CharSequence text, Object... spans) {
        super(text);
        for (Object span : spans) {
            setSpan(span, 0, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** Appends text with the given spans over the appended part. */
    public Spanny append(CharSequence text, Object... spans) {
        int start = length();
        append(text);
        for (Object span : spans) {
            setSpan(span, start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /** Spans every occurrence of textToSpan, each with a new span from getSpan. */
    public Spanny findAndSpan(CharSequence textToSpan, GetSpan getSpan) {
        String text = toString();
        String part = textToSpan.toString();
        for (int i = text.indexOf(part); i >= 0 && part.length() > 0; i = text.indexOf(part, i + part.length())) {
            setSpan(getSpan.getSpan(), i, i + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public interface GetSpan {
        Object getSpan();
    }
}
