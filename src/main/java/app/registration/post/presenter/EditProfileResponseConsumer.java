/*
 * Reacts to the result of an edit-profile save. An error shows the presenter's generic error
 * message. Otherwise the presenter's view, cast to OtherInfoFragment, is told to show the next
 * step.
 */
package app.registration.post.presenter;

import app.registration.photo.ui.OtherInfoFragment;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import io.reactivex.rxjava3.functions.Consumer;

public final class EditProfileResponseConsumer
implements Consumer {
    public final EditProfilePresenter presenter;

    public EditProfileResponseConsumer(EditProfilePresenter editProfilePresenter) {
        this.presenter = editProfilePresenter;
    }

    @Override
    public final void accept(Object object) {
        Response response = (Responses.EditProfileResponse) object;
        // Only the error flag decides the branch, so a response without data still advances.
        if (response.hasError()) {
            this.presenter.onError(null);
        } else {
            ((OtherInfoFragment) this.presenter.view).showNextStep();
        }
    }
}
