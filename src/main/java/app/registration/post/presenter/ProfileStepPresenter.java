/*
 * Presenter bound to a profile-complete view, adding nothing beyond its base's shared error
 * handling.
 */
package app.registration.post.presenter;

import app.picker.mvp.Presenter;
import app.registration.post.contract.ProfileCompleteView;

public class ProfileStepPresenter
extends PostRegistrationPresenter<ProfileCompleteView>
implements Presenter {
    public ProfileStepPresenter(ProfileCompleteView profileCompleteView) {
        super(profileCompleteView);
    }
}
