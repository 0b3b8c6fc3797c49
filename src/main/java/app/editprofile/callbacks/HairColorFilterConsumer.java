/*
 * Callback that opens a single-choice hair color dialog on the edit-profile activity, taking the
 * title and option list from its two arguments, labelling it with the hair color string resource
 * and passing a HairColorListener bound to the same activity to handle the choice.
 */
package app.editprofile.callbacks;

import java.util.List;

import app.editprofile.listener.HairColorListener;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import io.reactivex.rxjava3.functions.BiConsumer;

/** Represents {@link BiConsumer} to display a dialog with all available hair color list of {@link String}. */
public final class HairColorFilterConsumer implements BiConsumer {
    public final EditProfilePresenter presenter;

    public HairColorFilterConsumer(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object title, Object hairColors) {
        EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
        activity.showSingleChoiceDialog((String) title,
                (List<String>) hairColors,
                R.string.hair_color,
                new HairColorListener(activity));
    }
}
