/*
 * After a successful drinking save, shows the captured value as the activity's alcohol field and
 * records a value in the presenter's cached attributes.
 */
package app.editprofile.callbacks;

import io.reactivex.rxjava3.functions.BiConsumer;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class DrinkingSaveConsumer implements BiConsumer<Response, String> {
    public final String drinking;
    public final EditProfilePresenter presenter;

    public DrinkingSaveConsumer(EditProfilePresenter editProfilePresenter, String drinking) {
        this.presenter = editProfilePresenter;
        this.drinking = drinking;
    }

    @Override
    public final void accept(Response response, String drinking) {
        EditProfilePresenter editProfilePresenter = this.presenter;
        EditProfileActivity editProfileActivity = (EditProfileActivity) editProfilePresenter.viewRef.get();
        editProfileActivity.alcohol = this.drinking;
        editProfileActivity.updateCurrentFragment();
        // This uses the accept argument, which is the value handed to SaveResponseCallback. The
        // activity gets the captured field instead.
        editProfilePresenter.attributes.setDrinking(drinking);
    }
}
