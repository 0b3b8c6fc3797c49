/*
 * Opens a single-choice dialog for drinking on the edit profile activity. It takes the current
 * label and the option list, titles the dialog with the alcohol string, and passes answers to a
 * DrinkingListener bound to that activity.
 */
package app.editprofile.callbacks;

import java.util.List;

import app.editprofile.listener.DrinkingListener;
import io.reactivex.rxjava3.functions.BiConsumer;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class AlcoholFilterConsumer implements BiConsumer<String, List<String>> {
    public final EditProfilePresenter presenter;

    public AlcoholFilterConsumer(EditProfilePresenter editProfilePresenter) {
        this.presenter = editProfilePresenter;
    }

    @Override
    public final void accept(String selected, List<String> values) {
        EditProfilePresenter editProfilePresenter = this.presenter;
        // The presenter holds the view only weakly, and this cast assumes the view is an
        // EditProfileActivity.
        EditProfileActivity activity = (EditProfileActivity) editProfilePresenter.viewRef.get();
        DrinkingListener drinkingListener = new DrinkingListener(activity);
        activity.showSingleChoiceDialog(selected, values, R.string.alcohol, drinkingListener);
    }
}
