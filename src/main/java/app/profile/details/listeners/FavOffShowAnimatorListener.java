/*
 * Animator listener that settles the fav-off icon as shown. When the animation ends it forces
 * alpha to 1 and makes the view visible, whatever value the animation stopped at.
 */
package app.profile.details.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.main.usersprofile.fragments.ProfilesDetailsFragmentV2;

public final class FavOffShowAnimatorListener extends AnimatorListenerAdapter {
    public final ProfilesDetailsFragmentV2 fragment;

    @Override
    public void onAnimationEnd(Animator animator) {
        // Throws if the animator is null, before the view is touched.
        Intrinsics.checkNotNullParameter(animator, "animator");
        fragment.getIvAddToFavOff().setAlpha(1.0f);
        fragment.getIvAddToFavOff().setVisibility(View.VISIBLE);
    }

    public FavOffShowAnimatorListener(ProfilesDetailsFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
