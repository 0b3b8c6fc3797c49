/*
 * Opens a multi-choice language dialog on the edit profile activity. It passes the labels already
 * chosen and every option, and answers go to a LanguagesListener bound to that activity.
 */
package app.editprofile.callbacks;

import java.util.List;

import app.editprofile.listener.LanguagesListener;
import io.reactivex.rxjava3.functions.BiConsumer;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class LanguageFilterConsumer implements BiConsumer<List<String>, List<String>> {
    public final EditProfilePresenter presenter;

    public LanguageFilterConsumer(EditProfilePresenter editProfilePresenter) {
        this.presenter = editProfilePresenter;
    }

    @Override
    public final void accept(List<String> selected, List<String> values) {
        EditProfilePresenter editProfilePresenter = this.presenter;
        EditProfileActivity activity = (EditProfileActivity) editProfilePresenter.viewRef.get();
        LanguagesListener languagesListener = new LanguagesListener(activity);
        activity.showMultiChoiceDialog(selected, values, R.string.language, languagesListener);
    }
}
