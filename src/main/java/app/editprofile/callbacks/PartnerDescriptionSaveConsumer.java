package app.editprofile.callbacks;

import io.reactivex.rxjava3.functions.BiConsumer;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

/**
 * After a successful save, updates the activity and the cached attributes from the captured
 * description, not from savedDescription. It then subscribes to session data again.
 */
public final class PartnerDescriptionSaveConsumer implements BiConsumer<Response, String> {
    public final String partnerDescription;
    public final EditProfilePresenter presenter;

    public PartnerDescriptionSaveConsumer(EditProfilePresenter editProfilePresenter, String partnerDescription) {
        this.presenter = editProfilePresenter;
        this.partnerDescription = partnerDescription;
    }

    @Override
    public final void accept(Response response, String savedDescription) {
        EditProfilePresenter editProfilePresenter = this.presenter;
        EditProfileActivity editProfileActivity = (EditProfileActivity) editProfilePresenter.viewRef.get();
        editProfileActivity.dpDescription = this.partnerDescription;
        editProfileActivity.updateCurrentFragment();
        editProfilePresenter.attributes.setPartnerDescription(this.partnerDescription);
        editProfilePresenter.observeSession();
    }
}
