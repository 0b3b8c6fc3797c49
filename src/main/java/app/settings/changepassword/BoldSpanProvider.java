package app.settings.changepassword;

import android.text.style.StyleSpan;

public final class BoldSpanProvider implements com.binaryfork.spanny.Spanny.GetSpan {
    public static final BoldSpanProvider INSTANCE = new BoldSpanProvider();

    @Override
    public final Object getSpan() {
        // Style 1 is Typeface.BOLD. A new span is built on each call.
        return new StyleSpan(1);
    }
}
