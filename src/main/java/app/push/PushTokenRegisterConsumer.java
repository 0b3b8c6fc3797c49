/*
 * Last step of push registration. It receives the server's reply to addPushToken and logs an
 * error, tagged with the repository's class name, when the request failed. A successful reply is
 * not inspected.
 */
package app.push;

import android.util.Log;

import io.reactivex.rxjava3.functions.BiConsumer;

import pl.privozo.sympatia.api.model.response.Responses;

public final class PushTokenRegisterConsumer<T1, T2> implements BiConsumer<Responses.AddPushTokenResponse, Throwable> {
    public final PushTokenRepository repository;

    public PushTokenRegisterConsumer(PushTokenRepository pushTokenRepository) {
        this.repository = pushTokenRepository;
    }

    @Override
    public final void accept(Responses.AddPushTokenResponse addPushTokenResponse, Throwable error) {
        if (error != null) {
            String simpleName = this.repository.getClass().getSimpleName();
            StringBuilder sb = new StringBuilder();
            sb.append("Failed to register push token");
            sb.append("");
            Log.e(simpleName, sb.toString(), error);
        }
    }
}
