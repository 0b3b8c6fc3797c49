/*
 * Rx error consumer for the in-notification reply flow. On any error it shows the connection-error
 * toast text through the reply service and then cancels that service's notification. Every error
 * gets the same handling, so the reply notification never stays up after a failure.
 */
package app.push.service;

import app.push.StringResources;

import io.reactivex.rxjava3.functions.Consumer;

import pl.privozo.sympatia.notifications.services.InNotificationReplyService;

public final class ConnectionErrorHandler implements Consumer {
    public final InNotificationReplyService service;

    public ConnectionErrorHandler(InNotificationReplyService service) {
        this.service = service;
    }

    @Override
    public final void accept(Object error) {
        final InNotificationReplyService service = this.service;
        String connectionError = service.getString(StringResources.toast_connection_error);

        service.showErrorMessage(connectionError);
        service.cancelNotification();
    }
}
