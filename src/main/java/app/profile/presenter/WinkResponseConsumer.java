/*
 * Handles the reply to a wink request. Without an error, the view shows the wink-sent message and
 * is told the wink succeeded. Error code -74 shows the notice that the user does not want winks,
 * and every other code shows the wink-error message.
 */
package app.profile.presenter;

import app.gallery.UserGalleryView;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.response.Responses;

public final class WinkResponseConsumer implements Consumer {
    public final UserProfilePresenter presenter;

    public WinkResponseConsumer(UserProfilePresenter userProfilePresenter) {
        this.presenter = userProfilePresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object value) {
        UserProfilePresenter userProfilePresenter = this.presenter;
        Responses.SendWinkResponse response = (Responses.SendWinkResponse) value;
        if (response.getError() == null) {
            UserGalleryView userProfileView = userProfilePresenter.view;
            userProfileView.showMessage(userProfileView.getString(R.string.wink_sent));
            userProfilePresenter.view.winkWasSuccessfullySent();
        } else if (response.getError().getCode() == -74) {
            userProfilePresenter.view.showUserDoesntWantToReceiveWink();
        } else {
            UserGalleryView userProfileView = userProfilePresenter.view;
            userProfileView.showError(userProfileView.getString(R.string.wink_error));
        }
    }
}
