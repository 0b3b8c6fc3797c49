/*
 * Runs after a save that includes location fields succeeds. It copies the captured city, region
 * and country names and ids onto the activity, refreshing the visible fragment as it goes. It then
 * asks the server for the edit attributes again.
 */
package app.editprofile.callbacks;

import io.reactivex.rxjava3.functions.BiConsumer;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class AttributesSaveConsumer implements BiConsumer<Response, String> {
    public final String city;
    public final String country;
    public final String countryId;
    public final EditProfilePresenter presenter;
    public final String region;
    public final String regionId;

    /**
     * The constructor only captures the values. Neither the activity nor the presenter's cache
     * changes until accept runs.
     */
    public AttributesSaveConsumer(EditProfilePresenter editProfilePresenter, String city, String regionId, String region, String country, String countryId) {
        this.presenter = editProfilePresenter;
        this.city = city;
        this.regionId = regionId;
        this.region = region;
        this.country = country;
        this.countryId = countryId;
    }

    @Override
    public final void accept(Response response, String value) {
        EditProfilePresenter editProfilePresenter = this.presenter;
        EditProfileActivity editProfileActivity = (EditProfileActivity) editProfilePresenter.viewRef.get();
        editProfileActivity.city = this.city;
        editProfileActivity.updateCurrentFragment();
        editProfileActivity.regionId = this.regionId;
        editProfileActivity.region = this.region;
        editProfileActivity.updateCurrentFragment();
        editProfileActivity.country = this.country;
        editProfileActivity.updateCurrentFragment();
        editProfileActivity.countryId = this.countryId;
        // The new attributes request is added to the presenter's disposables. Its result goes to
        // EditAttributesResponseConsumer and any error goes to ProfileErrorHandler.
        editProfilePresenter.disposables.add(editProfilePresenter.requestFactory.getEditAttributes().subscribe(new EditAttributesResponseConsumer(editProfilePresenter), new ProfileErrorHandler(editProfilePresenter)));
    }
}
