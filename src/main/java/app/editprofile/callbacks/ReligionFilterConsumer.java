/*
 * Callback that opens a single-choice religion dialog on the edit-profile activity, taking the
 * title and the list of options from its two arguments, labelling it with the religion string
 * resource and passing a ReligionListener bound to the same activity to handle the user's pick.
 */
package app.editprofile.callbacks;

import java.util.List;

import app.editprofile.listener.ReligionListener;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import io.reactivex.rxjava3.functions.BiConsumer;

/** Represents {@link BiConsumer} to display a dialog with all available religion list of {@link String}. */
public final class ReligionFilterConsumer implements BiConsumer {
    public final EditProfilePresenter presenter;

    public ReligionFilterConsumer(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object title, Object religionList) {
        EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
        activity.showSingleChoiceDialog((String) title,
                (List<String>) religionList,
                R.string.user_filter_religion,
                new ReligionListener(activity));
    }
}
