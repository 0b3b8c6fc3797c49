package app.gallery.picker.adapter;

import pl.privozo.sympatia.gallery.model.Album;

/**
 * Told which album was picked; AlbumAdapter only stores it and rejects null.
 */
public interface AlbumPickedListener {
    void onAlbumPicked(Album album);
}
