/*
 * Saves the wants-children answer picked as a label. The label is matched to its key among the
 * presenter's possible want-children values. saveStringEdit sends the key, with the shared
 * WantsChildrenToEditParams instance building the request and a WantsChildrenUpdateConsumer that
 * holds the label handling the outcome.
 */
package app.editprofile.listener;

import app.editprofile.callbacks.EditProfilePresenter;
import app.editprofile.callbacks.WantsChildrenToEditParams;
import app.editprofile.callbacks.WantsChildrenUpdateConsumer;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class WantChildrenListener implements io.reactivex.rxjava3.functions.Consumer {
    public final EditProfileActivity activity;

    @Override
    public final void accept(Object it) {
        String value = (String) it;
        EditProfilePresenter manager = activity.presenter;
        String key = manager.findKeyByValue(value, manager.attributes.getPossibleWantChildrenValues());
        manager.saveStringEdit(key, WantsChildrenToEditParams.instance, new WantsChildrenUpdateConsumer(manager, value), null);
    }

    public WantChildrenListener(EditProfileActivity activity) {
        this.activity = activity;
    }
}
