/*
 * Callback that opens a single-choice education dialog on the edit-profile activity, taking its
 * title and option list from the two arguments, labelling it with the education string resource
 * and attaching an EducationListener bound to the same activity; arguments of other types fail at
 * the casts.
 */
package app.editprofile.callbacks;

import java.util.List;

import app.editprofile.listener.EducationListener;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import io.reactivex.rxjava3.functions.BiConsumer;

/** Represents {@link BiConsumer} to display a dialog with all available education list of {@link String}. */
public final class EducationFilterConsumer implements BiConsumer {
    public final EditProfilePresenter presenter;

    public EducationFilterConsumer(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object title, Object education) {
        EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
        activity.showSingleChoiceDialog((String) title,
                (List<String>) education,
                R.string.education,
                new EducationListener(activity));
    }
}
