package app.registration.post.presenter;

import app.registration.photo.ui.DescriptionFragment;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import s1.f.b0.e.f;

/**
 * Same handling as EditProfileResponseConsumer, but the StepPresenter view must be a
 * DescriptionFragment or the cast throws.
 */
public final class ProfileStepConsumer
implements f {
    public final StepPresenter presenter;

    public ProfileStepConsumer(StepPresenter stepPresenter) {
        this.presenter = stepPresenter;
    }

    @Override
    public final void accept(Object object) {
        Response response = (Responses.EditProfileResponse) object;
        if (response.hasError()) {
            this.presenter.onError(null);
        } else {
            ((DescriptionFragment) this.presenter.view).showNextStep();
        }
    }
}
