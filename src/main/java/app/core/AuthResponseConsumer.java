/*
 * Handles a token-refresh result on the splash activity. An error in the data is wrapped in an
 * InvalidTokenException and passed to onTokenRefreshFailed, and the session load follows in every
 * non-null case.
 */
package app.core;

import java.util.Objects;

import app.util.PreferenceEditor;
import pl.privozo.sympatia.SplashScreenActivity;
import pl.privozo.sympatia.api.exception.InvalidTokenException;
import pl.privozo.sympatia.api.model.request.authentication.AuthResponseData;
import io.reactivex.rxjava3.functions.Consumer;

public final class AuthResponseConsumer implements Consumer {
    public final SplashScreenActivity activity;

    public AuthResponseConsumer(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        SplashScreenActivity activity = this.activity;
        AuthResponseData data = (AuthResponseData) o;
        int state = SplashScreenActivity.LOAD_MARKER;
        Objects.requireNonNull(activity);
        // A null result skips both the failure report and the session load.
        if (data != null) {
            if (data.getError() != null) {
                activity.onTokenRefreshFailed(new InvalidTokenException(PreferenceEditor.newBuilder("").append(data.getError()).toString()));
            }
            // This runs whether or not an error was reported.
            activity.loadSession();
        }
    }
}
