/*
 * Opens a single-choice height dialog on the edit profile activity, titled with the height string.
 * Choices go to a HeightListener bound to that activity.
 */
package app.editprofile.callbacks;

import java.util.List;

import app.editprofile.listener.HeightListener;
import io.reactivex.rxjava3.functions.BiConsumer;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class HeightFilterConsumer implements BiConsumer<String, List<String>> {
    public final EditProfilePresenter presenter;

    public HeightFilterConsumer(EditProfilePresenter editProfilePresenter) {
        this.presenter = editProfilePresenter;
    }

    @Override
    public final void accept(String selected, List<String> values) {
        EditProfilePresenter editProfilePresenter = this.presenter;
        EditProfileActivity activity = (EditProfileActivity) editProfilePresenter.viewRef.get();
        HeightListener heightListener = new HeightListener(activity);
        activity.showSingleChoiceDialog(selected, values, R.string.height, heightListener);
    }
}
