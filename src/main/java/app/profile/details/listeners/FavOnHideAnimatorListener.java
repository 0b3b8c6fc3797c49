/*
 * Animator listener that removes the fav-on icon from layout (GONE) when its animation ends;
 * unlike the fav-off variant it leaves alpha unchanged.
 */
package app.profile.details.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.main.usersprofile.fragments.ProfilesDetailsFragmentV2;

public final class FavOnHideAnimatorListener extends AnimatorListenerAdapter {
    public final ProfilesDetailsFragmentV2 fragment;

    @Override
    public void onAnimationEnd(Animator animator) {
        // A null animator throws here before the visibility change.
        Intrinsics.checkNotNullParameter(animator, "animator");
        fragment.getIvAddToFavOn().setVisibility(View.GONE);
    }

    public FavOnHideAnimatorListener(ProfilesDetailsFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
