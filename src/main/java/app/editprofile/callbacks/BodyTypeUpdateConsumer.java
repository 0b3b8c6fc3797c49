/*
 * Callback that applies a chosen body type by writing the captured string into the activity,
 * refreshing the current fragment, and then storing the callback's value argument, cast to String,
 * as the body type in the presenter's attribute data.
 */
package app.editprofile.callbacks;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import io.reactivex.rxjava3.functions.BiConsumer;

/** Represents {@link BiConsumer} to update bodyType's displayed value. */
public final class BodyTypeUpdateConsumer implements BiConsumer {
    public final EditProfilePresenter presenter;
    public final String bodyType;

    public BodyTypeUpdateConsumer(EditProfilePresenter presenter, String bodyType) {
        this.presenter = presenter;
        this.bodyType = bodyType;
    }

    @Override
    public void accept(Object response, Object value) {
        EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
        activity.bodyType = bodyType;
        activity.updateCurrentFragment();
        presenter.attributes.setBodyType((String) value);
    }
}
