/*
 * Passes checked-state changes of a gallery item's checkbox to EditPhotosFragment.selectionMade,
 * with the new state. This happens only when the item was bound in selection mode and has a
 * listener; otherwise changes are dropped here.
 */
package photo.profile.listeners;

import android.widget.CompoundButton;

import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.main.profile.adapters.UserPhotoGalleryAdapter;
import pl.privozo.sympatia.main.profile.fragments.EditPhotosFragment;
import pl.privozo.sympatia.main.profile.items.UserPhotoItemView;

public final class ItemPhotoSelectionChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final /* synthetic */ boolean selectionMode;
    public final /* synthetic */ UserPhotoGalleryAdapter.PhotoActionListener listener;
    public final /* synthetic */ Photo photo;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        boolean selection = this.selectionMode;
        UserPhotoGalleryAdapter.PhotoActionListener photoListener = this.listener;
        Photo photo = this.photo;
        // Example: selectionMode true and the box goes from unchecked to checked →
        // selectionMade(photo, true); with selectionMode false nothing is called, whatever
        // isChecked is.
        if (selection && photoListener != null) {
            ((EditPhotosFragment) photoListener).selectionMade(photo, isChecked);
        }
    }

    public /* synthetic */ ItemPhotoSelectionChangeListener(boolean selection, UserPhotoGalleryAdapter.PhotoActionListener photoListener, Photo photo) {
        this.selectionMode = selection;
        this.listener = photoListener;
        this.photo = photo;
    }
}
