/*
 * Casts the resend response and shows the resent notice or the not-able-to-resend notice on the
 * presenter's view.
 */
package app.registration.presenter;

import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.api.model.response.Responses;

/**
 * Tells the user whether the activation mail went out again.
 */
public final class ActivationMailResponseConsumer implements Consumer {
    public final ActivationPresenter presenter;

    public ActivationMailResponseConsumer(ActivationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        // The cast throws ClassCastException if the stream emits any other type.
        Responses.SendActivationMailResponse response = (Responses.SendActivationMailResponse) value;
        // A null view means the screen has gone, so the response is dropped.
        if (presenter.view == null) {
            return;
        }
        if (response.hasError()) {
            presenter.view.showNotAbleToResendNotification();
        } else {
            presenter.view.showEmailResendNotification();
        }
    }
}
