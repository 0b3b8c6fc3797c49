/*
 * Routes a tap on the gallery control of a restrictions child fragment to its parent's presenter,
 * whose view then shows the user's own gallery.
 */
package app.profile.details.listeners;

import app.client.core.ui.profile.details.UserProfileFragment;
import android.view.View;

import app.profile.presenter.UserProfilePresenter;
import pl.privozo.sympatia.main.usersprofile.fragments.ProfilesDetailsFragmentV2;

public final class GalleryClickListener implements View.OnClickListener {
    public final ProfileRestrictionsFragment fragment;

    @Override
    public final void onClick(View it) {
        // The parent type decides how the presenter is read: from a field on UserProfileFragment
        // or from a getter on ProfilesDetailsFragmentV2. With any other parent the tap is ignored.
        if (fragment.getParentFragment() instanceof UserProfileFragment) {
            UserProfilePresenter presenter = (UserProfilePresenter) ((UserProfileFragment) fragment.getParentFragment()).presenter;
            ((UserProfilePresenter) presenter).view.showMyUserGallery();
        } else if (fragment.getParentFragment() instanceof ProfilesDetailsFragmentV2) {
            ((UserProfilePresenter) ((ProfilesDetailsFragmentV2) fragment.getParentFragment())
                    .getPresenter()).view.showMyUserGallery();
        }
    }

    public GalleryClickListener(ProfileRestrictionsFragment fragment) {
        this.fragment = fragment;
    }
}
