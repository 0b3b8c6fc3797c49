/*
 * Refreshes the fragment's photo counter on each page change in the photo pager and updates the
 * fragment's page-tracking fields.
 */
package app.profile.details.listeners;

import app.client.core.ui.profile.details.UserProfileFragment;
import app.profile.presenter.UserProfilePresenter;
import app.ui.pager.PageChangeListener;

public class ProfilePhotosPageListener extends PageChangeListener {

    public final UserProfileFragment fragment;

    public ProfilePhotosPageListener(UserProfileFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // The position argument is unused; the index comes from the pager's current item mapped
        // through getRealPosition, with the count and main-photo flag read from the presenter.
        fragment.updatePhotoCounter(fragment.photoPagerAdapter.getRealPosition(fragment.photoPager.getCurrentItem()),
                ((UserProfilePresenter) fragment.presenter).getPhotosCount(), ((UserProfilePresenter) fragment.presenter).hasMainPhoto());
        fragment.lastPage = null;
        // Grows by one on every selection, whatever direction the user swiped.
        ++fragment.lastPhotoPosition;
    }
}
