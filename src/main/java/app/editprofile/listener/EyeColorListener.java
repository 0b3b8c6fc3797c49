/*
 * Saves an eye color picked as a label. The label is looked up among the presenter's possible eye
 * colors to find its key. saveStringEdit then sends that key, with EyeColorEditMapper building the
 * request and an EyeColorUpdateConsumer that keeps the label handling the result.
 */
package app.editprofile.listener;

import app.editprofile.callbacks.EditProfilePresenter;
import app.editprofile.callbacks.EyeColorEditMapper;
import app.editprofile.callbacks.EyeColorUpdateConsumer;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class EyeColorListener implements io.reactivex.rxjava3.functions.Consumer {
    public final EditProfileActivity activity;

    @Override
    public final void accept(Object it) {
        String value = (String) it;
        EditProfilePresenter manager = activity.presenter;
        String key = manager.findKeyByValue(value, manager.attributes.getPossibleEyeColors());

        manager.saveStringEdit(key, EyeColorEditMapper.INSTANCE, new EyeColorUpdateConsumer(manager, value), null);
    }

    public EyeColorListener(EditProfileActivity activity) {
        this.activity = activity;
    }
}
