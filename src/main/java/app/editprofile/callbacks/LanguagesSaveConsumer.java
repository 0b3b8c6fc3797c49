/*
 * After a successful languages save, puts a copy of the captured list on the activity, refreshes
 * the visible fragment, and updates the cached attributes.
 */
package app.editprofile.callbacks;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.BiConsumer;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class LanguagesSaveConsumer implements BiConsumer<Response, List<String>> {
    public final List languages;
    public final EditProfilePresenter presenter;

    public LanguagesSaveConsumer(EditProfilePresenter editProfilePresenter, List languages) {
        this.presenter = editProfilePresenter;
        this.languages = languages;
    }

    @Override
    public final void accept(Response response, List<String> savedLanguages) {
        EditProfilePresenter editProfilePresenter = this.presenter;
        // Copying the list into a new ArrayList keeps the activity's list separate from the
        // captured one, so later changes to either do not reach the other.
        ArrayList list = new ArrayList(this.languages);
        EditProfileActivity editProfileActivity = (EditProfileActivity) editProfilePresenter.viewRef.get();
        editProfileActivity.languages = list;
        editProfileActivity.updateCurrentFragment();
        // The cache takes savedLanguages, the list passed to the save, rather than the captured list.
        editProfilePresenter.attributes.setLanguage(savedLanguages);
    }
}
