/*
 * A flatMap step for email validation. A previous ValidationResult with a non-zero error code is
 * passed on unchanged. Only a result with code 0 triggers the server existence request, and
 * CheckEmailExistsMapper then converts its response. This way the network is used only after the
 * earlier checks pass.
 */
package app.registration.presenter;

import java.util.Objects;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.internal.operators.single.SingleJust;

public final class EmailExistsChecker implements Function {
    public final BaseRegistrationPresenter presenter;
    public final String email;

    public EmailExistsChecker(BaseRegistrationPresenter presenter, String email) {
        this.presenter = presenter;
        this.email = email;
    }

    @Override
    public final Object apply(Object value) {
        BaseRegistrationPresenter baseRegistrationPresenter = this.presenter;
        ValidationResult validationResult = (ValidationResult) value;
        Objects.requireNonNull(baseRegistrationPresenter);
        return (validationResult.errorCode != 0) ? new SingleJust(validationResult) : baseRegistrationPresenter.requestFactory.checkIfEmailExists(email).flatMap(new CheckEmailExistsMapper(baseRegistrationPresenter, email));
    }
}
