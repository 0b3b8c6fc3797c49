/*
 * A lazily created singleton that cancels notifications by id through the system
 * NotificationManager. cancelAllMessageNotification removes each stored message's notification on
 * API 24 and later, then the summary and a resource-defined message id. MessageNotificationManager
 * calls it before redrawing or clearing its table.
 */
package app.notifications.push;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.push.PushResources;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

import pl.privozo.sympatia.notifications.model.MessagePush;
import pl.privozo.sympatia.notifications.orm.NotificationDbHelper;

public class NotificationCanceller extends PushManagerHolder implements Cancellable {
    public Context context;
    public static NotificationCanceller instance;

    public NotificationCanceller(Context context) {
        this.context = context;
    }

    /**
     * The first call creates the instance; later calls return it and ignore their context
     * argument.
     */
    public static NotificationCanceller getInstance(Context context) {
        if (instance == null) {
            // Holding the application context keeps the static instance from retaining the
            // caller's context.
            instance = new NotificationCanceller(context.getApplicationContext());
        }
        return instance;
    }

    public void cancelAllMessageNotification() {
        // Per-message ids are cancelled only on API 24 and later, the same versions on which
        // MessageNotificationManager posts individual notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationDbHelper notificationDbHelper = NotificationDbHelper.getHelper(context);
            try {
                Dao<MessagePush, Integer> dao = notificationDbHelper.getDao(MessagePush.class);
                for (MessagePush msgPush : dao.queryForAll()) {
                    cancelNotification(
                            msgPush.getNotificationIndex());
                }
            } catch (SQLException ex) {
                // The failure is rethrown unchecked, so the summary and resource ids below are not
                // cancelled when the query fails.
                throw new RuntimeException(ex);
            } finally {
                notificationDbHelper.close();
            }
        }

        // -69 is the id of the message summary notification
        cancelNotification(-69);
        cancelNotification(context.getResources().getInteger(PushResources.push_msg_notification_id));
    }

    public void cancelAllFavoriteNotification() {
        cancelNotification(context.getResources().getInteger(PushResources.push_fav_notification_id));
    }

    /**
     * Cancelling an id that is not currently shown has no effect.
     */
    public void cancelNotification(int notificationId) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .cancel(notificationId);
    }
}
