/*
 * Callback that applies the chosen looking-for values: the activity's lookingFor receives a fresh
 * ArrayList copy of the captured list, the current fragment is refreshed, and the callback's
 * second argument, cast to a list of strings, becomes the search-for list in the presenter's
 * attribute data.
 */
package app.editprofile.callbacks;

import java.util.ArrayList;
import java.util.List;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import io.reactivex.rxjava3.functions.BiConsumer;

/** Represents {@link BiConsumer} to update searchedFor displayed value. */
public final class SearchForUpdateConsumer implements BiConsumer {
    public final EditProfilePresenter presenter;
    public final List<String> searchFor;

    public SearchForUpdateConsumer(EditProfilePresenter presenter, List<String> searchFor) {
        this.presenter = presenter;
        this.searchFor = searchFor;
    }

    @Override
    public void accept(Object response, Object arg) {
        EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
        activity.lookingFor = new ArrayList<>(searchFor);
        activity.updateCurrentFragment();
        presenter.attributes.setSearchFor((List<String>) arg);
    }
}
