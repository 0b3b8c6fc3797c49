/*
 * Shows a single premium-offer notification built from a PushOption unless a stored block flag is
 * set. enableNotifications and disableNotifications only write that flag. Both removal-by-id and
 * remove-all cancel the notification by its resource id. appContext must be set before any call,
 * as ContextPremiumPushManager does in its constructor.
 */
package app.notifications.push;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import app.push.ActivityIntentProvider;
import app.push.NotificationBuilder;
import app.push.NotificationUtils;
import app.push.PushResources;
import app.push.StringResources;
import app.push.model.PushOption;
import app.push.settings.FavoriteNotificationSettings;

import app.util.PreferenceEditor;
import pl.privozo.sympatia.notifications.model.PushNotificationBuilder;

/**
 * Manager for premium notifications.
 */
public class PremiumPushManager implements PushNotificationManager {

    /**
     * Null until a subclass assigns it; every method reads settings or resources through it.
     */
    public Context appContext;

    /**
     * Holds the option only while addNotification builds and shows it, and is reset to null
     * afterwards.
     */
    public PushOption pendingData;

    @Override
    public void enableNotifications() {
        PreferenceEditor.putBoolean(FavoriteNotificationSettings.getInstance(appContext).preferences, "KEY_BLOCK_PREMIUM_NOTIFICATION", false);
    }

    @Override
    public void disableNotifications() {
        PreferenceEditor.putBoolean(FavoriteNotificationSettings.getInstance(appContext).preferences, "KEY_BLOCK_PREMIUM_NOTIFICATION", true);
    }

    @Override
    public void addNotification(Object pushNotification) {
        PushOption data = (PushOption) pushNotification;

        // A missing key reads as false, so premium notifications show until they are disabled.
        boolean isNotificationBlocked = FavoriteNotificationSettings.getInstance(appContext).preferences.getBoolean("KEY_BLOCK_PREMIUM_NOTIFICATION", false);

        if (!isNotificationBlocked) {
            pendingData = data;
            Context context = appContext;

            String text = data.text;
            Intent intent = ((ActivityIntentProvider) NotificationUtils.intentProvider).getInstance(context,
                    new PushNotificationBuilder.WelteLixPushNotification(),
                    335544320,
                    context.getResources().getInteger(PushResources.push_free_premium_id));
            NotificationBuilder.addGaInfo(intent, "MainPhotoBoost", "Body_ShowWelteLix", "NativeNotifications");

            NotificationBuilder builder = new NotificationBuilder(NotificationUtils.intentProvider);
            // data.enabled selects the title: true picks the male string and false the female one.
            builder.title = context.getString(data.enabled ? StringResources.push_free_premium_title_male : StringResources.push_free_premium_title_female);
            builder.text = text;
            builder.contentIntent = intent;
            // There is no forced-refresh path here, so sound and vibration always follow the
            // user's settings.
            builder.soundEnabled = NotificationUtils.isSoundEnabled(context);
            builder.vibrateEnabled = NotificationUtils.isVibrateEnabled(context);
            // The same resource id serves as this notification's index and in the intent call, and
            // removeAllNotifications uses it to cancel.
            builder.notificationIndex = context.getResources().getInteger(PushResources.push_free_premium_id);
            builder.type = "MainPhotoBoost";
            builder.context = context;
            builder.style = new NotificationCompat.BigTextStyle().bigText(text).setBigContentTitle(null);
            NotificationUtils.showNotification(builder);
            pendingData = null;
        }
    }

    @Override
    public void removeNotification(int id) {
        // The id is ignored because this manager shows only one notification.
        removeAllNotifications();
    }

    @Override
    public void removeNotificationForUser(String username) {
        // nothing to do here
    }

    @Override
    public void removeAllNotifications() {
        NotificationCanceller canceller = NotificationCanceller.getInstance(appContext);
        // The id is read through the canceller's own context and must match the index used when
        // showing.
        canceller.cancelNotification(canceller.context.getResources().getInteger(PushResources.push_free_premium_id));
    }
}
