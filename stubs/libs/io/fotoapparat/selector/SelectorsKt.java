// Stand-in for Fotoapparat's selectors (io.fotoapparat:fotoapparat, not served; a camera device).
package io.fotoapparat.selector;

import kotlin.jvm.functions.Function1;

public final class SelectorsKt {

    private SelectorsKt() {
    }

    /** Picks the given value when the camera offers it, else nothing (null). */
    public static <T> Function1<Iterable<? extends T>, T> single(T preference) {
        return available -> {
            for (T value : available) {
                if (value.equals(preference)) {
                    return value;
                }
            }
            return null;
        };
    }
}
