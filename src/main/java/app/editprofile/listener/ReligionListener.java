/*
 * Saves a religion picked as a label. The label is matched back to its key among the presenter's
 * possible religion values. saveStringEdit sends that key, with ReligionEditMapper building the
 * request and a ReligionSaveConsumer that carries the presenter and the label handling the result.
 */
package app.editprofile.listener;

import app.editprofile.callbacks.EditProfilePresenter;
import app.editprofile.callbacks.ReligionEditMapper;
import app.editprofile.callbacks.ReligionSaveConsumer;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class ReligionListener implements io.reactivex.rxjava3.functions.Consumer {
    public final EditProfileActivity activity;

    @Override
    public final void accept(Object it) {
        String value = (String) it;
        EditProfilePresenter manager = activity.presenter;
        String key = manager.findKeyByValue(value, manager.attributes.getPossibleReligionValues());
        manager.saveStringEdit(key, ReligionEditMapper.INSTANCE, new ReligionSaveConsumer(manager, value), null);
    }

    public ReligionListener(EditProfileActivity activity) {
        this.activity = activity;
    }
}
