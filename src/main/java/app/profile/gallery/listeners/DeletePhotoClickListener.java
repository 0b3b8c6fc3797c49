/*
 * Click handler for the delete action on one gallery page: it asks the activity to delete the
 * photo at its stored position and then closes the floating menu.
 */
package app.profile.gallery.listeners;

import android.view.View;

import pl.privozo.sympatia.main.profile.GalleryViewPagerActivity;

public final class DeletePhotoClickListener implements View.OnClickListener {
    public final GalleryViewPagerActivity activity;
    public final int position;

    @Override
    public final void onClick(View view) {
        GalleryViewPagerActivity activity = this.activity;
        // This path always passes false as the second flag, while FabClickListener passes true for
        // a rejected main photo.
        activity.onFABDeletePhotoClicked(this.position, false);
        activity.closeFam(true);
    }

    public DeletePhotoClickListener(GalleryViewPagerActivity galleryViewPagerActivity, int position) {
        this.activity = galleryViewPagerActivity;
        this.position = position;
    }
}
