/*
 * Saves a body type that was picked as a display label. The label is matched back to its key in
 * the presenter's list of possible body types. saveStringEdit then sends that key, with
 * BodyTypeEditMapper building the request and a BodyTypeUpdateConsumer that holds the label
 * handling the result.
 */
package app.editprofile.listener;

import app.editprofile.callbacks.BodyTypeEditMapper;
import app.editprofile.callbacks.BodyTypeUpdateConsumer;
import app.editprofile.callbacks.EditProfilePresenter;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class BodyTypeListener implements io.reactivex.rxjava3.functions.Consumer {
    public final EditProfileActivity activity;

    @Override
    public final void accept(Object it) {
        String value = (String) it;
        EditProfilePresenter manager = activity.presenter;
        String key = manager.findKeyByValue(value, manager.attributes.getPossibleBodyType());
        manager.saveStringEdit(key, BodyTypeEditMapper.INSTANCE, new BodyTypeUpdateConsumer(manager, value), null);
    }

    public BodyTypeListener(EditProfileActivity activity) {
        this.activity = activity;
    }
}
