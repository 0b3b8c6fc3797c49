/*
 * Exposes a static companion object that has no members, so the class itself holds no providers
 * and no state.
 */
package app.gallery.picker.provider;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ThumbnailProviderHolder {

    public static final Companion companion = new Companion(null);


    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
