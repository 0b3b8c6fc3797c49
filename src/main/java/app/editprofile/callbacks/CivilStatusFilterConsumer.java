/*
 * Callback that shows a single-choice civil status dialog on the edit-profile activity, taking the
 * title and option list from its two arguments, labelling it with the civil status string resource
 * and passing a ConditionsListener bound to that activity to handle the selection.
 */
package app.editprofile.callbacks;

import java.util.List;

import app.editprofile.listener.ConditionsListener;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import io.reactivex.rxjava3.functions.BiConsumer;

/** Represents {@link BiConsumer} to display a dialog with all available civil status list of {@link String}. */
public final class CivilStatusFilterConsumer implements BiConsumer {
    public final EditProfilePresenter presenter;

    public CivilStatusFilterConsumer(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object title, Object conditions) {
        EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
        activity.showSingleChoiceDialog((String) title, (List<String>) conditions, R.string.user_filter_civil_status, new ConditionsListener(activity));
    }
}
