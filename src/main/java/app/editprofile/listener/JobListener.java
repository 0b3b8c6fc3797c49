/*
 * Saves a job picked as a label. The label is matched to its key among the presenter's possible
 * jobs. saveStringEdit sends that key, with the shared JobToEditParams instance building the
 * request and a JobUpdateConsumer that holds the presenter and the label handling the result.
 */
package app.editprofile.listener;

import app.editprofile.callbacks.EditProfilePresenter;
import app.editprofile.callbacks.JobToEditParams;
import app.editprofile.callbacks.JobUpdateConsumer;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class JobListener implements io.reactivex.rxjava3.functions.Consumer {
    public final EditProfileActivity activity;

    @Override
    public final void accept(Object it) {
        String value = (String) it;
        EditProfilePresenter manager = activity.presenter;
        String key = manager.findKeyByValue(value, manager.attributes.getPossibleJobs());
        manager.saveStringEdit(key, JobToEditParams.instance, new JobUpdateConsumer(manager, value), null);
    }

    public JobListener(EditProfileActivity activity) {
        this.activity = activity;
    }
}
