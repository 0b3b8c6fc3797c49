/*
 * Passes an error unchanged to the splash activity's onTokenRefreshFailed and adds no logging or
 * navigation of its own.
 */
package app.core;

import pl.privozo.sympatia.SplashScreenActivity;
import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final SplashScreenActivity activity;

    public ErrorConsumer(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        SplashScreenActivity activity = this.activity;
        Throwable error = (Throwable) o;
        int state = SplashScreenActivity.LOAD_MARKER;
        activity.onTokenRefreshFailed(error);
    }
}
