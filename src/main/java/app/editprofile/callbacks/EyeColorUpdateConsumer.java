/*
 * Callback that applies a chosen eye color: the captured string is written into the activity's
 * eyeColor field, the fragment is refreshed, and the callback's value argument, cast to String, is
 * saved as the eye color in the presenter's attribute data.
 */
package app.editprofile.callbacks;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import io.reactivex.rxjava3.functions.BiConsumer;

/** Represents {@link BiConsumer} to update eye color displayed value. */
public final class EyeColorUpdateConsumer implements BiConsumer {
    public final EditProfilePresenter presenter;
    public final String eyeColor;

    public EyeColorUpdateConsumer(EditProfilePresenter presenter, String eyeColor) {
        this.presenter = presenter;
        this.eyeColor = eyeColor;
    }

    @Override
    public void accept(Object response, Object value) {
        EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
        activity.eyeColor = eyeColor;
        activity.updateCurrentFragment();
        presenter.attributes.setEyeColor((String) value);
    }
}
