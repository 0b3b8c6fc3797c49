/*
 * Maps a session-data response to a stream that ends in true. With no error it returns a single
 * that emits true at once; with an error it first refreshes the token and then maps the auth
 * result to true. Callers can chain on the result so that they continue only once the session is
 * usable.
 */
package app.push.service;

import androidx.annotation.NonNull;

import app.di.CoreComponentImpl;
import app.di.Injector;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;

import pl.privozo.sympatia.api.TokenManager_;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.notifications.services.NotificationAbstractIntentService;

import io.reactivex.rxjava3.core.Single;

public class SessionErrorMapper implements Function {
    public SessionErrorMapper(NotificationAbstractIntentService service) {
    }

    @Override
    public Object apply(@NonNull Object sessionResponse) throws Throwable {
        Object map;
        // The cast assumes a session-data response, and a null input fails at getError.
        Responses.GetSessionDataResponse response = (Responses.GetSessionDataResponse) sessionResponse;
        // A null error means the session is usable, so no refresh is needed.
        if (response.getError() == null) {
            map = Single.just(Boolean.TRUE);
        } else {
            // Session is invalid: refresh the token first
            map = TokenManager_.getInstance_(((CoreComponentImpl) Injector.obtainBaseComponent()).getContext()).getRefreshTokenObservable().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new AuthResponseMapper(this));
        }
        // In the error branch, the refresh is subscribed on the io scheduler and observed on the
        // Android main thread, where AuthResponseMapper turns its result into true.
        return map;
    }
}
