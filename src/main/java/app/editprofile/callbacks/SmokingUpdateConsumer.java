/*
 * Callback that applies a chosen smoking answer: the captured string goes into the activity's
 * smoking field, the fragment is refreshed, and the callback's value argument, cast to String, is
 * saved as the smoking value in the presenter's attribute data.
 */
package app.editprofile.callbacks;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import io.reactivex.rxjava3.functions.BiConsumer;

/** Represents {@link BiConsumer} to update smoking's displayed value. */
public final class SmokingUpdateConsumer implements BiConsumer {
    public final EditProfilePresenter presenter;
    public final String smoking;

    public SmokingUpdateConsumer(EditProfilePresenter presenter, String smoking) {
        this.presenter = presenter;
        this.smoking = smoking;
    }

    @Override
    public void accept(Object response, Object value) {
        EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
        activity.smoking = smoking;
        activity.updateCurrentFragment();
        presenter.attributes.setSmoking((String) value);
    }
}
