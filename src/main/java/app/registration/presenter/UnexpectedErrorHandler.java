/*
 * Error consumer that ignores the throwable and shows a generic unexpected-error message on the
 * presenter's view, so that view must be set when it runs.
 */
package app.registration.presenter;

import io.reactivex.rxjava3.functions.Consumer;

import pl.privozo.sympatia.R;

public final class UnexpectedErrorHandler implements Consumer {
    public final BaseRegistrationPresenter presenter;

    public UnexpectedErrorHandler(BaseRegistrationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object throwable) {
        presenter.view.showError(R.string.unexpected_error);
    }
}
