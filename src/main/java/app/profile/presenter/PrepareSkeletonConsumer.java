/*
 * Consumer whose accept ignores its single argument and asks the profile view to prepare its
 * loading skeleton; HideSkeletonAction hides it again.
 */
package app.profile.presenter;

import io.reactivex.rxjava3.functions.Consumer;

public final class PrepareSkeletonConsumer implements Consumer {
    public final UserProfilePresenter presenter;

    public PrepareSkeletonConsumer(UserProfilePresenter userProfilePresenter) {
        this.presenter = userProfilePresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object disposable) {
        this.presenter.view.prepareSkeleton();
    }
}
