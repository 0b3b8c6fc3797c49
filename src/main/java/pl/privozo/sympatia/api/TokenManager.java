/*
 * Stores the access token, refresh token and expiry in UserCredentialsPreferences and keeps the
 * access token and expiry in memory as well. init loads the saved token, update writes a new token
 * set and announces it to subscribers of getTokenRefreshedObservable, and
 * getRefreshTokenObservable asks for a new token and passes the result to update.
 * userCredentialsPreferences must be assigned before any other method runs, as TokenManager_ does
 * before it calls init.
 */
package pl.privozo.sympatia.api;

import android.text.TextUtils;
import android.util.Log;

import io.reactivex.rxjava3.subjects.PublishSubject;

import org.joda.time.DateTime;

import pl.privozo.sympatia.api.exception.InvalidTokenException;
import pl.privozo.sympatia.api.model.request.authentication.AuthResponseData;
import pl.privozo.sympatia.api.prefs.UserCredentialsPreferences_;

import retrofit2.Call;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

public class TokenManager {

    public UserCredentialsPreferences_ userCredentialsPreferences;

    /**
     * A PublishSubject does not replay, so a subscriber sees only the refreshes that happen after
     * it subscribes.
     */
    private PublishSubject<AuthResponseData> tokenUpdateSubject;

    private String currentToken;


    private DateTime tokenExpireTime;

    public TokenManager() {
        this.tokenUpdateSubject = PublishSubject.create();
    }

    private void refreshTokenExpireTime() {
        tokenExpireTime = new DateTime(userCredentialsPreferences.expiresDate().get());
    }

    /**
     * Leaves the username in place, so isUserLoggedIn gives the same result after this call.
     */
    public void clearData() {
        userCredentialsPreferences.accessToken().remove();
        userCredentialsPreferences.refreshToken().remove();
        userCredentialsPreferences.expiresDate().remove();
        currentToken = null;
    }

    /**
     * Writes the current time as the expiry, so hasTokenExpired, which reads it again, returns
     * true once the clock passes that millisecond.
     */
    public void clearExpiresDate() {
        userCredentialsPreferences.expiresDate().put(DateTime.now().getMillis());
    }

    public String getCurrentToken() {
        return currentToken;
    }

    /**
     * Unlike getRefreshTokenObservable, this method does not pass the reply to update; whoever
     * runs the Call has to do that, or the new tokens are not saved.
     */
    public Call<AuthResponseData> getRefreshTokenCall() {
        return ReactiveRequestFactoryImpl.get().getAuthorizationService().refreshTokenCall(userCredentialsPreferences.refreshToken().get());
    }

    public Single<AuthResponseData> getRefreshTokenObservable() {
        // update runs in doOnSuccess, so the tokens are saved and announced before the downstream
        // subscriber receives them.
        return ReactiveRequestFactoryImpl.get().refreshToken(userCredentialsPreferences.refreshToken().get())
                .doOnSuccess(this::update);
    }

    public Observable<AuthResponseData> getTokenRefreshedObservable() {
        return tokenUpdateSubject;
    }

    public boolean hasTokenExpired() {
        // Reloads the expiry from preferences on every call. For example, with a stored 1000 ms, a
        // now of 1000 ms gives false and a now of 1001 ms gives true.
        refreshTokenExpireTime();
        return DateTime.now().isAfter(tokenExpireTime);
    }

    public void init() {
        if (userCredentialsPreferences.accessToken().exists()) {
            currentToken = userCredentialsPreferences.accessToken().get();
            tokenExpireTime = new DateTime(userCredentialsPreferences.expiresDate().get());
        }
    }

    public boolean isUserLoggedIn() {
        return !TextUtils.isEmpty(userCredentialsPreferences.username().get());
    }

    public void setExpireDateAsNow() {
        if (userCredentialsPreferences != null) {
            userCredentialsPreferences.expiresDate().put(DateTime.now().getMillis());
        }
    }

    public void update(final AuthResponseData authResponseData) {
        // A reply that carries an error is logged and ignored, and the saved tokens stay as they
        // were; the exception only goes to the log and is never thrown.
        if (authResponseData != null && authResponseData.hasError()) {
            InvalidTokenException exception = new InvalidTokenException("" + authResponseData.getError());
            Log.e(TokenManager.class.getName(), authResponseData.getError(), exception);
            return;
        }
        if (authResponseData != null && !authResponseData.hasError() && !TextUtils.isEmpty(authResponseData.getAccessToken())) {
            if (!TextUtils.isEmpty(authResponseData.getAccessToken())) {
                TextUtils.isEmpty(authResponseData.getRefreshToken());
            }
            userCredentialsPreferences.accessToken().put(authResponseData.getAccessToken());
            // Expiry is now plus expiresIn seconds; an expiresIn of 3600 gives an expiry one hour
            // from now.
            userCredentialsPreferences.expiresDate().put(DateTime.now().plusSeconds(authResponseData.getExpiresIn()).getMillis());
            userCredentialsPreferences.refreshToken().put(authResponseData.getRefreshToken());
            currentToken = userCredentialsPreferences.accessToken().get();
            tokenExpireTime = new DateTime(userCredentialsPreferences.expiresDate().get());
            // Subscribers are told only after the saved and in-memory values are updated, so
            // getCurrentToken already returns the new token.
            tokenUpdateSubject.onNext(authResponseData);
        }
    }

}
