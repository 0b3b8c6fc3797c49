package app.editprofile.callbacks;

import io.reactivex.rxjava3.functions.BiConsumer;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

/**
 * Applies a saved location. The activity gets the city, region and country. The edit attributes
 * are then reloaded from the server rather than patched in the cache.
 */
public final class AttributesSaveConsumer implements BiConsumer<Response, String> {
    public final String city;
    public final String country;
    public final String countryId;
    public final EditProfilePresenter presenter;
    public final String region;
    public final String regionId;

    /**
     * Constructor order is city, regionId, region, country, countryId. This differs from the field
     * order, so callers must follow the parameters.
     */
    public AttributesSaveConsumer(EditProfilePresenter editProfilePresenter, String str, String str2, String str3, String str4, String str5) {
        this.presenter = editProfilePresenter;
        this.city = str;
        this.regionId = str2;
        this.region = str3;
        this.country = str4;
        this.countryId = str5;
    }

    @Override
    public final void accept(Response t, String u) {
        EditProfilePresenter editProfilePresenter = this.presenter;
        String str = this.city;
        EditProfileActivity editProfileActivity = (EditProfileActivity) editProfilePresenter.viewRef.get();
        editProfileActivity.city = str;
        editProfileActivity.updateCurrentFragment();
        String str2 = this.regionId;
        editProfileActivity.regionId = str2;
        editProfileActivity.region = this.region;
        editProfileActivity.updateCurrentFragment();
        editProfileActivity.country = this.country;
        editProfileActivity.updateCurrentFragment();
        // countryId is set after the last redraw, so no fragment refresh follows it.
        editProfileActivity.countryId = this.countryId;
        editProfilePresenter.disposables.add(editProfilePresenter.requestFactory.getEditAttributes().subscribe(new EditAttributesResponseConsumer(editProfilePresenter), new ProfileErrorHandler(editProfilePresenter)));
    }
}
