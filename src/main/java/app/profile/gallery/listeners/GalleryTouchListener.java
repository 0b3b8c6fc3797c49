/*
 * Touch handler for the gallery pager. It claims each gesture on finger down, uses finger up
 * either to close an open floating menu or to pass a click to the view pager, and lets every other
 * action through.
 */
package app.profile.gallery.listeners;

import android.view.MotionEvent;
import android.view.View;

import pl.privozo.sympatia.main.profile.GalleryViewPagerActivity;

public final class GalleryTouchListener implements View.OnTouchListener {
    public final GalleryViewPagerActivity activity;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GalleryViewPagerActivity activity = this.activity;
        // Example: ACTION_DOWN returns true so that later events of the gesture keep arriving, and
        // ACTION_MOVE falls through and returns false.
        int action = motionEvent.getAction();
        boolean handled = true;
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                // An open menu is closed first; otherwise the tap is passed on.
                if (activity.fabMenuOpen && activity.floatingMenu != null) {
                    activity.scheduleFamAnimation();
                    activity.closeFam(true);
                    return handled;
                }
                // This branch is reached only when no open menu was closed, and it returns false
                // after the click.
                activity.viewPager.performClick();
            }
            handled = false;
        }
        return handled;
    }

    public GalleryTouchListener(GalleryViewPagerActivity galleryViewPagerActivity) {
        this.activity = galleryViewPagerActivity;
    }
}
