package app.editprofile.callbacks;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import s1.f.b0.e.b;

/** Represents {@link b} to update eye color displayed value. */
public final class EyeColorUpdateConsumer implements b {
    public final EditProfilePresenter presenter;
    public final String eyeColor;

    public EyeColorUpdateConsumer(EditProfilePresenter presenter, String eyeColor) {
        this.presenter = presenter;
        this.eyeColor = eyeColor;
    }

    @Override
    public void accept(Object response, Object value) {
        // The captured eyeColor is shown and the value passed to accept is stored. A non-String
        // value fails only after the UI changed.
        EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
        activity.eyeColor = eyeColor;
        activity.updateCurrentFragment();
        presenter.attributes.setEyeColor((String) value);
    }
}
