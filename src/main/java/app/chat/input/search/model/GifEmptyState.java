/*
 * Singleton picker state; the private constructor keeps INSTANCE the only one.
 */
package app.chat.input.search.model;

public final class GifEmptyState extends GifPickerState {
    public static final GifEmptyState INSTANCE = new GifEmptyState();

    private GifEmptyState() {
        super(null);
    }
}
