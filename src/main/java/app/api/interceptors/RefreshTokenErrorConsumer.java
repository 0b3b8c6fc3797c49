/*
 * Logs a failed refresh-token call as a warning under the token interceptor's tag, with the
 * throwable's stack trace, and does nothing else with it.
 */
package app.api.interceptors;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

import pl.privozo.sympatia.api.configuration.TokenValidationInterceptor;

public final class RefreshTokenErrorConsumer implements Consumer {
    /**
     * Holds no state, so one shared instance serves every subscription.
     */
    public static final RefreshTokenErrorConsumer INSTANCE = new RefreshTokenErrorConsumer();

    @Override
    public final void accept(Object error) {
        Throwable throwable = (Throwable) error;
        String tag = TokenValidationInterceptor.TAG;
        Log.w(tag, "Unable to get refresh token", throwable);
    }
}
