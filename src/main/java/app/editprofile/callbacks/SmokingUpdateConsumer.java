package app.editprofile.callbacks;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import s1.f.b0.e.b;

/** Represents {@link b} to update smoking's displayed value. */
public final class SmokingUpdateConsumer implements b {
    public final EditProfilePresenter presenter;
    public final String smoking;

    public SmokingUpdateConsumer(EditProfilePresenter presenter, String smoking) {
        this.presenter = presenter;
        this.smoking = smoking;
    }

    @Override
    public void accept(Object response, Object value) {
        // The captured smoking text is displayed and the value from accept is stored. These can
        // differ.
        EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
        activity.smoking = smoking;
        activity.updateCurrentFragment();
        presenter.attributes.setSmoking((String) value);
    }
}
