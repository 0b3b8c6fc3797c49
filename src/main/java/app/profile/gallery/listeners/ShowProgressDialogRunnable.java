/*
 * Runnable that creates a new upload progress dialog, configured by the stored flag, and shows it
 * on the gallery activity's fragment manager.
 */
package app.profile.gallery.listeners;

import app.ui.components.UploadProgressDialog;
import pl.privozo.sympatia.main.profile.GalleryViewPagerActivity;

public final class ShowProgressDialogRunnable implements Runnable {
    public final GalleryViewPagerActivity activity;
    public final boolean showDialog;

    @Override
    public final void run() {
        // Each run adds a new dialog instance under the shared default tag. The second argument is
        // always false.
        UploadProgressDialog.newInstance(this.showDialog, false).show(this.activity.fragmentManager, UploadProgressDialog.defaultTag);
    }

    public ShowProgressDialogRunnable(GalleryViewPagerActivity galleryViewPagerActivity, boolean showDialog) {
        this.activity = galleryViewPagerActivity;
        this.showDialog = showDialog;
    }
}
