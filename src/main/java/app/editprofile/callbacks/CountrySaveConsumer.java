/*
 * Applies a successful country save. It shows the new country name on the activity, empties the
 * shown region, and updates the cached attributes with the country id and a null region.
 */
package app.editprofile.callbacks;

import io.reactivex.rxjava3.functions.BiConsumer;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class CountrySaveConsumer implements BiConsumer<Response, String> {
    public final String country;
    public final String countryId;
    public final EditProfilePresenter presenter;

    public CountrySaveConsumer(EditProfilePresenter editProfilePresenter, String country, String countryId) {
        this.presenter = editProfilePresenter;
        this.country = country;
        this.countryId = countryId;
    }

    @Override
    public final void accept(Response response, String savedCountry) {
        EditProfilePresenter editProfilePresenter = this.presenter;
        EditProfileActivity editProfileActivity = (EditProfileActivity) editProfilePresenter.viewRef.get();
        editProfileActivity.country = this.country;
        editProfileActivity.updateCurrentFragment();
        EditProfileActivity editProfileActivity2 = (EditProfileActivity) editProfilePresenter.viewRef.get();
        // The region is emptied to match the null region sent with the country edit.
        // onOnCountryChanged fetches the new country's regions separately.
        editProfileActivity2.region = "";
        editProfileActivity2.updateCurrentFragment();
        // The cache stores the id, not the name shown on screen.
        editProfilePresenter.attributes.setCountry(this.countryId);
        editProfilePresenter.attributes.setRegion(null);
    }
}
