/*
 * Saves character traits that were picked as a list of labels. findKeysByValues maps them to keys
 * from the presenter's possible character values, and saveListEdit sends that key list.
 * CharacterMapper builds the request, and a CharacterUpdateConsumer that holds the original labels
 * handles the result.
 */
package app.editprofile.listener;

import app.editprofile.callbacks.CharacterMapper;
import app.editprofile.callbacks.CharacterUpdateConsumer;
import app.editprofile.callbacks.EditProfilePresenter;

import java.util.List;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class CharacterListener implements io.reactivex.rxjava3.functions.Consumer {
    public final EditProfileActivity activity;

    @Override
    public final void accept(Object it) {
        List value = (List) it;
        EditProfilePresenter manager = activity.presenter;
        List keys = manager.findKeysByValues(value, manager.attributes.getPossibleCharacterValues());
        manager.saveListEdit(keys, CharacterMapper.INSTANCE, new CharacterUpdateConsumer(manager, value), null);
    }

    public CharacterListener(EditProfileActivity activity) {
        this.activity = activity;
    }
}
