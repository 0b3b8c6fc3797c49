package app.editprofile.callbacks;

import io.reactivex.rxjava3.functions.BiConsumer;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

/**
 * After a successful save, updates the activity and the cached attributes from the captured
 * description, not from p2. It then subscribes to session data again.
 */
public final class PartnerDescriptionSaveConsumer implements BiConsumer<Response, String> {
    public final String partnerDescription;
    public final EditProfilePresenter presenter;

    public PartnerDescriptionSaveConsumer(EditProfilePresenter editProfilePresenter, String str) {
        this.presenter = editProfilePresenter;
        this.partnerDescription = str;
    }

    @Override
    public final void accept(Response p1, String p2) {
        EditProfilePresenter editProfilePresenter = this.presenter;
        String str = this.partnerDescription;
        EditProfileActivity editProfileActivity = (EditProfileActivity) editProfilePresenter.viewRef.get();
        editProfileActivity.dpDescription = str;
        editProfileActivity.updateCurrentFragment();
        editProfilePresenter.attributes.setPartnerDescription(this.partnerDescription);
        editProfilePresenter.observeSession();
    }
}
