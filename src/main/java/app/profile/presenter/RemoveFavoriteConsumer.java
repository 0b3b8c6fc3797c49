/*
 * Handles the reply to a remove-from-favourites request. A reply with no error shows the
 * defavouriting confirmation. A reply carrying an error is passed to the presenter's
 * favourite-error handling.
 */
package app.profile.presenter;

import app.gallery.UserGalleryView;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.response.Responses;

public final class RemoveFavoriteConsumer implements Consumer {
    public final UserProfilePresenter presenter;

    public RemoveFavoriteConsumer(UserProfilePresenter userProfilePresenter) {
        this.presenter = userProfilePresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object value) {
        UserProfilePresenter userProfilePresenter = this.presenter;
        Responses.DelFromFavoriteResponse response = (Responses.DelFromFavoriteResponse) value;
        if (response.getError() == null) {
            UserGalleryView userProfileView = userProfilePresenter.view;
            userProfileView.showMessage(userProfileView.getString(R.string.conversation_defavoriting_successful));
            return;
        }
        // Null is passed because the failure arrives inside the reply, not as a thrown error.
        userProfilePresenter.onFavouriteError(null);
    }
}
