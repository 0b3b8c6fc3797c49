/*
 * Error handler that ignores the throwable and shows the general error text through the view's
 * showMessage, rather than through showError as the unexpected-error handlers in this package do.
 */
package app.profile.presenter;

import app.gallery.UserGalleryView;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.R;

public final class GeneralErrorConsumer implements Consumer {
    public final UserProfilePresenter presenter;

    public GeneralErrorConsumer(UserProfilePresenter userProfilePresenter) {
        this.presenter = userProfilePresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object throwable) {
        UserGalleryView userProfileView = this.presenter.view;
        userProfileView.showMessage(userProfileView.getString(R.string.error_general));
    }
}
