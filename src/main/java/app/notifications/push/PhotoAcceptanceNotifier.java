/*
 * Manages photo-acceptance push notifications through one boolean preference,
 * BlockMainPhotoAcceptanceNotifications, kept in the favourite notification settings preferences.
 * disableNotifications and enableNotifications write that flag as true or false. addNotification
 * reads it, and treats a missing key as not blocked. removeAllNotifications cancels the
 * notification whose id comes from the photo moderation integer resource, while per-id and
 * per-user removal do nothing. Each settings lookup and the cancellation use the context field.
 */
package app.notifications.push;

import android.content.Context;

import app.push.PushResources;
import app.push.settings.FavoriteNotificationSettings;

import pl.privozo.sympatia.notifications.model.PushPhotoAcceptance;

public class PhotoAcceptanceNotifier implements PushNotificationManager {

    public Context context;

    public PushPhotoAcceptance pendingAcceptance;

    @Override
    public void addNotification(Object value) {
        PushPhotoAcceptance notification = (PushPhotoAcceptance) value;
        if (!FavoriteNotificationSettings.getInstance(context).preferences.getBoolean("BlockMainPhotoAcceptanceNotifications", false)) {
            pendingAcceptance = notification;
            pendingAcceptance = null;
        }
    }

    @Override
    public void disableNotifications() {
        // apply() writes to disk in the background, but SharedPreferences updates its in-memory
        // copy at once, so the next read of the flag already sees it.
        FavoriteNotificationSettings.getInstance(context).preferences.edit()
                .putBoolean("BlockMainPhotoAcceptanceNotifications", true).apply();
    }

    @Override
    public void enableNotifications() {
        FavoriteNotificationSettings.getInstance(context).preferences.edit()
                .putBoolean("BlockMainPhotoAcceptanceNotifications", false).apply();
    }

    @Override
    public void removeAllNotifications() {
        NotificationCanceller manager = NotificationCanceller.getInstance(context);
        manager.cancelNotification(manager.context
                .getResources().getInteger(PushResources.push_photo_moderation_id));
    }

    @Override
    public void removeNotification(int notificationId) {
        // nothing to do here
    }

    @Override
    public void removeNotificationForUser(String username) {
        // nothing to do here
    }
}
