/*
 * Builds the Intent that opens the main activity from a notification, carrying the push payload,
 * the notification id to clear, the token-expiry check flag and the caller's launch flags. The
 * four-argument overload passes true for that check.
 */
package app.push;

import android.content.Context;
import android.content.Intent;

import pl.privozo.sympatia.MainActivity_;
import pl.privozo.sympatia.notifications.model.PushNotification;

public class ActivityIntentProvider implements IntentProvider {

    /**
     * Each extra and the flags are applied through intentBuilder.get(), and the value of a final
     * get() call is returned.
     */
    public Intent getInstance(Context context, PushNotification pushNotification, int flags, int notificationId, boolean shouldCheckIfTokenExpire) {
        MainActivity_.MainActivityBuilder intentBuilder = new MainActivity_.MainActivityBuilder(context);
        intentBuilder.get().putExtra("shouldCheckIfTokenExpire", shouldCheckIfTokenExpire);
        intentBuilder.get().setFlags(flags);
        intentBuilder.get().putExtra("notificationIndexToBeCleaned", notificationId);
        intentBuilder.get().putExtra("PushNotification", pushNotification);
        return intentBuilder.get();
    }

    public Intent getInstance(Context context, PushNotification pushNotification, int flags, int notificationId) {
        return getInstance(context, pushNotification, flags, notificationId, true);
    }

}
