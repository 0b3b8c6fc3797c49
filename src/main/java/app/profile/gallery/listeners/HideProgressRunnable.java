/*
 * Runnable that hides the profile gallery's fast-scroll button when it runs, removing it from the
 * layout.
 */
package app.profile.gallery.listeners;

import android.view.View;

import pl.privozo.sympatia.main.profile.ProfileGalleryActivity;

public class HideProgressRunnable implements Runnable {
    public final ProfileGalleryActivity activity;

    @Override
    public void run() {
        // GONE also frees the space the button took in its layout.
        this.activity.fastScrollButton.setVisibility(View.GONE);
    }

    public HideProgressRunnable(ProfileGalleryActivity profileGalleryActivity) {
        this.activity = profileGalleryActivity;
    }
}
