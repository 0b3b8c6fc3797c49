/*
 * Turns off the loading indicator, then shows the generic error or replaces the presenter's
 * registerRequestBuilder with a new one seeded from the response data. Nothing happens once the
 * view is gone.
 */
package app.registration.presenter;

import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.request.RequestFactory;
import pl.privozo.sympatia.api.model.response.Responses;

/**
 * Starts the shared request builder from the server's register fields (field names, timestamp).
 */
public final class RegisterFieldsResponseConsumer implements Consumer {
    public final RegistrationPresenter presenter;

    public RegisterFieldsResponseConsumer(RegistrationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        Responses.GetRegisterFieldsResponse response = (Responses.GetRegisterFieldsResponse) value;
        if (presenter.view == null) {
            return;
        }
        presenter.view.showLoading(false);
        // An error flag, a null result or null data counts as failure; any earlier builder is then
        // kept as it was.
        if (response.hasError() || response.getResult() == null || response.getResult().getData() == null) {
            presenter.view.showError(R.string.registration_undifined_error);
        } else {
            presenter.registerRequestBuilder = new RequestFactory.RegisterRequestBuilder()
                    .setRegisterData(response.getResult().getData());
        }
    }
}
