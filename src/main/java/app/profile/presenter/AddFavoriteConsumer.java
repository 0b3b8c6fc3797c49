/*
 * Handles the server reply to an add-to-favourites request for the presenter's profile. A reply
 * without an error shows the favouriting confirmation. A reply carrying an error is handed to the
 * presenter's favourite-error handling instead.
 */
package app.profile.presenter;

import app.gallery.UserGalleryView;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.response.Responses;

public final class AddFavoriteConsumer implements Consumer {
    public final UserProfilePresenter presenter;

    public AddFavoriteConsumer(UserProfilePresenter userProfilePresenter) {
        this.presenter = userProfilePresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object value) {
        UserProfilePresenter userProfilePresenter = this.presenter;
        Responses.AddToFavoriteResponse response = (Responses.AddToFavoriteResponse) value;
        if (response.getError() == null) {
            UserGalleryView userProfileView = userProfilePresenter.view;
            userProfileView.showMessage(userProfileView.getString(R.string.conversation_favoriting_successful));
            return;
        }
        // Null is passed because nothing was thrown; the failure is reported inside the reply, not
        // by a failed stream.
        userProfilePresenter.onFavouriteError(null);
    }
}
