/*
 * When the upstream ends with either a value or a failure, shows a missed-call notification for
 * the stored caller and then stops the service.
 */
package app.videocall.callbacks2;

import io.reactivex.rxjava3.functions.BiConsumer;

import pl.privozo.sympatia.videocalls.notification.IncomingCallNotificationService;

public final class MissedCallConsumer<T1, T2> implements BiConsumer {
    public final IncomingCallNotificationService service;
    public final String caller;

    @Override
    public void accept(Object value, Object failure) {
        Long tick = (Long) value;
        Throwable throwable = (Throwable) failure;

        // Runs the same way whether the value or the failure is set; neither is read beyond its
        // cast.
        IncomingCallNotificationService.Companion.showMissedCall(this.caller, this.service);
        // stopSelf runs only after the notification call, with the same service acting as context.
        this.service.stopSelf();
    }

    public MissedCallConsumer(IncomingCallNotificationService incomingCallNotificationService, String caller) {
        this.service = incomingCallNotificationService;
        this.caller = caller;
    }
}
