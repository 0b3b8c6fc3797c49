/*
 * Feeds each session-data response into the presenter's user status manager. When the resulting
 * status is U, it switches the edit activity into moderation mode and shows a snackbar message
 * from resources.
 */
package app.editprofile.callbacks;

import app.editprofile.ValueSupplier;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import pl.privozo.sympatia.userstatus.UserStatusManager;

import io.reactivex.rxjava3.functions.Consumer;

public final class SessionDataHandler implements Consumer {

    public final EditProfilePresenter presenter;

    public SessionDataHandler(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object t) {
        EditProfilePresenter presenter = this.presenter;
        Responses.GetSessionDataResponse response = (Responses.GetSessionDataResponse) t;
        // Parsing comes first, so the status read just below reflects this response.
        presenter.userStatusManager.parseResponse(response);
        // Profile changes are awaiting moderation: lock the editor and tell the user.
        if (presenter.userStatusManager.getCurrentStatus() == UserStatusManager.Status.U) {
            EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
            // Set before updateCurrentFragment, so the refresh runs with moderation already on.
            activity.moderation = true;
            activity.updateCurrentFragment();

            ValueSupplier view = presenter.viewRef.get();
            String message = presenter.context.getString(R.string.edit_profile_in_moderation);
            ((EditProfileActivity) view).showSnackBarMessage(message, false);
        }
    }
}
