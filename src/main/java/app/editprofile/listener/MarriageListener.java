/*
 * Saves the wants-marriage answer picked as a label. The label is looked up among the presenter's
 * possible wants-marriage values to find its key. saveStringEdit sends that key, with
 * WantsMarriageToEditParams building the request and a WantsMarriageUpdateConsumer that holds the
 * label handling the result.
 */
package app.editprofile.listener;

import app.editprofile.callbacks.EditProfilePresenter;
import app.editprofile.callbacks.WantsMarriageToEditParams;
import app.editprofile.callbacks.WantsMarriageUpdateConsumer;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class MarriageListener implements io.reactivex.rxjava3.functions.Consumer {
    public final EditProfileActivity activity;

    @Override
    public final void accept(Object it) {
        String value = (String) it;
        EditProfilePresenter manager = activity.presenter;
        String key = manager.findKeyByValue(value, manager.attributes.getPossibleWantsMarriageValues());
        manager.saveStringEdit(key, WantsMarriageToEditParams.instance, new WantsMarriageUpdateConsumer(manager, value), null);
    }

    public MarriageListener(EditProfileActivity activity) {
        this.activity = activity;
    }
}
