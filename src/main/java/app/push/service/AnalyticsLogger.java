/*
 * Runnable that logs one analytics event in the push category. It reads the action and label from
 * the given notification service when it runs, not when it is built, so it picks up values set
 * after construction.
 */
package app.push.service;

import app.analytics.Analytics;

import pl.privozo.sympatia.notifications.services.NotificationAbstractIntentService;

public final class AnalyticsLogger implements Runnable {
    public final NotificationAbstractIntentService service;

    public AnalyticsLogger(NotificationAbstractIntentService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        final NotificationAbstractIntentService service = this.service;
        Analytics.logGoogleAnalyticsEvent("UX_Push", service.gaAction, service.gaLabel, null);
    }
}
