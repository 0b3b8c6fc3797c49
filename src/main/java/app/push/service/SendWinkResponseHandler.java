/*
 * Checks the reply to a wink request. If the reply is missing or carries an error, it logs a
 * warning and shows the error_failed_to_send_wink text. A successful response produces no visible
 * effect.
 */
package app.push.service;

import android.util.Log;

import app.push.StringResources;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.notifications.services.SendWinkIntentService;

public final class SendWinkResponseHandler implements Consumer {
    public final SendWinkIntentService service;

    public SendWinkResponseHandler(SendWinkIntentService service) {
        this.service = service;
    }

    @Override
    public final void accept(Object result) {
        SendWinkIntentService service = this.service;
        Response response = (Responses.SendWinkResponse) result;
        Objects.requireNonNull(service);
        // A null response counts as a failure, as does one with any error set.
        if (response == null || response.getError() != null) {
            Log.w(SendWinkIntentService.tag, "failed to send wink");
            service.showErrorMessage(service.getString(StringResources.error_failed_to_send_wink));
        }
    }
}
