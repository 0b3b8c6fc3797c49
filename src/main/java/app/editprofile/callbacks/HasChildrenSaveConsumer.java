/*
 * After a successful save of the has-children answer, shows the captured value on the activity and
 * updates the presenter's cached attributes.
 */
package app.editprofile.callbacks;

import io.reactivex.rxjava3.functions.BiConsumer;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class HasChildrenSaveConsumer implements BiConsumer<Response, String> {
    public final String hasChildren;
    public final EditProfilePresenter presenter;

    public HasChildrenSaveConsumer(EditProfilePresenter editProfilePresenter, String hasChildren) {
        this.presenter = editProfilePresenter;
        this.hasChildren = hasChildren;
    }

    @Override
    public final void accept(Response response, String hasChildren) {
        EditProfilePresenter editProfilePresenter = this.presenter;
        EditProfileActivity editProfileActivity = (EditProfileActivity) editProfilePresenter.viewRef.get();
        editProfileActivity.hasChildren = this.hasChildren;
        editProfileActivity.updateCurrentFragment();
        // The cache takes the accept argument, which is the value passed to SaveResponseCallback,
        // rather than the captured field.
        editProfilePresenter.attributes.setHasChildren(hasChildren);
    }
}
