/*
 * Handles the reply to a remove-from-blacklist request. On success it shows a confirmation,
 * switches the view out of the blocked state, drops code -56 from the profile's error map, and
 * reloads the profile. On error it shows the general error message through showMessage.
 */
package app.profile.presenter;

import app.gallery.UserGalleryView;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.response.Responses;

public final class UnblockResponseConsumer implements Consumer {
    public final UserProfilePresenter presenter;

    public UnblockResponseConsumer(UserProfilePresenter userProfilePresenter) {
        this.presenter = userProfilePresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object value) {
        UserProfilePresenter userProfilePresenter = this.presenter;
        Responses.DelFromBlackListResponse response = (Responses.DelFromBlackListResponse) value;
        if (response.getError() == null) {
            UserGalleryView userProfileView = userProfilePresenter.view;
            userProfileView.showMessage(userProfileView.getString(R.string.conversation_deblacklisting_successful));
            userProfilePresenter.view.setBlacklisted(false, userProfilePresenter.userId, userProfilePresenter.userProfile.getAge());
            // Removing -56 undoes the entry BlockResponseConsumer adds, so the locally held
            // profile no longer carries the block marker before the reload starts.
            if (userProfilePresenter.userProfile.getErrors() != null) {
                userProfilePresenter.userProfile.getErrors().remove(-56);
            }
            userProfilePresenter.loadUserProfile();
            return;
        }
        UserGalleryView userProfileView = userProfilePresenter.view;
        userProfileView.showMessage(userProfileView.getString(R.string.error_general));
    }
}
