package app.editprofile.callbacks;

import io.reactivex.rxjava3.functions.BiConsumer;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

/**
 * After a successful save, stores the value in the activity's alcohol field and redraws it. The
 * saved value is then mirrored into the cached drinking attribute.
 */
public final class DrinkingSaveConsumer implements BiConsumer<Response, String> {
    public final String drinking;
    public final EditProfilePresenter presenter;

    public DrinkingSaveConsumer(EditProfilePresenter editProfilePresenter, String str) {
        this.presenter = editProfilePresenter;
        this.drinking = str;
    }

    @Override
    public final void accept(Response p1, String p2) {
        EditProfilePresenter editProfilePresenter = this.presenter;
        String str = this.drinking;
        EditProfileActivity editProfileActivity = (EditProfileActivity) editProfilePresenter.viewRef.get();
        editProfileActivity.alcohol = str;
        editProfileActivity.updateCurrentFragment();
        editProfilePresenter.attributes.setDrinking(p2);
    }
}
