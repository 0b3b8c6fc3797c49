/*
 * The error callback for the presenter's request subscriptions. Its only action is a null check on
 * the captured presenter, and the throwable itself is not read.
 */
package app.editprofile.callbacks;

import java.util.Objects;

import io.reactivex.rxjava3.functions.Consumer;

public final class ProfileErrorHandler implements Consumer<Throwable> {
    public final EditProfilePresenter presenter;

    public ProfileErrorHandler(EditProfilePresenter editProfilePresenter) {
        this.presenter = editProfilePresenter;
    }

    @Override
    public final void accept(Throwable error) {
        EditProfilePresenter editProfilePresenter = this.presenter;
        Objects.requireNonNull(editProfilePresenter);
    }
}
