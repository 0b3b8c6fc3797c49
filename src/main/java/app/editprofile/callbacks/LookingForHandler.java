/*
 * Takes the current and the allowed "looking for" values as a pair and shows them in the edit
 * activity's multi-choice dialog under the looking-for title. A SearchForListener bound to that
 * activity receives the result.
 */
package app.editprofile.callbacks;

import java.util.List;

import app.editprofile.ValueSupplier;
import app.editprofile.listener.SearchForListener;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

import io.reactivex.rxjava3.functions.BiConsumer;

public final class LookingForHandler implements BiConsumer {
    public final EditProfilePresenter presenter;

    public LookingForHandler(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object current, Object possible) {
        EditProfilePresenter presenter = this.presenter;
        List currentValues = (List) current;
        List possibleValues = (List) possible;
        // Fetched from the presenter on each call, and it must be an EditProfileActivity for the
        // cast below.
        ValueSupplier view = presenter.viewRef.get();

        EditProfileActivity activity = (EditProfileActivity) view;
        activity.showMultiChoiceDialog(currentValues, possibleValues, R.string.user_profile_looking_for, new SearchForListener(activity));
    }
}
