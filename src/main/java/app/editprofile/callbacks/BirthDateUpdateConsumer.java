package app.editprofile.callbacks;

import java.util.Date;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import s1.f.b0.e.b;

/** Represents {@link b} to update birthDate's displayed value. */
public final class BirthDateUpdateConsumer implements b {
    public final EditProfilePresenter presenter;
    public final Date birthDate;

    public BirthDateUpdateConsumer(EditProfilePresenter presenter, Date birthDate) {
        this.presenter = presenter;
        this.birthDate = birthDate;
    }

    @Override
    public void accept(Object response, Object value) {
        // The captured birthDate is displayed but the Date passed to accept is stored. A non-Date
        // value fails only after the UI was refreshed.
        EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
        activity.birthDate = birthDate;
        activity.updateCurrentFragment();
        presenter.attributes.setBirthDate((Date) value);
    }
}
