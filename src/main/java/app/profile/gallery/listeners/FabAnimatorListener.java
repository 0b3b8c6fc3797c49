/*
 * Animator listener that sets the floating menu's icon when an animation starts. It shows the
 * close icon while the activity marks the menu open, and the menu icon otherwise.
 */
package app.profile.gallery.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.github.clans.fab.FloatingActionMenu;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.profile.GalleryViewPagerActivity;

public class FabAnimatorListener extends AnimatorListenerAdapter {
    public final GalleryViewPagerActivity activity;
    public final FloatingActionMenu menu;

    public FabAnimatorListener(GalleryViewPagerActivity galleryViewPagerActivity, FloatingActionMenu floatingActionMenu) {
        this.activity = galleryViewPagerActivity;
        this.menu = floatingActionMenu;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // The icon follows the activity's fabMenuOpen flag rather than the menu's own state, so
        // that flag decides which icon appears.
        this.menu.getMenuIconView().setImageResource(this.activity.fabMenuOpen ? R.drawable.ic_close_white_24dp : R.drawable.ic_baseline_menu_24px);
    }
}
