/*
 * Rx error consumer for the wink-sending service, used when obtaining a session fails. It logs the
 * throwable as a warning under the service's tag and shows the error_failed_to_send_wink text to
 * the user.
 */
package app.push.service;

import android.util.Log;

import app.push.StringResources;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

import pl.privozo.sympatia.notifications.services.SendWinkIntentService;

public final class SendWinkErrorHandler implements Consumer {
    public final SendWinkIntentService service;

    public SendWinkErrorHandler(SendWinkIntentService service) {
        this.service = service;
    }

    @Override
    public final void accept(Object failure) {
        SendWinkIntentService service = this.service;
        // Assumes the failure is a Throwable; anything else throws ClassCastException.
        Throwable error = (Throwable) failure;
        Objects.requireNonNull(service);
        Log.w(SendWinkIntentService.tag, "Failed to obtain session", error);
        service.showErrorMessage(service.getString(StringResources.error_failed_to_send_wink));
    }
}
