/*
 * Saves a hair color picked as a label. The label is matched back to its key among the presenter's
 * possible hair colors. That key goes to saveStringEdit, with HairColorMapper building the request
 * and a HairColorSaveConsumer that holds the label handling the outcome.
 */
package app.editprofile.listener;

import app.editprofile.callbacks.EditProfilePresenter;
import app.editprofile.callbacks.HairColorMapper;
import app.editprofile.callbacks.HairColorSaveConsumer;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class HairColorListener implements io.reactivex.rxjava3.functions.Consumer {
    public final EditProfileActivity activity;

    @Override
    public final void accept(Object it) {
        String value = (String) it;
        EditProfilePresenter manager = activity.presenter;
        String key = manager.findKeyByValue(value, manager.attributes.getPossibleHairColor());
        manager.saveStringEdit(key, HairColorMapper.INSTANCE, new HairColorSaveConsumer(manager, value), null);
    }

    public HairColorListener(EditProfileActivity activity) {
        this.activity = activity;
    }
}
