package app.profile.gallery.listeners;

import com.github.clans.fab.FloatingActionMenu;

import pl.privozo.sympatia.main.profile.GalleryViewPagerActivity;

/**
 * Holds the gallery activity given at construction; its callback does nothing.
 */
public final class FabMenuListener implements FloatingActionMenu.OnMenuToggleListener {
    public final GalleryViewPagerActivity activity;

    public FabMenuListener(GalleryViewPagerActivity galleryViewPagerActivity) {
        this.activity = galleryViewPagerActivity;
    }

    @Override
    public void onMenuToggle(boolean opened) {
    }
}
