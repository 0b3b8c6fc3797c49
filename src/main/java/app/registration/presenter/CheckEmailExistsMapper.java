/*
 * Turns the server's email-exists response into a single-value ValidationResult for the email. An
 * error response becomes a result carrying the presenter's message for the error code. Otherwise
 * error code 0 marks the email as accepted. It serves as the flatMap step after the existence
 * request.
 */
package app.registration.presenter;

import java.util.Objects;

import io.reactivex.rxjava3.functions.Function;

import pl.privozo.sympatia.api.model.response.Responses;

import io.reactivex.rxjava3.internal.operators.single.SingleJust;

public final class CheckEmailExistsMapper implements Function {
    public final BaseRegistrationPresenter presenter;
    public final String email;

    public CheckEmailExistsMapper(BaseRegistrationPresenter presenter, String email) {
        this.presenter = presenter;
        this.email = email;
    }

    @Override
    public final Object apply(Object value) {
        BaseRegistrationPresenter baseRegistrationPresenter = this.presenter;
        Responses.CheckEmailExistsResponse response = (Responses.CheckEmailExistsResponse) value;
        Objects.requireNonNull(baseRegistrationPresenter);
        // The third argument is null in both branches, so email results never carry suggestions.
        return response.hasError() ? new SingleJust(new ValidationResult(email, baseRegistrationPresenter.toErrorMessage(response.getError().getCode()), null)) : new SingleJust(new ValidationResult(email, 0, null));
    }
}
