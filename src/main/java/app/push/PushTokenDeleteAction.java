/*
 * Handles the result of getting a push token. When the token is non-empty, it asks the server to
 * delete it, using the current session token. PushTokenDeleteConsumer receives the reply.
 */
package app.push;

import io.reactivex.rxjava3.functions.BiConsumer;

public final class PushTokenDeleteAction<T1, T2> implements BiConsumer<String, Throwable> {
    public final PushTokenRepository repository;

    public PushTokenDeleteAction(PushTokenRepository pushTokenRepository) {
        this.repository = pushTokenRepository;
    }

    @Override
    public final void accept(String token, Throwable error) {
        // A null or empty token does nothing, and the error argument is never examined.
        if (token != null && token.length() > 0) {
            PushTokenRepository pushTokenRepository = this.repository;
            pushTokenRepository.requestFactory.delPush(pushTokenRepository.tokenManager.getCurrentToken(), token).subscribe(PushTokenDeleteConsumer.INSTANCE);
        }
    }
}
