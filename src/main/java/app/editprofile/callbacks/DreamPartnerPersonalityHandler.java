/*
 * Receives the current and the allowed dream-partner personality values as a pair and opens the
 * edit activity's multi-choice dialog with them, using the matching title resource. A
 * CharacterListener bound to that activity receives the choice.
 */
package app.editprofile.callbacks;

import java.util.List;

import app.editprofile.ValueSupplier;
import app.editprofile.listener.CharacterListener;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

import io.reactivex.rxjava3.functions.BiConsumer;

public final class DreamPartnerPersonalityHandler implements BiConsumer {
    public final EditProfilePresenter presenter;

    public DreamPartnerPersonalityHandler(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object current, Object possible) {
        EditProfilePresenter presenter = this.presenter;
        List currentValues = (List) current;
        List possibleValues = (List) possible;
        // The view is read from the presenter on each call and cast to EditProfileActivity, so it
        // must be that activity when a value arrives.
        ValueSupplier view = presenter.viewRef.get();

        EditProfileActivity activity = (EditProfileActivity) view;
        activity.showMultiChoiceDialog(currentValues, possibleValues, R.string.user_profile_dream_partner_personality, new CharacterListener(activity));
    }
}
