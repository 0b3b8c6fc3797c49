/*
 * Routes a tap on the active-account control of a restrictions child fragment to the presenter of
 * the parent that hosts it. That presenter's view then shows the active-account page.
 */
package app.profile.details.listeners;

import app.client.core.ui.profile.details.UserProfileFragment;
import android.view.View;

import app.profile.presenter.UserProfilePresenter;
import pl.privozo.sympatia.main.usersprofile.fragments.ProfilesDetailsFragmentV2;

public final class ActiveAccountClickListener implements View.OnClickListener {
    public final ProfileRestrictionsFragment fragment;

    @Override
    public final void onClick(View it) {
        // Two parent types are handled, and each exposes its presenter differently, through a
        // field or a getter. With any other parent, or none, the tap does nothing.
        if (fragment.getParentFragment() instanceof UserProfileFragment) {
            UserProfilePresenter presenter = (UserProfilePresenter) ((UserProfileFragment) fragment.getParentFragment()).presenter;
            presenter.view.showActiveAccountPage();
        } else if (fragment.getParentFragment() instanceof ProfilesDetailsFragmentV2) {
            UserProfilePresenter presenter = (UserProfilePresenter) ((ProfilesDetailsFragmentV2) fragment.getParentFragment()).getPresenter();
            presenter.view.showActiveAccountPage();
        }
    }

    public ActiveAccountClickListener(ProfileRestrictionsFragment fragment) {
        this.fragment = fragment;
    }
}
