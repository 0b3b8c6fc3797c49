/*
 * After a successful hair colour save, shows the captured value on the activity and stores a value
 * in the presenter's cached attributes.
 */
package app.editprofile.callbacks;

import io.reactivex.rxjava3.functions.BiConsumer;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class HairColorSaveConsumer implements BiConsumer<Response, String> {
    public final String hairColor;
    public final EditProfilePresenter presenter;

    public HairColorSaveConsumer(EditProfilePresenter editProfilePresenter, String hairColor) {
        this.presenter = editProfilePresenter;
        this.hairColor = hairColor;
    }

    @Override
    public final void accept(Response response, String hairColor) {
        EditProfilePresenter editProfilePresenter = this.presenter;
        EditProfileActivity editProfileActivity = (EditProfileActivity) editProfilePresenter.viewRef.get();
        editProfileActivity.hairColor = this.hairColor;
        editProfileActivity.updateCurrentFragment();
        // The cache takes the accept argument, which is the value passed with the save, rather
        // than the captured field.
        editProfilePresenter.attributes.setHairColor(hairColor);
    }
}
