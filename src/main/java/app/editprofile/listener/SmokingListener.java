/*
 * Saves a smoking habit picked as a label. The label is looked up among the presenter's possible
 * smoking values to get its key. saveStringEdit then sends that key, with SmokingEditMapper
 * building the request and a SmokingUpdateConsumer that keeps the label handling the result.
 */
package app.editprofile.listener;

import app.editprofile.callbacks.EditProfilePresenter;
import app.editprofile.callbacks.SmokingEditMapper;
import app.editprofile.callbacks.SmokingUpdateConsumer;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class SmokingListener implements io.reactivex.rxjava3.functions.Consumer {
    public final EditProfileActivity activity;

    @Override
    public final void accept(Object it) {
        String value = (String) it;
        EditProfilePresenter manager = activity.presenter;
        String key = manager.findKeyByValue(value, manager.attributes.getPossibleSmokingValues());
        manager.saveStringEdit(key, SmokingEditMapper.INSTANCE, new SmokingUpdateConsumer(manager, value), null);
    }

    public SmokingListener(EditProfileActivity activity) {
        this.activity = activity;
    }
}
