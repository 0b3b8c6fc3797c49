package app.chat.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds only an empty companion instance, with no fields or methods.
 */
public final class DefaultsHolder {
    public static final DefaultsMarker companion = new DefaultsMarker(null);

    public static final class DefaultsMarker {
        private DefaultsMarker() {
        }

        public DefaultsMarker(DefaultConstructorMarker marker) {
            this();
        }
    }
}
