package app.gallery.picker.adapter;

/**
 * Declares no methods; AlbumAdapter only stores it and rejects null.
 */
public interface AlbumPickedListener {
}
