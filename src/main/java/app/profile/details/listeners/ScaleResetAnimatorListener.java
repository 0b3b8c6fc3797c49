package app.profile.details.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * When the animation ends, restores the "favourite off" icon to full scale, so the next animation
 * starts from normal size.
 */
public class ScaleResetAnimatorListener extends AnimatorListenerAdapter {

    public final UserProfileFragment fragment;

    public ScaleResetAnimatorListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.favouriteOffIcon != null) {
            fragment.favouriteOffIcon.setScaleX(1.0f);
            fragment.favouriteOffIcon.setScaleY(1.0f);
        }
    }

}
