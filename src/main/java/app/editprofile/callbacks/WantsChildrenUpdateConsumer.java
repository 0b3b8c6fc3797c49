/*
 * Callback that applies a chosen wants-children answer: the captured string is written into the
 * activity's wantsChildren field, the current fragment is refreshed, and the callback's value
 * argument, cast to String, is stored as wants-children in the presenter's attribute data.
 */
package app.editprofile.callbacks;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import io.reactivex.rxjava3.functions.BiConsumer;

/** Represents {@link BiConsumer} to update wants children displayed value. */
public final class WantsChildrenUpdateConsumer implements BiConsumer {
    public final EditProfilePresenter presenter;
    public final String wantsChildren;

    public WantsChildrenUpdateConsumer(EditProfilePresenter presenter, String wantsChildren) {
        this.presenter = presenter;
        this.wantsChildren = wantsChildren;
    }

    @Override
    public void accept(Object response, Object value) {
        EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
        activity.wantsChildren = wantsChildren;
        activity.updateCurrentFragment();
        presenter.attributes.setWantsChildren((String) value);
    }
}
