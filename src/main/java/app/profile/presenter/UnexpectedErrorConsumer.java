/*
 * Error handler that ignores the throwable and shows the unexpected-error string through the
 * profile view's showError, with no other side effect.
 */
package app.profile.presenter;

import app.gallery.UserGalleryView;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.R;

public final class UnexpectedErrorConsumer implements Consumer {
    public final UserProfilePresenter presenter;

    public UnexpectedErrorConsumer(UserProfilePresenter userProfilePresenter) {
        this.presenter = userProfilePresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object throwable) {
        UserGalleryView userProfileView = this.presenter.view;
        userProfileView.showError(userProfileView.getString(R.string.unexpected_error));
    }
}
