/*
 * Holds a static ConstantsMarker instance. The public constructor ignores its
 * DefaultConstructorMarker argument and only delegates to the private constructor.
 */
package app.chat.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstantsHolder {
    public static final ConstantsMarker companion = new ConstantsMarker(null);

    public static final class ConstantsMarker {
        private ConstantsMarker() {
        }

        public ConstantsMarker(DefaultConstructorMarker marker) {
            this();
        }
    }
}
