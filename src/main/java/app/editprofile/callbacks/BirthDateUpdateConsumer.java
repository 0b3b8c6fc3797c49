/*
 * Callback that applies a chosen birth date: the captured date goes into the edit-profile
 * activity's birthDate field, the current fragment is refreshed, and the callback's value
 * argument, cast to Date, is stored as the birth date in the presenter's attribute data.
 */
package app.editprofile.callbacks;

import java.util.Date;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import io.reactivex.rxjava3.functions.BiConsumer;

/** Represents {@link BiConsumer} to update birthDate's displayed value. */
public final class BirthDateUpdateConsumer implements BiConsumer {
    public final EditProfilePresenter presenter;
    public final Date birthDate;

    public BirthDateUpdateConsumer(EditProfilePresenter presenter, Date birthDate) {
        this.presenter = presenter;
        this.birthDate = birthDate;
    }

    @Override
    public void accept(Object response, Object value) {
        EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
        activity.birthDate = birthDate;
        activity.updateCurrentFragment();
        presenter.attributes.setBirthDate((Date) value);
    }
}
