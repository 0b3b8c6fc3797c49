/*
 * Error handler for a wink request. It ignores the throwable and shows the wink-error message
 * through showError, the same text WinkResponseConsumer uses for error codes it does not single
 * out.
 */
package app.profile.presenter;

import app.gallery.UserGalleryView;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.R;

public final class WinkErrorConsumer implements Consumer {
    public final UserProfilePresenter presenter;

    public WinkErrorConsumer(UserProfilePresenter userProfilePresenter) {
        this.presenter = userProfilePresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object throwable) {
        UserGalleryView userProfileView = this.presenter.view;
        userProfileView.showError(userProfileView.getString(R.string.wink_error));
    }
}
