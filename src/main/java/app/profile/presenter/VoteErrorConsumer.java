/*
 * Error handler for a bingo vote. It ignores the throwable, shows the unexpected-error message,
 * and then calls resetLikeInBingo on the view.
 */
package app.profile.presenter;

import app.gallery.UserGalleryView;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.R;

public final class VoteErrorConsumer implements Consumer {
    public final UserProfilePresenter presenter;

    public VoteErrorConsumer(UserProfilePresenter userProfilePresenter) {
        this.presenter = userProfilePresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object throwable) {
        UserGalleryView userProfileView = this.presenter.view;
        userProfileView.showError(userProfileView.getString(R.string.unexpected_error));
        this.presenter.view.resetLikeInBingo();
    }
}
