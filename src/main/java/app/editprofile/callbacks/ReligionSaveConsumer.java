package app.editprofile.callbacks;

import io.reactivex.rxjava3.functions.BiConsumer;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

/**
 * After a successful save, puts the chosen religion on the activity and redraws the current
 * fragment. The saved value is then mirrored into the cached attributes.
 */
public final class ReligionSaveConsumer implements BiConsumer<Response, String> {
    public final String religion;
    public final EditProfilePresenter presenter;

    public ReligionSaveConsumer(EditProfilePresenter editProfilePresenter, String str) {
        this.presenter = editProfilePresenter;
        this.religion = str;
    }

    @Override
    public final void accept(Response p1, String p2) {
        EditProfilePresenter editProfilePresenter = this.presenter;
        String str2 = this.religion;
        EditProfileActivity editProfileActivity = (EditProfileActivity) editProfilePresenter.viewRef.get();
        editProfileActivity.religion = str2;
        editProfileActivity.updateCurrentFragment();
        editProfilePresenter.attributes.setReligion(p2);
    }
}
