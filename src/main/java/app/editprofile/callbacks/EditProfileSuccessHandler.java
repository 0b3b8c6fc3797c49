/*
 * Runs on every successful edit response, before SaveResponseCallback. When the response reports
 * no error, it copies the returned profile quality onto the activity and refreshes the current
 * fragment.
 */
package app.editprofile.callbacks;

import java.util.Objects;

import app.editprofile.EditProfileView;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.ProfileQuality;
import pl.privozo.sympatia.api.model.response.data.metadata.EditProfileData;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class EditProfileSuccessHandler implements Consumer<Responses.EditProfileResponse> {
    public final EditProfilePresenter presenter;

    public EditProfileSuccessHandler(EditProfilePresenter editProfilePresenter) {
        this.presenter = editProfilePresenter;
    }

    @Override
    public final void accept(Responses.EditProfileResponse response) {
        EditProfilePresenter editProfilePresenter = this.presenter;
        Objects.requireNonNull(editProfilePresenter);
        if (!response.hasError()) {
            EditProfileView view = editProfilePresenter.viewRef.get();
            // The response data is cast to EditProfileData. Error responses are left to
            // SaveResponseCallback.
            ProfileQuality profileQuality = ((EditProfileData) response.getData()).getProfileQuality();
            EditProfileActivity editProfileActivity = (EditProfileActivity) view;
            editProfileActivity.profileQuality = profileQuality;
            editProfileActivity.updateCurrentFragment();
        }
    }
}
