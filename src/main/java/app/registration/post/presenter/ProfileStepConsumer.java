/*
 * Handles an edit-profile save result for a StepPresenter. Errors go to the presenter's generic
 * error message. Otherwise its view, cast to DescriptionFragment, moves on to the next step.
 */
package app.registration.post.presenter;

import app.registration.photo.ui.DescriptionFragment;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import io.reactivex.rxjava3.functions.Consumer;

public final class ProfileStepConsumer
implements Consumer {
    public final StepPresenter presenter;

    public ProfileStepConsumer(StepPresenter stepPresenter) {
        this.presenter = stepPresenter;
    }

    @Override
    public final void accept(Object object) {
        Response response = (Responses.EditProfileResponse) object;
        // Only the error flag decides the branch, so a response without data still advances.
        if (response.hasError()) {
            this.presenter.onError(null);
        } else {
            ((DescriptionFragment) this.presenter.view).showNextStep();
        }
    }
}
