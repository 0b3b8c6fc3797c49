package app.notifications.push;

import androidx.appcompat.app.AppCompatActivity;

import app.notification.inapp.NotificationViewProvider;
import app.push.model.PushNotificationData;
import pl.privozo.sympatia.notifications.view.InAppNotificationView;

/**
 * Poll task of the "InAppNotificationThread": takes the queued in-app notifications one at a time
 * and shows each as a banner on the resumed activity, the next one after the last is dismissed.
 */
public class NotificationRunnable implements Runnable {

    public final PushNotificationHandler handler;

    public NotificationRunnable(PushNotificationHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            while (true) {
                final PushNotificationData data;
                final AppCompatActivity activity;
                synchronized (handler.pendingNotifications) {
                    // Waits in short steps, since stopped and activityRef change without a notify.
                    while (handler.pendingNotifications.isEmpty() || handler.stopped
                            || handler.activityRef == null || handler.activityRef.get() == null) {
                        handler.pendingNotifications.wait(200);
                    }
                    data = handler.pendingNotifications.removeFirst();
                    activity = (AppCompatActivity) handler.activityRef.get();
                }
                if (activity == null) {
                    continue;
                }
                handler.displaying = true;
                InAppNotificationView.showing = true;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NotificationViewProvider.instance.provideView(activity).show(activity, data);
                    }
                });
                // The banner clears showing when it is dismissed; a stop (activity paused) ends the wait.
                while (InAppNotificationView.showing && !handler.stopped) {
                    Thread.sleep(200);
                }
                handler.displaying = false;
            }
        } catch (InterruptedException e) {
            // the thread ends
        }
    }
}
