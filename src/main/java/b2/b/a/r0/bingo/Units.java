/*
 * Converts dp to whole pixels using the system display density. A static helper delegates to a
 * single Companion instance.
 */
package b2.b.a.r0.bingo;

import android.content.res.Resources;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Units {

    public static final class Companion {

        private Companion() {
        }

        /**
         * @returns the given dp value in pixels
         */
        public final int dpToPx(final int dp) {
            final Resources resources = Resources.getSystem();
            final float dpToPx = resources.getDisplayMetrics().density;
            // The cast truncates: 10 dp at density 2.625 gives 26.25, returned as 26.
            return (int) (dp * dpToPx);
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Units.Companion INSTANCE = new Units.Companion(null);

    public static int dpToPx(final int dp) {
        return INSTANCE.dpToPx(dp);
    }
}
