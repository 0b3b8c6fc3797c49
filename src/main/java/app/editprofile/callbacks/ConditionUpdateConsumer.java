/*
 * Callback that applies a chosen civil status: the captured condition string goes into the
 * activity's civilStatus field, the current fragment is refreshed, and the callback's value
 * argument, cast to String, is saved as the condition in the presenter's attribute data.
 */
package app.editprofile.callbacks;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import io.reactivex.rxjava3.functions.BiConsumer;

/** Represents {@link BiConsumer} to update conditions displayed value. */
public final class ConditionUpdateConsumer implements BiConsumer {
    public final EditProfilePresenter presenter;
    public final String condition;

    public ConditionUpdateConsumer(EditProfilePresenter presenter, String condition) {
        this.presenter = presenter;
        this.condition = condition;
    }

    @Override
    public void accept(Object response, Object value) {
        EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
        activity.civilStatus = condition;
        activity.updateCurrentFragment();
        presenter.attributes.setCondition((String) value);
    }
}
