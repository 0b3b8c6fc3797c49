/*
 * Action that calls showNextStep on the presenter's view. It requires a StepPresenter whose view
 * is a DescriptionFragment, or the casts fail.
 */
package app.registration.photo.ui;

import io.reactivex.rxjava3.functions.Action;

import app.registration.post.contract.NextStepView;
import app.registration.post.presenter.StepPresenter;

public final class ShowNextStepAction implements Action {
    public final NextStepView presenter;

    public ShowNextStepAction(NextStepView nextStepView) {
        this.presenter = nextStepView;
    }

    @Override
    public final void run() {
        NextStepView nextStepView = this.presenter;
        ((DescriptionFragment)((StepPresenter)nextStepView).view).showNextStep();
    }
}
