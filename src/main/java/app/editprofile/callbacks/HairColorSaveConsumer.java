package app.editprofile.callbacks;

import io.reactivex.rxjava3.functions.BiConsumer;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

/**
 * After a successful save, puts the hair colour on the activity and redraws it. The saved value is
 * then mirrored into the cached attributes.
 */
public final class HairColorSaveConsumer implements BiConsumer<Response, String> {
    public final String hairColor;
    public final EditProfilePresenter presenter;

    public HairColorSaveConsumer(EditProfilePresenter editProfilePresenter, String str) {
        this.presenter = editProfilePresenter;
        this.hairColor = str;
    }

    @Override
    public final void accept(Response p1, String p2) {
        EditProfilePresenter editProfilePresenter = this.presenter;
        String str = this.hairColor;
        EditProfileActivity editProfileActivity = (EditProfileActivity) editProfilePresenter.viewRef.get();
        editProfileActivity.hairColor = str;
        editProfileActivity.updateCurrentFragment();
        editProfilePresenter.attributes.setHairColor(p2);
    }
}
