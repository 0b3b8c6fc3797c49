/*
 * Starts selection from a long press on the header photo. This is the same rule the item variant
 * follows: only outside selection mode and with a listener does it consume the press. It selects
 * the photo through updateSelection only once EditPhotosFragment reports it is ready.
 */
package photo.profile.listeners;

import android.view.View;

import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.main.profile.adapters.UserPhotoGalleryAdapter;
import pl.privozo.sympatia.main.profile.fragments.EditPhotosFragment;
import pl.privozo.sympatia.main.profile.items.UserPhotoItemHeaderView;

public final class PhotoLongClickListener implements View.OnLongClickListener {
    public final /* synthetic */ boolean selectionMode;
    public final /* synthetic */ UserPhotoGalleryAdapter.PhotoActionListener listener;
    public final /* synthetic */ Photo photo;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        boolean selection = this.selectionMode;
        UserPhotoGalleryAdapter.PhotoActionListener photoListener = this.listener;
        Photo photo = this.photo;
        // Returned unchanged in selection mode or with a null listener, letting the view treat the
        // press as unhandled.
        boolean handled = false;
        if (!selection && photoListener != null) {
            EditPhotosFragment editPhotosFragment = (EditPhotosFragment) photoListener;
            boolean fragmentReady = editPhotosFragment.isFragmentReady(false);
            // True before the readiness check, so a not-ready fragment still swallows the long
            // press.
            handled = true;
            if (fragmentReady) {
                // The photo is selected only when isFragmentReady(false) returns true; otherwise
                // nothing changes.
                editPhotosFragment.updateSelection(photo, true, true);
            }
        }
        return handled;
    }

    public /* synthetic */ PhotoLongClickListener(boolean selection, UserPhotoGalleryAdapter.PhotoActionListener photoListener, Photo photo) {
        this.selectionMode = selection;
        this.listener = photoListener;
        this.photo = photo;
    }
}
