/*
 * Applies a chosen education value. It stores the display label on the edit activity, refreshes
 * the activity's current fragment, and records the raw value in the presenter's attributes.
 */
package app.editprofile.callbacks;

import app.editprofile.ValueSupplier;

import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

import io.reactivex.rxjava3.functions.BiConsumer;

public final class EducationHandler implements BiConsumer {
    public final EditProfilePresenter presenter;
    /**
     * Fixed at construction, while the value itself arrives with each call as the second argument.
     */
    public final String label;

    public EducationHandler(EditProfilePresenter presenter, String label) {
        this.presenter = presenter;
        this.label = label;
    }

    @Override
    public final void accept(Object t, Object attribute) {
        EditProfilePresenter presenter = this.presenter;
        String label = this.label;
        Response response = (Response) t;
        String education = (String) attribute;

        ValueSupplier supplier = presenter.viewRef.get();

        EditProfileActivity editProfileActivity = (EditProfileActivity) supplier;
        // Assigned before updateCurrentFragment, so the refresh call runs with the new label
        // already in place.
        editProfileActivity.education = label;
        editProfileActivity.updateCurrentFragment();
        presenter.attributes.setEducation(education);
    }
}
