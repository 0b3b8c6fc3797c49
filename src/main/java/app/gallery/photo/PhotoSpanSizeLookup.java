/*
 * Span lookup for the edit-photos grid. Positions 0 and 1 take the full span count of
 * layoutManager, and every other position takes one cell.
 */
package app.gallery.photo;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.Objects;

import pl.privozo.sympatia.main.profile.adapters.UserPhotoGalleryAdapter;
import pl.privozo.sympatia.main.profile.fragments.EditPhotosFragment;

public class PhotoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final EditPhotosFragment fragment;
    public final GridLayoutManager layoutManager;

    public PhotoSpanSizeLookup(EditPhotosFragment editPhotosFragment, GridLayoutManager gridLayoutManager) {
        this.fragment = editPhotosFragment;
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        boolean fullRow;
        // Throws NullPointerException while the fragment has no photoGalleryAdapter, even though
        // the adapter's value is not used otherwise.
        Objects.requireNonNull(this.fragment.photoGalleryAdapter);
        if (position < 0) {
            fullRow = false;
        } else {
            UserPhotoGalleryAdapter.eViewTypes types = UserPhotoGalleryAdapter.eViewTypes.ITEM_VIEW_TYPE_USER_PHOTOS_TITLE_HEADER;
            // With a span count of 3, positions 0 and 1 return 3 and position 2 returns 1;
            // negative positions also return 1.
            fullRow = position <= 1;
        }
        // the first two positions span the full row
        return fullRow ? this.layoutManager.getSpanCount() : 1;
    }
}
