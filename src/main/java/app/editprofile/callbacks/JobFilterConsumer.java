/*
 * Callback that shows a single-choice job dialog on the edit-profile activity, using the first
 * argument as the title and the second as the job options, labelled by the job string resource and
 * with a JobListener bound to that activity receiving the selection.
 */
package app.editprofile.callbacks;

import java.util.List;

import app.editprofile.listener.JobListener;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import io.reactivex.rxjava3.functions.BiConsumer;

/** Represents {@link BiConsumer} to display a dialog with all available job list of {@link String}. */
public final class JobFilterConsumer implements BiConsumer {
    public final EditProfilePresenter presenter;

    public JobFilterConsumer(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object title, Object jobs) {
        EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
        activity.showSingleChoiceDialog((String) title,
                (List<String>) jobs,
                R.string.job,
                new JobListener(activity));
    }
}
