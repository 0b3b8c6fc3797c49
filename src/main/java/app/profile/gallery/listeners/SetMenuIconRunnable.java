/*
 * Runnable that sets the floating menu's icon image to a fixed drawable resource id.
 */
package app.profile.gallery.listeners;

import pl.privozo.sympatia.main.profile.GalleryViewPagerActivity;

public final class SetMenuIconRunnable implements Runnable {
    public final GalleryViewPagerActivity activity;

    @Override
    public final void run() {
        // It does not check pendingRefresh or fabMenuOpen before setting the icon.
        this.activity.floatingMenu.getMenuIconView().setImageResource(2131231213);
    }

    public SetMenuIconRunnable(GalleryViewPagerActivity galleryViewPagerActivity) {
        this.activity = galleryViewPagerActivity;
    }
}
