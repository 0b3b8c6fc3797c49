/*
 * Error handler for profile requests that drops the throwable and shows the view's
 * unexpected-error text through showError, with the same behaviour as UnexpectedErrorConsumer.
 */
package app.profile.presenter;

import app.gallery.UserGalleryView;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.R;

public final class ProfileErrorMessageConsumer implements Consumer {
    public final UserProfilePresenter presenter;

    public ProfileErrorMessageConsumer(UserProfilePresenter userProfilePresenter) {
        this.presenter = userProfilePresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object throwable) {
        UserGalleryView userProfileView = this.presenter.view;
        userProfileView.showError(userProfileView.getString(R.string.unexpected_error));
    }
}
