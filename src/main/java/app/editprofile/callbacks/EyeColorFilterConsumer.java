/*
 * Callback that opens a single-choice eye color dialog on the edit-profile activity, with the
 * first argument as its title and the second as the list of options, labelled by the eye color
 * string resource and answered through an EyeColorListener bound to that activity.
 */
package app.editprofile.callbacks;

import java.util.List;

import app.editprofile.listener.EyeColorListener;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import io.reactivex.rxjava3.functions.BiConsumer;

/** Represents {@link BiConsumer} to display a dialog with all available eye color list of {@link String}. */
public final class EyeColorFilterConsumer implements BiConsumer {
    public final EditProfilePresenter presenter;

    public EyeColorFilterConsumer(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object title, Object eyeColor) {
        EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
        activity.showSingleChoiceDialog((String) title,
                (List<String>) eyeColor,
                R.string.eye_color,
                new EyeColorListener(activity));
    }
}
