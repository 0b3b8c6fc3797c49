/*
 * Rx consumer that runs the notification service's action each time the step before it emits. The
 * emitted value is not inspected, so any emission triggers the action.
 */
package app.push.service;

import io.reactivex.rxjava3.functions.Consumer;

import pl.privozo.sympatia.notifications.services.NotificationAbstractIntentService;

public final class NotificationActionHandler implements Consumer {
    public final NotificationAbstractIntentService service;

    public NotificationActionHandler(NotificationAbstractIntentService service) {
        this.service = service;
    }

    @Override
    public final void accept(Object sessionValid) {
        this.service.onNotificationAction();
    }
}
