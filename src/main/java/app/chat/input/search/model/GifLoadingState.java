/*
 * Singleton picker state; the private constructor makes INSTANCE the sole instance.
 */
package app.chat.input.search.model;

public final class GifLoadingState extends GifPickerState {
    public static final GifLoadingState INSTANCE = new GifLoadingState();

    private GifLoadingState() {
        super(null);
    }
}
