/*
 * Click handler for the reset-crop action on one gallery page: it asks the activity to reset the
 * crop of the photo at its stored position, then closes the floating menu.
 */
package app.profile.gallery.listeners;

import android.view.View;

import pl.privozo.sympatia.main.profile.GalleryViewPagerActivity;

public final class ResetCropClickListener implements View.OnClickListener {
    public final GalleryViewPagerActivity activity;
    public final int position;

    @Override
    public final void onClick(View view) {
        GalleryViewPagerActivity activity = this.activity;
        // The position is fixed at construction, not read from the current page.
        activity.onFABResetCropClicked(this.position);
        activity.closeFam(true);
    }

    public ResetCropClickListener(GalleryViewPagerActivity galleryViewPagerActivity, int position) {
        this.activity = galleryViewPagerActivity;
        this.position = position;
    }
}
