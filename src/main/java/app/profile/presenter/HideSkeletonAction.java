/*
 * Action that hides the profile view's loading skeleton; it pairs with PrepareSkeletonConsumer,
 * which prepares that skeleton.
 */
package app.profile.presenter;

import io.reactivex.rxjava3.functions.Action;

public final class HideSkeletonAction implements Action {
    public final UserProfilePresenter presenter;

    public HideSkeletonAction(UserProfilePresenter userProfilePresenter) {
        this.presenter = userProfilePresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        this.presenter.view.hideSkeleton();
    }
}
