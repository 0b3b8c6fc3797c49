/*
 * On a wink action, removes the message notification with the intent's id and, once the base class
 * has a session, sends a wink to username; actionLatch keeps the worker thread alive until that
 * request ends. A session failure is logged and shown as a toast, and the notification is not
 * removed in that case.
 */
package pl.privozo.sympatia.notifications.services;

import android.util.Log;

import java.util.concurrent.CountDownLatch;

import app.push.StringResources;
import app.notifications.push.NotificationManagers;
import app.push.service.CountDownReleaser;
import app.push.service.SendWinkErrorHandler;
import app.push.service.SendWinkResponseHandler;

import pl.privozo.sympatia.notifications.model.PushType;

public class SendWinkIntentService extends NotificationAbstractIntentService {

    public static final String tag = SendWinkIntentService.class.getSimpleName();
    @Override
    public void onFailedSession(Throwable throwable) {
        Log.w(tag, "Failed to obtain session", throwable);
        showErrorMessage(getString(StringResources.error_failed_to_send_wink));
    }

    @Override
    public void onNotificationAction() {
        // Removed before the request starts, so the notification is gone even if the wink later
        // fails.
        NotificationManagers
                .getNotificationManager(this, PushType.Type.MESSAGE)
                .removeNotification(notificationId);
        actionLatch = new CountDownLatch(1);
        requestFactory.sendWink(username).doFinally(new CountDownReleaser(actionLatch)).subscribe(
                new SendWinkResponseHandler(this),
                new SendWinkErrorHandler(this)
        );
    }
}
