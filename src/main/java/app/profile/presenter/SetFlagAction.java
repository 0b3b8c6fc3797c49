/*
 * Action that marks the presenter's profile as needing a reload, the same flag UserProfileConsumer
 * sets when showing a restriction fails.
 */
package app.profile.presenter;

import io.reactivex.rxjava3.functions.Action;

public final class SetFlagAction implements Action {
    public final UserProfilePresenter presenter;

    public SetFlagAction(UserProfilePresenter userProfilePresenter) {
        this.presenter = userProfilePresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        this.presenter.needsReload = true;
    }
}
