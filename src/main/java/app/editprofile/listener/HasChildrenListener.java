/*
 * Saves the has-children answer picked as a label. The label is looked up among the presenter's
 * possible has-children values to get its key. saveStringEdit sends the key, with
 * ChildrenEditMapper building the request and a HasChildrenSaveConsumer that carries the label
 * handling the result.
 */
package app.editprofile.listener;

import app.editprofile.callbacks.ChildrenEditMapper;
import app.editprofile.callbacks.EditProfilePresenter;
import app.editprofile.callbacks.HasChildrenSaveConsumer;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class HasChildrenListener implements io.reactivex.rxjava3.functions.Consumer {
    public final EditProfileActivity activity;

    @Override
    public final void accept(Object it) {
        String value = (String) it;
        EditProfilePresenter manager = activity.presenter;
        String key = manager.findKeyByValue(value, manager.attributes.getPossibleHasChildrenValues());
        manager.saveStringEdit(key, ChildrenEditMapper.INSTANCE, new HasChildrenSaveConsumer(manager, value), null);
    }

    public HasChildrenListener(EditProfileActivity activity) {
        this.activity = activity;
    }
}
