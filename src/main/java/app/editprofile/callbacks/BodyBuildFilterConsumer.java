/*
 * Callback that opens a single-choice dialog on the edit-profile activity, using the first
 * argument as the title and the second as the body type options, with the body build label
 * resource and a BodyTypeListener bound to the same activity to receive the pick.
 */
package app.editprofile.callbacks;

import java.util.List;

import app.editprofile.listener.BodyTypeListener;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import io.reactivex.rxjava3.functions.BiConsumer;

/** Represents {@link BiConsumer} to display a dialog with all available body type list of {@link String}. */
public final class BodyBuildFilterConsumer implements BiConsumer {
    public final EditProfilePresenter presenter;

    public BodyBuildFilterConsumer(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object title, Object bodyTypeList) {
        EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
        activity.showSingleChoiceDialog((String) title,
                (List<String>) bodyTypeList,
                R.string.user_filter_body_build,
                new BodyTypeListener(activity));
    }
}
