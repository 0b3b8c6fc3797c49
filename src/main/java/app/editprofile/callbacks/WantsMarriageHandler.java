/*
 * Takes the current marriage answer and its allowed values as a pair and opens the edit activity's
 * single-choice dialog under the wants-marriage title. A MarriageListener bound to that activity
 * receives the pick.
 */
package app.editprofile.callbacks;

import java.util.List;

import app.editprofile.ValueSupplier;
import app.editprofile.listener.MarriageListener;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

import io.reactivex.rxjava3.functions.BiConsumer;

public final class WantsMarriageHandler implements BiConsumer {
    public final EditProfilePresenter presenter;

    public WantsMarriageHandler(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object current, Object possible) {
        EditProfilePresenter presenter = this.presenter;
        String currentValue = (String) current;
        List possibleValues = (List) possible;
        // Read from the presenter on each call and cast to EditProfileActivity.
        ValueSupplier view = presenter.viewRef.get();

        EditProfileActivity activity = (EditProfileActivity) view;
        activity.showSingleChoiceDialog(currentValue, possibleValues, R.string.wants_marriage, new MarriageListener(activity));
    }
}
