/*
 * Action that moves on by calling showNextStep on the presenter's view. The presenter must be an
 * EditProfilePresenter whose view is an OtherInfoFragment, or the casts fail.
 */
package app.registration.photo.ui;

import io.reactivex.rxjava3.functions.Action;

import app.registration.post.contract.EditProfileStepPresenter;
import app.registration.post.presenter.EditProfilePresenter;

public final class ShowNextStepTaskAction implements Action {
    public final EditProfileStepPresenter presenter;

    public ShowNextStepTaskAction(EditProfileStepPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        EditProfileStepPresenter presenter = this.presenter;
        ((OtherInfoFragment)((EditProfilePresenter)presenter).view).showNextStep();
    }
}
