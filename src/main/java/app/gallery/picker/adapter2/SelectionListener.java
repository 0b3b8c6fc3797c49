/*
 * Per-adapter selection state: the owning adapter and the last tapped thumbnail, which
 * single-select mode uses to clear the old selection.
 */
package app.gallery.picker.adapter2;

import pl.privozo.sympatia.gallery.image_picker.data.ThumbnailWrapper;

public final class SelectionListener {

    public ThumbnailWrapper lastSelected;
    public final ThumbnailAdapter adapter;

    public SelectionListener(ThumbnailAdapter thumbnailAdapter) {
        this.adapter = thumbnailAdapter;
    }
}
