/*
 * View holder wrapping one TextView, with a class-wide maximum text width computed once when the
 * class loads.
 */
package chat.viewholder;

import android.content.res.Resources;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextHolder extends RecyclerView.ViewHolder {
    public final TextView textView;
    public static final Companion Companion = new Companion(null);
    public static int textMaxWidth = 0;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // Reads the system display metrics, so the value reflects the width at class load and is
        // not updated later, for example after rotation; the division runs first, so 1081 pixels
        // gives 1081 / 5 = 216, times 4 = 864.
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        // four fifths of the screen width
        textMaxWidth = system.getDisplayMetrics().widthPixels / 5 * 4;
    }

    public TextHolder(TextView textView) {
        super(textView);
        Intrinsics.checkNotNullParameter(textView, "textView");
        this.textView = textView;
    }
}
