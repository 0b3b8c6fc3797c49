/*
 * Handles taps on the floating menu button. If the last selected photo is a rejected main photo,
 * the tap deletes the current photo instead. Otherwise the menu is toggled, unless an action is
 * running, and the photo overlay and fabMenuOpen are kept in step with it.
 */
package app.profile.gallery.listeners;

import android.view.View;

import com.github.clans.fab.FloatingActionMenu;

import pl.privozo.sympatia.main.profile.GalleryViewPagerActivity;

public final class FabClickListener implements View.OnClickListener {
    public final GalleryViewPagerActivity activity;

    @Override
    public final void onClick(View view) {
        GalleryViewPagerActivity activity = this.activity;
        // In this case the menu never opens, and the delete passes true as its second flag.
        if (activity.isMainRejected(activity.getLastSelectedPhoto())) {
            activity.onFABDeletePhotoClicked(activity.currentPosition, true);
        } else if (!activity.actionInProgress.get()) {
            // The target state is read before toggling; for example, a closed menu gives open =
            // true.
            boolean open = !activity.floatingMenu.isOpened();
            activity.scheduleFamAnimation();
            FloatingActionMenu menu = activity.floatingMenu;
            if (menu.isOpened()) {
                menu.close(true);
            } else {
                menu.open(true);
            }
            activity.setPhotoOverlayVisible(open, true);
            // FabAnimatorListener and GalleryTouchListener read this flag.
            activity.fabMenuOpen = open;
        }
    }

    public FabClickListener(GalleryViewPagerActivity galleryViewPagerActivity) {
        this.activity = galleryViewPagerActivity;
    }
}
