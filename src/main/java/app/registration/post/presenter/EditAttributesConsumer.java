/*
 * Handles the edit-attributes response for an edit-profile presenter. A successful response with
 * data is stored on the presenter, and anything else goes to the presenter's error path.
 */
package app.registration.post.presenter;

import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetEditAttributesResponseData;
import io.reactivex.rxjava3.functions.Consumer;

public final class EditAttributesConsumer
implements Consumer {
    public final EditProfilePresenter presenter;

    public EditAttributesConsumer(EditProfilePresenter editProfilePresenter) {
        this.presenter = editProfilePresenter;
    }

    @Override
    public final void accept(Object object) {
        Response response = (Responses.GetEditAttributesResponse) object;
        // An error flag or missing data both reach onError with no throwable, which shows the
        // generic unexpected-error message.
        if (!response.hasError() && response.hasData()) {
            this.presenter.attributes = (GetEditAttributesResponseData) response.getData();
        } else {
            this.presenter.onError(null);
        }
    }
}
