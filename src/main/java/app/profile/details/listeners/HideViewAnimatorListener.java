/*
 * Listener that removes the fragment's active favourite icon from layout once an animation ends;
 * if the icon field is null at that point, nothing happens.
 */
package app.profile.details.listeners;

import app.client.core.ui.profile.details.UserProfileFragment;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class HideViewAnimatorListener extends AnimatorListenerAdapter {

    public final UserProfileFragment fragment;

    public HideViewAnimatorListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.favouriteActiveIcon != null) {
            fragment.favouriteActiveIcon.setVisibility(View.GONE);
        }

    }

}
