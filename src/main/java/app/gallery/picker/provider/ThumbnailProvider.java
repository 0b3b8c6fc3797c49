/*
 * Turns an Album's items into selectable thumbnail wrappers, with one implementation for local
 * entries and one for photos.
 */
package app.gallery.picker.provider;

import java.util.ArrayList;

import pl.privozo.sympatia.gallery.image_picker.data.ThumbnailWrapper;
import pl.privozo.sympatia.gallery.model.Album;

public interface ThumbnailProvider {

    ArrayList<ThumbnailWrapper> provideThumbnailWrappers(Album album);
}
