/*
 * Handles the reply to a blacklist request. On success it shows a confirmation, switches the view
 * into the blocked state for the presenter's user id and age, and records code -56 in the loaded
 * profile's error map. A reply with an error shows the unexpected-error message instead.
 */
package app.profile.presenter;

import app.gallery.UserGalleryView;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.response.Responses;

public final class BlockResponseConsumer implements Consumer {
    public final UserProfilePresenter presenter;

    public BlockResponseConsumer(UserProfilePresenter userProfilePresenter) {
        this.presenter = userProfilePresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object value) {
        UserProfilePresenter userProfilePresenter = this.presenter;
        Responses.AddToBlackListResponse response = (Responses.AddToBlackListResponse) value;
        if (response.getError() == null) {
            UserGalleryView userProfileView = userProfilePresenter.view;
            userProfileView.showMessage(userProfileView.getString(R.string.conversation_blacklisting_successful));
            userProfilePresenter.view.setBlacklisted(true, userProfilePresenter.userId, userProfilePresenter.userProfile.getAge());
            // The map is only written when the profile has one. UnblockResponseConsumer removes
            // this same -56 key, so the two handlers keep the held profile's error map in step
            // with the block state.
            if (userProfilePresenter.userProfile.getErrors() != null) {
                userProfilePresenter.userProfile.getErrors().put(-56, "");
            }
            return;
        }
        UserGalleryView userProfileView = userProfilePresenter.view;
        userProfileView.showError(userProfileView.getString(R.string.unexpected_error));
    }
}
