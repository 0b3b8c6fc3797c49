/*
 * Handles a remove-from-blacklist tap inside a restrictions child fragment. It stores that child
 * on the supported parent and only then asks the parent's presenter to handle the removal, so the
 * reference is already set when the presenter runs. With any other parent the tap does nothing.
 */
package app.profile.details.listeners;

import app.client.core.ui.profile.details.UserProfileFragment;
import android.view.View;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.profile.presenter.UserProfilePresenter;
import pl.privozo.sympatia.main.usersprofile.fragments.ProfilesDetailsFragmentV2;

public final class RemoveFromBlacklistClickListener implements View.OnClickListener {
    public final ProfileRestrictionsFragment fragment;

    @Override
    public final void onClick(View it) {
        if (fragment.getParentFragment() instanceof UserProfileFragment) {
            UserProfileFragment fragment = (UserProfileFragment) this.fragment.getParentFragment();
            // UserProfileFragment keeps the child in restrictionsFragment, while
            // ProfilesDetailsFragmentV2 keeps it in restrictedFragment.
            fragment.restrictionsFragment = this.fragment;
            ((UserProfilePresenter) fragment.presenter).onRemoveFromBlacklistClicked();
        } else if (fragment.getParentFragment() instanceof ProfilesDetailsFragmentV2) {
            ProfilesDetailsFragmentV2 fragment = (ProfilesDetailsFragmentV2) this.fragment.getParentFragment();
            Objects.requireNonNull(fragment);
            // Both checks throw on null before the child reference is stored.
            Intrinsics.checkNotNullParameter(this.fragment, "child");
            fragment.restrictedFragment = this.fragment;
            ((UserProfilePresenter) fragment.getPresenter()).onRemoveFromBlacklistClicked();
        }
    }

    public RemoveFromBlacklistClickListener(ProfileRestrictionsFragment fragment) {
        this.fragment = fragment;
    }
}
