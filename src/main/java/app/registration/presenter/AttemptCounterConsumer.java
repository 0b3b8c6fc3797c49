package app.registration.presenter;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Runs when the register fields request starts: the screen shows its progress until an answer.
 */
public final class AttemptCounterConsumer implements Consumer {
    public final RegistrationPresenter presenter;

    public AttemptCounterConsumer(RegistrationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object disposable) {
        if (presenter.view != null) {
            presenter.view.showLoading(true);
        }
    }
}
