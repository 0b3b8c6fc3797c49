/*
 * Maps a chosen conditions label to its key among the presenter's possible conditions and saves it
 * through saveStringEdit. The shared ConditionToEditParams instance builds the request, and a
 * ConditionUpdateConsumer, given the presenter and the label, handles the response.
 */
package app.editprofile.listener;

import app.editprofile.callbacks.ConditionToEditParams;
import app.editprofile.callbacks.ConditionUpdateConsumer;
import app.editprofile.callbacks.EditProfilePresenter;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class ConditionsListener implements io.reactivex.rxjava3.functions.Consumer {
    public final EditProfileActivity activity;

    @Override
    public final void accept(Object it) {
        String value = (String) it;
        EditProfilePresenter manager = activity.presenter;
        String key = manager.findKeyByValue(value, manager.attributes.getPossibleConditions());
        manager.saveStringEdit(key, ConditionToEditParams.instance, new ConditionUpdateConsumer(manager, value), null);
    }

    public ConditionsListener(EditProfileActivity activity) {
        this.activity = activity;
    }
}
