/*
 * Shared subscriber for delete-push-token requests that takes the response and any error without
 * acting on either.
 */
package app.push;

import io.reactivex.rxjava3.functions.BiConsumer;

import pl.privozo.sympatia.api.model.response.Responses;

public final class PushTokenDeleteConsumer<T1, T2> implements BiConsumer<Responses.DelPushTokenResponse, Throwable> {
    /**
     * It holds no state, so one instance serves every delete request.
     */
    public static final PushTokenDeleteConsumer INSTANCE = new PushTokenDeleteConsumer<>();

    @Override
    public final void accept(Responses.DelPushTokenResponse delPushTokenResponse, Throwable error) {
        // The result of deleting the token is ignored.
    }
}
