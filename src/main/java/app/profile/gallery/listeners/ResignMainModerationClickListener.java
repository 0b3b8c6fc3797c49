/*
 * Click handler that asks the activity to withdraw the photo at its stored position from
 * main-photo moderation and then closes the floating menu.
 */
package app.profile.gallery.listeners;

import android.view.View;

import pl.privozo.sympatia.main.profile.GalleryViewPagerActivity;

public final class ResignMainModerationClickListener implements View.OnClickListener {
    public final GalleryViewPagerActivity activity;
    public final int position;

    @Override
    public final void onClick(View view) {
        GalleryViewPagerActivity activity = this.activity;
        // The position is fixed at construction, so it targets the page this listener was made
        // for.
        activity.onFABResignMainModerationClicked(this.position);
        activity.closeFam(true);
    }

    public ResignMainModerationClickListener(GalleryViewPagerActivity galleryViewPagerActivity, int position) {
        this.activity = galleryViewPagerActivity;
        this.position = position;
    }
}
