/*
 * Presenter bound to a profile-edit view, adding nothing beyond its base's shared error handling.
 */
package app.registration.post.presenter;

import app.picker.mvp.Presenter;
import app.registration.post.contract.ProfileEditView;

public class ProfileStepBasePresenter
extends PostRegistrationPresenter<ProfileEditView>
implements Presenter {
    public ProfileStepBasePresenter(ProfileEditView profileEditView) {
        super(profileEditView);
    }
}
