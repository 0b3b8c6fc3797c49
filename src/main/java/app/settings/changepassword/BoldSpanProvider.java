package app.settings.changepassword;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

public final class BoldSpanProvider implements com.binaryfork.spanny.Spanny.GetSpan {
    public static final BoldSpanProvider INSTANCE = new BoldSpanProvider();

    @Override
    public final Object getSpan() {
        // A new span is built on each call.
        return new StyleSpan(Typeface.BOLD);
    }
}
