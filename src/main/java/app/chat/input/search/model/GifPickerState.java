/*
 * Base of the picker states; the public constructor ignores its marker and delegates to the
 * private one.
 */
package app.chat.input.search.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class GifPickerState {

    private GifPickerState() {
    }

    public GifPickerState(DefaultConstructorMarker marker) {
        this();
    }
}
