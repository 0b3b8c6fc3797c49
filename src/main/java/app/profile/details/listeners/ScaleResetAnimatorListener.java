/*
 * Listener that, once an animation ends, resets the fragment's active favourite icon to scale 1 on
 * both axes, so it does not stay at whatever scale the animation left; a null icon is skipped.
 */
package app.profile.details.listeners;

import app.client.core.ui.profile.details.UserProfileFragment;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ScaleResetAnimatorListener extends AnimatorListenerAdapter {

    public final UserProfileFragment fragment;

    public ScaleResetAnimatorListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.favouriteActiveIcon != null) {
            fragment.favouriteActiveIcon.setScaleX(1.0f);
            fragment.favouriteActiveIcon.setScaleY(1.0f);
        }
    }

}
