package app.editprofile.callbacks;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import s1.f.b0.e.b;

/** Represents {@link b} to update wantsMarriage's displayed value. */
public final class WantsMarriageUpdateConsumer implements b {
    public final EditProfilePresenter presenter;
    public final String wantsMarriage;

    public WantsMarriageUpdateConsumer(EditProfilePresenter presenter, String wantsMarriage) {
        this.presenter = presenter;
        this.wantsMarriage = wantsMarriage;
    }

    @Override
    public void accept(Object response, Object value) {
        // The captured wantsMarriage text is displayed. The value passed to accept is stored, so
        // the two may differ.
        EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
        activity.marriage = wantsMarriage;
        activity.updateCurrentFragment();
        presenter.attributes.setWantsMarriage((String) value);
    }
}
