package app.profile.gallery.listeners;

import com.github.clans.fab.FloatingActionMenu;

import pl.privozo.sympatia.main.profile.GalleryViewPagerActivity;

/**
 * Holds the gallery activity given at construction and declares no methods of its own.
 */
public final class FabMenuListener implements FloatingActionMenu.e {
    public final GalleryViewPagerActivity activity;

    public FabMenuListener(GalleryViewPagerActivity galleryViewPagerActivity) {
        this.activity = galleryViewPagerActivity;
    }
}
