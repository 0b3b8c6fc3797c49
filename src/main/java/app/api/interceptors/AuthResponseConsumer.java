/*
 * Handles an authentication response from a reactive stream: an error with either of two
 * credential codes triggers logout, and any other response goes to the token manager to be stored.
 */
package app.api.interceptors;

import io.reactivex.rxjava3.functions.Consumer;

import pl.privozo.sympatia.api.ReactiveRequestFactoryImpl;
import pl.privozo.sympatia.api.TokenManager;
import pl.privozo.sympatia.api.configuration.TokenValidationInterceptor;
import pl.privozo.sympatia.api.model.request.authentication.AuthResponseData;

public final class AuthResponseConsumer implements Consumer {
    public final TokenManager tokenManager;

    @Override
    public final void accept(Object result) {
        TokenManager tokenManager = this.tokenManager;
        // The cast fails with ClassCastException if the stream emits anything other than
        // AuthResponseData.
        AuthResponseData authResponseData = ((AuthResponseData) result);
        String tag = TokenValidationInterceptor.TAG;
        // Rejected credentials log the user out; otherwise the tokens are stored.
        if (authResponseData.hasError()
                && (authResponseData.getError().equals("invalid_client_credentials")
                        || authResponseData.getError().equals("invalid_params"))) {
            // Subscribers of the factory's logout subject are notified synchronously, before
            // clearData runs.
            ReactiveRequestFactoryImpl.get().logoutPublishSubject().onNext(Boolean.TRUE);
            tokenManager.clearData();
        } else {
            // Reached for a response without error and also for an error with any other code, so
            // update receives error responses too.
            tokenManager.update(authResponseData);
        }
    }

    public AuthResponseConsumer(TokenManager tokenManager) {
        this.tokenManager = tokenManager;
    }
}
