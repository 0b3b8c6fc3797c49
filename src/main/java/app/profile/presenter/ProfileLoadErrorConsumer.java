/*
 * Error handler that UserProfileConsumer pairs with UserPhotosConsumer for the photo request. A
 * failed photo request changes nothing, so the profile stays as already shown.
 */
package app.profile.presenter;

import io.reactivex.rxjava3.functions.Consumer;

public final class ProfileLoadErrorConsumer implements Consumer {
    public final UserProfilePresenter presenter;

    public ProfileLoadErrorConsumer(UserProfilePresenter userProfilePresenter) {
        this.presenter = userProfilePresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object throwable) {
        // Errors while loading the user photos are ignored
    }
}
