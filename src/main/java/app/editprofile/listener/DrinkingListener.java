/*
 * Saves a drinking habit picked as a label. The label is looked up among the presenter's possible
 * drinking values to get its key. That key goes to saveStringEdit, with DrinkingEditMapper
 * building the request and a DrinkingSaveConsumer that carries the label handling the result.
 */
package app.editprofile.listener;

import app.editprofile.callbacks.DrinkingEditMapper;
import app.editprofile.callbacks.DrinkingSaveConsumer;
import app.editprofile.callbacks.EditProfilePresenter;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class DrinkingListener implements io.reactivex.rxjava3.functions.Consumer {
    public final EditProfileActivity activity;

    @Override
    public final void accept(Object it) {
        String value = (String) it;
        EditProfilePresenter manager = activity.presenter;
        String key = manager.findKeyByValue(value, manager.attributes.getPossibleDrinkingValues());
        manager.saveStringEdit(key, DrinkingEditMapper.INSTANCE, new DrinkingSaveConsumer(manager, value), null);
    }

    public DrinkingListener(EditProfileActivity activity) {
        this.activity = activity;
    }
}
