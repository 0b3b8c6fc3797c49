/*
 * Callback that applies a chosen marriage answer: the captured string goes into the activity's
 * marriage field, the current fragment is refreshed, and the callback's value argument, cast to
 * String, is saved as wants-marriage in the presenter's attribute data.
 */
package app.editprofile.callbacks;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import io.reactivex.rxjava3.functions.BiConsumer;

/** Represents {@link BiConsumer} to update wantsMarriage's displayed value. */
public final class WantsMarriageUpdateConsumer implements BiConsumer {
    public final EditProfilePresenter presenter;
    public final String wantsMarriage;

    public WantsMarriageUpdateConsumer(EditProfilePresenter presenter, String wantsMarriage) {
        this.presenter = presenter;
        this.wantsMarriage = wantsMarriage;
    }

    @Override
    public void accept(Object response, Object value) {
        EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
        activity.marriage = wantsMarriage;
        activity.updateCurrentFragment();
        presenter.attributes.setWantsMarriage((String) value);
    }
}
