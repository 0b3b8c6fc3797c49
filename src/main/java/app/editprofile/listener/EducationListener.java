/*
 * Saves an education level picked as a label. The label is matched to its key among the
 * presenter's possible educations. saveStringEdit sends the key, with EducationToEditParams
 * building the request and an EducationHandler that holds the presenter and the label receiving
 * the result.
 */
package app.editprofile.listener;

import app.editprofile.callbacks.EditProfilePresenter;
import app.editprofile.callbacks.EducationHandler;
import app.editprofile.callbacks.EducationToEditParams;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class EducationListener implements io.reactivex.rxjava3.functions.Consumer {
    public final EditProfileActivity activity;

    @Override
    public final void accept(Object it) {
        String value = (String) it;
        EditProfilePresenter manager = activity.presenter;
        String key = manager.findKeyByValue(value, manager.attributes.getPossibleEducations());
        manager.saveStringEdit(key, EducationToEditParams.instance, new EducationHandler(manager, value), null);
    }

    public EducationListener(EditProfileActivity activity) {
        this.activity = activity;
    }
}
