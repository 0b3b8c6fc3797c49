/*
 * After a successful religion save, shows the captured value on the activity and stores a value in
 * the presenter's cached attributes.
 */
package app.editprofile.callbacks;

import io.reactivex.rxjava3.functions.BiConsumer;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class ReligionSaveConsumer implements BiConsumer<Response, String> {
    public final String religion;
    public final EditProfilePresenter presenter;

    public ReligionSaveConsumer(EditProfilePresenter editProfilePresenter, String religion) {
        this.presenter = editProfilePresenter;
        this.religion = religion;
    }

    @Override
    public final void accept(Response response, String religion) {
        EditProfilePresenter editProfilePresenter = this.presenter;
        EditProfileActivity editProfileActivity = (EditProfileActivity) editProfilePresenter.viewRef.get();
        editProfileActivity.religion = this.religion;
        editProfileActivity.updateCurrentFragment();
        // The cache takes the accept argument, which is the value passed with the save, rather
        // than the captured field.
        editProfilePresenter.attributes.setReligion(religion);
    }
}
