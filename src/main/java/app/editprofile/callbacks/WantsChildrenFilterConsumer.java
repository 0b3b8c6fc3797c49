/*
 * Opens a single-choice dialog asking whether the user wants children, on the edit profile
 * activity. Choices are routed to a WantChildrenListener bound to that activity.
 */
package app.editprofile.callbacks;

import java.util.List;

import app.editprofile.listener.WantChildrenListener;
import io.reactivex.rxjava3.functions.BiConsumer;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class WantsChildrenFilterConsumer implements BiConsumer<String, List<String>> {
    public final EditProfilePresenter presenter;

    public WantsChildrenFilterConsumer(EditProfilePresenter editProfilePresenter) {
        this.presenter = editProfilePresenter;
    }

    @Override
    public final void accept(String selected, List<String> values) {
        EditProfilePresenter editProfilePresenter = this.presenter;
        // The view is held weakly by the presenter and cast here to EditProfileActivity.
        EditProfileActivity activity = (EditProfileActivity) editProfilePresenter.viewRef.get();
        WantChildrenListener wantChildrenListener = new WantChildrenListener(activity);
        activity.showSingleChoiceDialog(selected, values, R.string.do_you_want_children, wantChildrenListener);
    }
}
