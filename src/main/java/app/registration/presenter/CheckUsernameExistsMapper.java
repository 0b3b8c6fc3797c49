/*
 * Turns the server's username-exists response into a single-value ValidationResult for the
 * username. On error it stores the presenter's message for the error code together with the
 * server's suggestions. Otherwise it returns code 0 with no suggestions.
 */
package app.registration.presenter;

import java.util.Objects;

import io.reactivex.rxjava3.functions.Function;

import pl.privozo.sympatia.api.model.response.Responses;

import io.reactivex.rxjava3.internal.operators.single.SingleJust;

public final class CheckUsernameExistsMapper implements Function {
    public final BaseRegistrationPresenter presenter;
    public final String username;

    public CheckUsernameExistsMapper(BaseRegistrationPresenter presenter, String username) {
        this.presenter = presenter;
        this.username = username;
    }

    @Override
    public final Object apply(Object value) {
        BaseRegistrationPresenter baseRegistrationPresenter = this.presenter;
        Responses.CheckUsernameExistsResponse response = (Responses.CheckUsernameExistsResponse) value;
        Objects.requireNonNull(baseRegistrationPresenter);
        // Unlike the email mapper, the error branch passes on the server's suggestions, which
        // UsernameSuggestionsHandler shows as radio buttons.
        return response.hasError() ? new SingleJust(new ValidationResult(username, baseRegistrationPresenter.toErrorMessage(response.getError().getCode()), response.getError().getSuggestions())) : new SingleJust(new ValidationResult(username, 0, null));
    }
}
