/*
 * Passes checked-state changes of the header's checkbox to EditPhotosFragment.selectionMade. It
 * does so only when the header was bound in selection mode and has a listener.
 */
package photo.profile.listeners;

import android.widget.CompoundButton;

import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.main.profile.adapters.UserPhotoGalleryAdapter;
import pl.privozo.sympatia.main.profile.fragments.EditPhotosFragment;
import pl.privozo.sympatia.main.profile.items.UserPhotoItemHeaderView;

public final class PhotoSelectionChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final /* synthetic */ boolean selectionMode;
    public final /* synthetic */ UserPhotoGalleryAdapter.PhotoActionListener listener;
    public final /* synthetic */ Photo photo;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        boolean selection = this.selectionMode;
        UserPhotoGalleryAdapter.PhotoActionListener photoListener = this.listener;
        Photo photo = this.photo;
        // Example: selectionMode true and the box is unchecked → selectionMade(photo, false); if
        // selectionMode is false or the listener is null, the change goes no further than the
        // checkbox.
        if (selection && photoListener != null) {
            ((EditPhotosFragment) photoListener).selectionMade(photo, isChecked);
        }
    }

    public /* synthetic */ PhotoSelectionChangeListener(boolean selection, UserPhotoGalleryAdapter.PhotoActionListener photoListener, Photo photo) {
        this.selectionMode = selection;
        this.listener = photoListener;
        this.photo = photo;
    }
}
