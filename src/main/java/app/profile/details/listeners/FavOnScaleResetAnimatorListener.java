/*
 * When an animation on the fav-on icon ends, restores its horizontal and vertical scale to 1, so a
 * scale effect leaves the icon at normal size for the next run.
 */
package app.profile.details.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.main.usersprofile.fragments.ProfilesDetailsFragmentV2;

public final class FavOnScaleResetAnimatorListener extends AnimatorListenerAdapter {
    public final ProfilesDetailsFragmentV2 fragment;

    @Override
    public void onAnimationEnd(Animator animator) {
        // Throws if the animator is null, so the reset is skipped in that case.
        Intrinsics.checkNotNullParameter(animator, "animator");
        fragment.getIvAddToFavOn().setScaleX(1.0f);
        fragment.getIvAddToFavOn().setScaleY(1.0f);
    }

    public FavOnScaleResetAnimatorListener(ProfilesDetailsFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
