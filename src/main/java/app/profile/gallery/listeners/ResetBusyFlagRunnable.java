/*
 * Runnable that clears the gallery activity's busy flag, so floating menu taps in FabClickListener
 * are handled again.
 */
package app.profile.gallery.listeners;

import pl.privozo.sympatia.main.profile.GalleryViewPagerActivity;

public final class ResetBusyFlagRunnable implements Runnable {
    public final GalleryViewPagerActivity activity;

    @Override
    public final void run() {
        // The flag is atomic, so it can be cleared from any thread.
        this.activity.actionInProgress.set(false);
    }

    public ResetBusyFlagRunnable(GalleryViewPagerActivity galleryViewPagerActivity) {
        this.activity = galleryViewPagerActivity;
    }
}
