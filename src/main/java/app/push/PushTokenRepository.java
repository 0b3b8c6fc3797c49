/*
 * Gets the device push token and registers it with the server for the logged-in user.
 * obtainPushToken gives the token stored in preferences. When none is stored, it gives a single
 * that asks Firebase through TokenFetcher, and FirebaseTokenCompleteListener settles it.
 * subscribeToPush runs this on the io scheduler with PushTokenSaver, which stores the token and
 * sends it via addPushToken. requestFactory and tokenManager are public so those helper consumers
 * can build requests.
 */
package app.push;

import android.util.Log;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import io.reactivex.rxjava3.subjects.SingleSubject;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.TokenManager;

import org.androidannotations.api.sharedpreferences.StringPrefField;

public final class PushTokenRepository implements NotificationCallback {
    public final ReactiveRequestFactory requestFactory;
    public final TokenManager tokenManager;
    public final PushTokenPrefs prefs;

    public PushTokenRepository(ReactiveRequestFactory reactiveRequestFactory, TokenManager tokenManager, PushTokenPrefs pushTokenPrefs) {
        Intrinsics.checkNotNullParameter(reactiveRequestFactory, "requestFactory");
        Intrinsics.checkNotNullParameter(tokenManager, "tokenManger");
        Intrinsics.checkNotNullParameter(pushTokenPrefs, "prefs");
        Intrinsics.checkNotNullParameter(reactiveRequestFactory, "requestFactory");
        Intrinsics.checkNotNullParameter(tokenManager, "tokenManger");
        Intrinsics.checkNotNullParameter(pushTokenPrefs, "prefs");
        this.requestFactory = reactiveRequestFactory;
        this.tokenManager = tokenManager;
        this.prefs = pushTokenPrefs;
    }

    public Single<String> obtainPushToken() {
        String pushToken = (String) this.prefs.pushToken().get();
        // A null or empty stored value both count as no token.
        if (pushToken == null || (!(pushToken.length() > 0))) {
            // The subject holds a single result. A second fetch finishing after the first one has
            // no effect.
            SingleSubject<String> create = SingleSubject.create();
            TokenFetcher<String> fetcher = new TokenFetcher<>(create);
            // Fetches the token from Firebase once the returned single is subscribed.
            Single<String> fetching = new SingleDoOnSubscribe<>(create, fetcher);
            Intrinsics.checkNotNullExpressionValue(create, "subject");
            return fetching;
        }
        // A stored token is returned at once, without contacting Firebase.
        SingleJust<String> just = new SingleJust<>(pushToken);
        Intrinsics.checkNotNullExpressionValue(just, "Single.just(t)");
        return just;
    }

    public void setPushToken(String pushToken) {
        StringPrefField preference = this.prefs.pushToken();
        preference.put(pushToken);
        Log.d(PushTokenRepository.class.getSimpleName(), "Push token updated");
    }

    public void subscribeToPush() {
        // Registration needs a session token that has not expired. Otherwise it only logs.
        if (this.tokenManager.getCurrentToken() != null && !this.tokenManager.hasTokenExpired()) {
            obtainPushToken().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe(new PushTokenSaver(this));
        } else {
            Log.d(PushTokenRepository.class.getSimpleName(), "User is not logged in, cannot register token");
        }
    }
}
