/*
 * Callback that applies a chosen height: it writes the captured value into the activity's height
 * field, refreshes the current fragment, then stores the same captured height in the presenter's
 * attribute data, so neither callback argument affects the result.
 */
package app.editprofile.callbacks;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import io.reactivex.rxjava3.functions.BiConsumer;

/** Represents {@link BiConsumer} to update bodyHeight displayed value. */
public final class BodyHeightUpdateConsumer implements BiConsumer {
    public final EditProfilePresenter presenter;
    public final int bodyHeight;

    public BodyHeightUpdateConsumer(EditProfilePresenter presenter, int bodyHeight) {
        this.presenter = presenter;
        this.bodyHeight = bodyHeight;
    }

    @Override
    public void accept(Object response, Object value) {
        EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
        activity.height = bodyHeight;
        activity.updateCurrentFragment();
        presenter.attributes.setBodyHeight(bodyHeight);
    }
}
