/*
 * Callback that applies an edited description: the captured text becomes the activity's aboutMe
 * value, the fragment is refreshed, the same captured text is stored in the presenter's
 * attributes, and finally the presenter's observeSession is called, so neither callback argument
 * affects the result.
 */
package app.editprofile.callbacks;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import io.reactivex.rxjava3.functions.BiConsumer;

/** Represents {@link BiConsumer} to update description's displayed value. */
public final class DescriptionUpdateConsumer implements BiConsumer {
    public final EditProfilePresenter presenter;
    public final String description;

    public DescriptionUpdateConsumer(EditProfilePresenter presenter, String description) {
        this.presenter = presenter;
        this.description = description;
    }

    @Override
    public void accept(Object response, Object value) {
        EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
        activity.aboutMe = description;
        activity.updateCurrentFragment();
        presenter.attributes.setDescription(description);
        presenter.observeSession();
    }
}
