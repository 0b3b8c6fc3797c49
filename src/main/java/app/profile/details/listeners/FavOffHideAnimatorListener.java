/*
 * Animator listener that finishes hiding the fav-off icon. When the animation ends it takes the
 * view out of layout and sets its alpha to 0, so a later show animation starts from fully
 * transparent.
 */
package app.profile.details.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.main.usersprofile.fragments.ProfilesDetailsFragmentV2;

public final class FavOffHideAnimatorListener extends AnimatorListenerAdapter {
    public final ProfilesDetailsFragmentV2 fragment;

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        fragment.getIvAddToFavOff().setVisibility(View.GONE);
        fragment.getIvAddToFavOff().setAlpha(0f);
    }

    public FavOffHideAnimatorListener(ProfilesDetailsFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
