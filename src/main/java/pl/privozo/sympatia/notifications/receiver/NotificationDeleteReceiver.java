/*
 * Runs when a notification is dismissed: reads the notificationId extra, clears the matching
 * category through NotificationManagers, then logs a dismiss event if a type extra is present. The
 * id is compared with the category ids from integer resources in a fixed order, and only the first
 * matching branch runs.
 */
package pl.privozo.sympatia.notifications.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.analytics.Analytics;
import app.push.PushResources;
import app.notifications.push.NotificationManagers;

import pl.privozo.sympatia.notifications.model.PushType;

/**
 * Used to remove notifications (or notification groups) after user swipes them
 */
public class NotificationDeleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing key yields -1.
        int notificationId = intent.getExtras().getInt("notificationId", -1);
        if (notificationId == context.getResources().getInteger(PushResources.push_fav_notification_id)) {
            NotificationManagers.getNotificationManager(context, PushType.Type.FAVORITE).removeAllNotifications();
        } else if (notificationId == context.getResources().getInteger(PushResources.push_msg_notification_id) ||
                notificationId == -69) {
            NotificationManagers.getNotificationManager(context, PushType.Type.MESSAGE).removeAllNotifications();
        } else if (notificationId == context.getResources().getInteger(PushResources.push_bingo_notification_id)) {
            NotificationManagers.getNotificationManager(context, PushType.Type.BINGO_MATCH).removeAllNotifications();
        } else if (notificationId == context.getResources().getInteger(PushResources.push_profile_visit_id)) {
            NotificationManagers.getNotificationManager(context, PushType.Type.NEW_PROFILE_VISIT).removeAllNotifications();
        } else if (notificationId == context.getResources().getInteger(PushResources.push_photo_moderation_id)) {
            NotificationManagers.getNotificationManager(context, PushType.Type.MAIN_PHOTO_ACCEPTED).removeAllNotifications();
        } else if ("Message".equals(intent.getStringExtra("type"))) {
            NotificationManagers.getNotificationManager(context, PushType.Type.MESSAGE).removeNotification(notificationId);
        } else if (notificationId == context.getResources().getInteger(PushResources.push_add_photo_id)) {
            NotificationManagers.getNotificationManager(context, PushType.Type.MAIN_PHOTO_ADD_REMINDER_2DAYS).removeAllNotifications();
        }
            else if (notificationId == context.getResources().getInteger(PushResources.push_free_premium_id)) {
            NotificationManagers.getNotificationManager(context, PushType.Type.FREE_PREMIUM).removeAllNotifications();
            }
        // Runs whichever branch was taken, including none. For example, type "Message" logs the
        // action "Message_DismissNotification".
        String type = intent.getExtras().getString("type", null);
        if (type != null){
            Analytics.logGoogleAnalyticsEvent("UX_Push",type+"_"+"DismissNotification", "NativeNotifications", null );
        }

    }
}
