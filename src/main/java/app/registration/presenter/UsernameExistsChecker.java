/*
 * A flatMap step for username validation. A previous result with a non-zero error code is passed
 * on unchanged. Only code 0 leads to the server username-exists request, whose response
 * CheckUsernameExistsMapper converts and which may include suggestions.
 */
package app.registration.presenter;

import java.util.Objects;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.internal.operators.single.SingleJust;

public final class UsernameExistsChecker implements Function {
    public final BaseRegistrationPresenter presenter;
    public final String username;

    public UsernameExistsChecker(BaseRegistrationPresenter presenter, String username) {
        this.presenter = presenter;
        this.username = username;
    }

    @Override
    public final Object apply(Object value) {
        BaseRegistrationPresenter baseRegistrationPresenter = this.presenter;
        ValidationResult validationResult = (ValidationResult) value;
        Objects.requireNonNull(baseRegistrationPresenter);
        return (validationResult.errorCode != 0) ? new SingleJust(validationResult) : baseRegistrationPresenter.requestFactory.checkIfUsernameExists(username).flatMap(new CheckUsernameExistsMapper(baseRegistrationPresenter, username));
    }
}
