/*
 * Starts selection from a long press on a gallery item. Outside selection mode, with a listener
 * present, it asks EditPhotosFragment whether it is ready and, if so, selects the photo through
 * updateSelection. In selection mode, or with no listener, it returns false and leaves the press
 * to the view's default handling.
 */
package photo.profile.listeners;

import android.view.View;

import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.main.profile.adapters.UserPhotoGalleryAdapter;
import pl.privozo.sympatia.main.profile.fragments.EditPhotosFragment;
import pl.privozo.sympatia.main.profile.items.UserPhotoItemView;

public final class ItemPhotoLongClickListener implements View.OnLongClickListener {
    public final /* synthetic */ boolean selectionMode;
    public final /* synthetic */ UserPhotoGalleryAdapter.PhotoActionListener listener;
    public final /* synthetic */ Photo photo;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        boolean selection = this.selectionMode;
        UserPhotoGalleryAdapter.PhotoActionListener photoListener = this.listener;
        Photo photo = this.photo;
        // Stays false in selection mode or without a listener, so the long press is reported as
        // not consumed.
        boolean handled = false;
        if (!selection && photoListener != null) {
            EditPhotosFragment editPhotosFragment = (EditPhotosFragment) photoListener;
            boolean fragmentReady = editPhotosFragment.isFragmentReady(false);
            // Set to true even when the fragment is not ready, so the press is consumed there too
            // and nothing is selected.
            handled = true;
            if (fragmentReady) {
                editPhotosFragment.updateSelection(photo, true, true);
            }
        }
        // Example: selectionMode false, listener set, fragment ready → photo selected, true
        // returned; fragment not ready → true, no selection.
        return handled;
    }

    public /* synthetic */ ItemPhotoLongClickListener(boolean selection, UserPhotoGalleryAdapter.PhotoActionListener photoListener, Photo photo) {
        this.selectionMode = selection;
        this.listener = photoListener;
        this.photo = photo;
    }
}
