/*
 * Logs a token error as a warning under the token interceptor's tag, with the throwable alone and
 * no message text.
 */
package app.api.interceptors;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

import pl.privozo.sympatia.api.configuration.TokenValidationInterceptor;

public final class TokenErrorConsumer implements Consumer {
    /**
     * Holds no state, so one shared instance is reused.
     */
    public static final TokenErrorConsumer INSTANCE = new TokenErrorConsumer();

    @Override
    public final void accept(Object error) {
        Throwable throwable = (Throwable) error;
        String tag = TokenValidationInterceptor.TAG;
        Log.w(tag, throwable);
    }
}
