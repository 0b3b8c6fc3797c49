/*
 * Error handler for favourite requests on a user profile. It ignores the throwable, sets the
 * view's favourites status to true, and then shows the unexpected-error message through showError.
 */
package app.profile.presenter;

import app.gallery.UserGalleryView;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.R;

public final class FavouriteErrorConsumer implements Consumer {
    public final UserProfilePresenter presenter;

    public FavouriteErrorConsumer(UserProfilePresenter userProfilePresenter) {
        this.presenter = userProfilePresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object throwable) {
        this.presenter.view.setFavouritesStatus(true);
        UserGalleryView userProfileView = this.presenter.view;
        userProfileView.showError(userProfileView.getString(R.string.unexpected_error));
    }
}
