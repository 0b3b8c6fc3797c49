/*
 * Callback that applies the chosen personality characters: the activity gets a fresh ArrayList
 * copy of the captured list, the current fragment is refreshed, and the callback's second
 * argument, cast to a list of strings, becomes the character list in the presenter's attribute
 * data.
 */
package app.editprofile.callbacks;

import java.util.ArrayList;
import java.util.List;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import io.reactivex.rxjava3.functions.BiConsumer;

/**
 * Represents {@link BiConsumer} to update displayed personality characters.
 * */
public final class CharacterUpdateConsumer implements BiConsumer {
    public final EditProfilePresenter presenter;
    public final List<String> characters;

    public CharacterUpdateConsumer(EditProfilePresenter presenter, List<String> characters) {
        this.presenter = presenter;
        this.characters = characters;
    }

    @Override
    public void accept(Object response, Object arg) {
        EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
        activity.personality = new ArrayList<>(characters);
        activity.updateCurrentFragment();
        presenter.attributes.setCharacter((List<String>) arg);
    }
}
