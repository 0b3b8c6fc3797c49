package app.registration.presenter;

import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.R;

/**
 * A failed registration call (no answer from the server) shows the generic error.
 */
public final class RegistrationErrorConsumer implements Consumer {
    public final RegistrationPresenter presenter;

    public RegistrationErrorConsumer(RegistrationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object throwable) {
        if (presenter.view != null) {
            presenter.view.showLoading(false);
            presenter.view.showError(R.string.unexpected_error);
        }
    }
}
