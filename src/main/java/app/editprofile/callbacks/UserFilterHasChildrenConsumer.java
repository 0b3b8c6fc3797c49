/*
 * Opens a single-choice dialog for the has-children filter on the edit profile activity, titled
 * with the user_filter_has_children string. Answers go to a HasChildrenListener bound to that
 * activity.
 */
package app.editprofile.callbacks;

import java.util.List;

import app.editprofile.listener.HasChildrenListener;
import io.reactivex.rxjava3.functions.BiConsumer;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class UserFilterHasChildrenConsumer implements BiConsumer<String, List<String>> {
    public final EditProfilePresenter presenter;

    public UserFilterHasChildrenConsumer(EditProfilePresenter editProfilePresenter) {
        this.presenter = editProfilePresenter;
    }

    @Override
    public final void accept(String selected, List<String> values) {
        EditProfilePresenter editProfilePresenter = this.presenter;
        // The view is held weakly by the presenter and cast here to EditProfileActivity.
        EditProfileActivity activity = (EditProfileActivity) editProfilePresenter.viewRef.get();
        HasChildrenListener hasChildrenListener = new HasChildrenListener(activity);
        activity.showSingleChoiceDialog(selected, values, R.string.user_filter_has_children, hasChildrenListener);
    }
}
