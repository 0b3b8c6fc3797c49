/*
 * Runnable that shows the close icon on the floating menu, unless the activity has a refresh
 * pending.
 */
package app.profile.gallery.listeners;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.profile.GalleryViewPagerActivity;

public final class ShowCloseIconRunnable implements Runnable {
    public final GalleryViewPagerActivity activity;

    @Override
    public final void run() {
        GalleryViewPagerActivity activity = this.activity;
        // While pendingRefresh is set, the icon is left unchanged.
        if (!activity.pendingRefresh) {
            activity.floatingMenu.getMenuIconView().setImageResource(R.drawable.ic_close_white_24dp);
        }
    }

    public ShowCloseIconRunnable(GalleryViewPagerActivity galleryViewPagerActivity) {
        this.activity = galleryViewPagerActivity;
    }
}
