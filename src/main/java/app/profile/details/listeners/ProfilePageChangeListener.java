/*
 * Counts page selections in the profile pager into the fragment's pageSelectedCount; the selected
 * position itself is ignored.
 */
package app.profile.details.listeners;

import app.ui.pager.PageChangeListener;
import pl.privozo.sympatia.main.usersprofile.fragments.ProfilesDetailsFragmentV2;

public final class ProfilePageChangeListener extends PageChangeListener {
    public final ProfilesDetailsFragmentV2 fragment;

    public ProfilePageChangeListener(ProfilesDetailsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(final int position) {
        fragment.pageSelectedCount++;
    }
}
