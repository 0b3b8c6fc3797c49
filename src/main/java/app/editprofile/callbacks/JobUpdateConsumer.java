/*
 * Callback that applies a chosen job: the captured string is written into the activity's job
 * field, the current fragment is refreshed, and the callback's value argument, cast to String, is
 * stored as the job in the presenter's attribute data.
 */
package app.editprofile.callbacks;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import io.reactivex.rxjava3.functions.BiConsumer;

/** Represents {@link BiConsumer} to update job displayed state. */
public final class JobUpdateConsumer implements BiConsumer {
    public final EditProfilePresenter presenter;
    public final String job;

    public JobUpdateConsumer(EditProfilePresenter presenter, String job) {
        this.presenter = presenter;
        this.job = job;
    }

    @Override
    public void accept(Object response, Object value) {
        EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
        activity.job = job;
        activity.updateCurrentFragment();
        presenter.attributes.setJob((String) value);
    }
}
