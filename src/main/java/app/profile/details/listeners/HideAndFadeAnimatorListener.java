/*
 * Listener that, once an animation ends, removes the fragment's inactive favourite icon from
 * layout and sets its alpha to 0; if the icon field is null then, nothing happens.
 */
package app.profile.details.listeners;

import app.client.core.ui.profile.details.UserProfileFragment;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class HideAndFadeAnimatorListener extends AnimatorListenerAdapter {

    public final UserProfileFragment fragment;

    public HideAndFadeAnimatorListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.favouriteInactiveIcon != null) {
            fragment.favouriteInactiveIcon.setVisibility(View.GONE);
            // Alpha stays at 0, so making the icon visible again shows nothing until its alpha is
            // raised.
            fragment.favouriteInactiveIcon.setAlpha(0.0f);
        }
    }
}
