/*
 * Saves spoken languages picked as a list of labels. findKeysByValues maps them to keys from the
 * presenter's possible languages, and saveListEdit sends that list. LanguageMapper builds the
 * request, and a LanguagesSaveConsumer that keeps the original labels handles the response.
 */
package app.editprofile.listener;

import app.editprofile.callbacks.EditProfilePresenter;
import app.editprofile.callbacks.LanguageMapper;
import app.editprofile.callbacks.LanguagesSaveConsumer;

import java.util.List;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class LanguagesListener implements io.reactivex.rxjava3.functions.Consumer {
    public final EditProfileActivity activity;

    @Override
    public final void accept(Object it) {
        List value = (List) it;
        EditProfilePresenter manager = activity.presenter;
        List keys = manager.findKeysByValues(value, manager.attributes.getPossibleLanguages());
        manager.saveListEdit(keys, LanguageMapper.INSTANCE, new LanguagesSaveConsumer(manager, value), null);
    }

    public LanguagesListener(EditProfileActivity activity) {
        this.activity = activity;
    }
}
