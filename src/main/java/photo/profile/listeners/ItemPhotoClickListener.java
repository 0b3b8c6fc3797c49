/*
 * Handles a tap on a gallery item photo. When not selecting, it reports the photo to
 * EditPhotosFragment.onClick; when selecting, it toggles the item's checkbox. The mode, listener
 * and photo are captured when the listener is built, so each bound item gets its own instance.
 */
package photo.profile.listeners;

import android.view.View;

import java.util.Objects;

import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.main.profile.adapters.UserPhotoGalleryAdapter;
import pl.privozo.sympatia.main.profile.fragments.EditPhotosFragment;
import pl.privozo.sympatia.main.profile.items.UserPhotoItemView;

public final class ItemPhotoClickListener implements View.OnClickListener {
    public final /* synthetic */ UserPhotoItemView itemView;
    public final /* synthetic */ boolean selectionMode;
    public final /* synthetic */ UserPhotoGalleryAdapter.PhotoActionListener listener;
    public final /* synthetic */ Photo photo;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserPhotoItemView userPhotoItemView = this.itemView;
        boolean selection = this.selectionMode;
        UserPhotoGalleryAdapter.PhotoActionListener photoListener = this.listener;
        Photo photo = this.photo;
        // Fails fast with NullPointerException if the item view was missing, whichever mode is
        // set.
        Objects.requireNonNull(userPhotoItemView);
        if (!selection) {
            // A null listener makes a plain tap a no-op; the cast requires the listener to be an
            // EditPhotosFragment.
            if (photoListener != null) {
                ((EditPhotosFragment) photoListener).onClick(photo);
            }
        } else {
            // Clicking the checkbox flips its checked state, so selection changes reach the
            // fragment through the checkbox's change handling rather than from here.
            userPhotoItemView.checkbox.performClick();
        }
    }

    public /* synthetic */ ItemPhotoClickListener(UserPhotoItemView userPhotoItemView, boolean selection, UserPhotoGalleryAdapter.PhotoActionListener photoListener, Photo photo) {
        this.itemView = userPhotoItemView;
        this.selectionMode = selection;
        this.listener = photoListener;
        this.photo = photo;
    }
}
