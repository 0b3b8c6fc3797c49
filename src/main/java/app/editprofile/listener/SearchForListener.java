/*
 * Saves what the user is searching for, picked as a list of labels. findKeysByValues maps them to
 * keys from the presenter's possible search-for values, and saveListEdit sends them.
 * SearchForToEditParams builds the request, and a SearchForUpdateConsumer that holds the original
 * labels handles the response.
 */
package app.editprofile.listener;

import app.editprofile.callbacks.EditProfilePresenter;
import app.editprofile.callbacks.SearchForToEditParams;
import app.editprofile.callbacks.SearchForUpdateConsumer;

import java.util.List;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class SearchForListener implements io.reactivex.rxjava3.functions.Consumer {
    public final EditProfileActivity activity;

    @Override
    public final void accept(Object it) {
        List value = (List) it;
        EditProfilePresenter manager = activity.presenter;
        List keys = manager.findKeysByValues(value, manager.attributes.getPossibleSearchForValues());
        manager.saveListEdit(keys, SearchForToEditParams.instance, new SearchForUpdateConsumer(manager, value), null);
    }

    public SearchForListener(EditProfileActivity activity) {
        this.activity = activity;
    }
}
