/*
 * Shows the inactive favourite icon on the given profile fragment when an animation finishes, by
 * making it fully opaque and visible.
 */
package app.profile.details.listeners;

import app.client.core.ui.profile.details.UserProfileFragment;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class FavouriteIconShowListener extends AnimatorListenerAdapter {
    /**
     * The fragment's favouriteInactiveIcon must still be bound when the animation ends.
     */
    public final UserProfileFragment fragment;
    public FavouriteIconShowListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.favouriteInactiveIcon.setAlpha(1F);
        fragment.favouriteInactiveIcon.setVisibility(View.VISIBLE);
    }
}
