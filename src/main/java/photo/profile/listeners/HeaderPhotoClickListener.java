/*
 * Handles a tap on the header photo in one of two ways, fixed when the listener is built. Outside
 * selection mode it passes the photo to the action listener, which must be an EditPhotosFragment.
 * In selection mode it clicks the header's selection checkbox instead, so selecting goes through
 * the checkbox's own handling.
 */
package photo.profile.listeners;

import android.view.View;

import java.util.Objects;

import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.main.profile.adapters.UserPhotoGalleryAdapter;
import pl.privozo.sympatia.main.profile.fragments.EditPhotosFragment;
import pl.privozo.sympatia.main.profile.items.UserPhotoItemHeaderView;

public final class HeaderPhotoClickListener implements View.OnClickListener {
    public final /* synthetic */ UserPhotoItemHeaderView headerView;
    /**
     * Final, so the mode is fixed for this listener; a change of mode only takes effect once a new
     * listener is built.
     */
    public final /* synthetic */ boolean selectionMode;
    public final /* synthetic */ UserPhotoGalleryAdapter.PhotoActionListener listener;
    public final /* synthetic */ Photo photo;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserPhotoItemHeaderView userPhotoItemHeaderView = this.headerView;
        boolean selection = this.selectionMode;
        UserPhotoGalleryAdapter.PhotoActionListener photoListener = this.listener;
        Photo photo = this.photo;
        // Throws NullPointerException here if no header view was given, before either branch runs.
        Objects.requireNonNull(userPhotoItemHeaderView);
        if (!selection) {
            // With no action listener, a tap outside selection mode does nothing; a listener of
            // any other class than EditPhotosFragment throws ClassCastException.
            if (photoListener != null) {
                ((EditPhotosFragment) photoListener).onClick(photo);
            }
        } else {
            // performClick toggles the checkbox and fires its listeners, just as a direct tap on
            // it would.
            userPhotoItemHeaderView.selectCheckbox.performClick();
        }
    }

    public /* synthetic */ HeaderPhotoClickListener(UserPhotoItemHeaderView userPhotoItemHeaderView, boolean selection, UserPhotoGalleryAdapter.PhotoActionListener photoListener, Photo photo) {
        this.headerView = userPhotoItemHeaderView;
        this.selectionMode = selection;
        this.listener = photoListener;
        this.photo = photo;
    }
}
