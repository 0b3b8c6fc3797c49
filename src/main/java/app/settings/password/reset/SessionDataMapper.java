/*
 * After a login step, fetches the session data when the login response has no error; otherwise it
 * emits an empty GetSessionDataResponse, so the chain still yields a value instead of failing.
 */
package app.settings.password.reset;

import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.model.request.authentication.AuthResponseData;
import pl.privozo.sympatia.api.model.response.Responses;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDataMapper<T, R> implements Function<AuthResponseData, Single> {
    public final PasswordResetPresenter presenter;

    public SessionDataMapper(PasswordResetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Single apply(AuthResponseData response) {
        if (!response.hasError()) {
            ReactiveRequestFactory requestFactory = presenter.requestFactory;
            Intrinsics.checkNotNullExpressionValue(requestFactory, "reactiveRequestFactory");
            return requestFactory.getSessionData();
        }
        // An error-free login is the only case that reaches the server; in every other case this
        // response, which holds no session data, goes downstream.
        Responses.GetSessionDataResponse emptyResponse = new Responses.GetSessionDataResponse();
        return new SingleJust<>(emptyResponse);
    }
}
