/*
 * Handles the result of obtainPushToken. A received token is saved to preferences and then
 * registered with the server under the current session token. A failure to get the token is logged
 * with the repository's class name as tag.
 */
package app.push;

import android.util.Log;

import io.reactivex.rxjava3.functions.BiConsumer;

public final class PushTokenSaver<T1, T2> implements BiConsumer<String, Throwable> {
    public final PushTokenRepository repository;

    public PushTokenSaver(PushTokenRepository pushTokenRepository) {
        this.repository = pushTokenRepository;
    }

    @Override
    public final void accept(String token, Throwable error) {
        // Even a token that came from preferences is written back before registering.
        if (token != null) {
            this.repository.setPushToken(token);
            PushTokenRepository pushTokenRepository = this.repository;
            // PushTokenRegisterConsumer handles the registration reply.
            pushTokenRepository.requestFactory.addPushToken(pushTokenRepository.tokenManager.getCurrentToken(), token).subscribe(new PushTokenRegisterConsumer(pushTokenRepository));
        }
        if (error != null) {
            String simpleName = this.repository.getClass().getSimpleName();
            StringBuilder sb = new StringBuilder();
            sb.append("Not possible to obtain push token");
            sb.append("");
            Log.e(simpleName, sb.toString(), error);
        }
    }
}
