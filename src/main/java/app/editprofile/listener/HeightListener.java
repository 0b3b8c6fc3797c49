/*
 * Saves a chosen height label. The label is looked up among the presenter's height options, and
 * the key it finds is turned into a number. That number goes to both BodyHeightToEditParams and
 * BodyHeightUpdateConsumer, while the key itself is what saveStringEdit receives.
 */
package app.editprofile.listener;

import app.editprofile.callbacks.BodyHeightToEditParams;
import app.editprofile.callbacks.BodyHeightUpdateConsumer;
import app.editprofile.callbacks.EditProfilePresenter;

import app.util.TextValidator;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class HeightListener implements io.reactivex.rxjava3.functions.Consumer {
    public final EditProfileActivity activity;

    @Override
    public final void accept(Object it) {
        String value = (String) it;
        EditProfilePresenter manager = this.activity.presenter;
        String key = manager.findKeyByValue(value, manager.heightOptions());
        int height;
        // A key that fails the isAlfanumeric check gives a height of 0 instead of being parsed.
        if(TextValidator.isAlfanumeric(key))
        {
            height=Integer.parseInt(key);
        }
        else {
            height=0;
        }


        // This repeats the lookup above with the same arguments, so key2 is the key that was
        // already used for the height.
        String key2 = manager.findKeyByValue(value, manager.heightOptions());
        BodyHeightToEditParams updateParams = new BodyHeightToEditParams(height);
        BodyHeightUpdateConsumer responseHandler = new BodyHeightUpdateConsumer(manager, height);
        manager.saveStringEdit(key2, updateParams, responseHandler, null);
    }

    public HeightListener(EditProfileActivity activity) {
        this.activity = activity;
    }
}
