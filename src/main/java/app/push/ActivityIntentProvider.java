package app.push;

import android.content.Context;
import android.content.Intent;

import pl.privozo.sympatia.MainActivity_;
import pl.privozo.sympatia.notifications.model.PushNotification;

public class ActivityIntentProvider implements IntentProvider {

    /**
     * setFlags replaces any flags already on the intent. notificationId travels as
     * "notificationIndexToBeCleaned" alongside the push payload.
     */
    public Intent getInstance(Context context, PushNotification pushNotification, int flags, int notificationId, boolean shouldCheckIfTokenExpire) {
        MainActivity_.IntentBuilder intentBuilder = new MainActivity_.IntentBuilder(context);
        intentBuilder.b.putExtra("shouldCheckIfTokenExpire", shouldCheckIfTokenExpire);
        intentBuilder.b.setFlags(flags);
        intentBuilder.b.putExtra("notificationIndexToBeCleaned", notificationId);
        intentBuilder.b.putExtra("PushNotification", pushNotification);
        return intentBuilder.b;
    }

    /**
     * This overload always asks for the token-expiry check.
     */
    public Intent getInstance(Context context, PushNotification pushNotification, int flags, int notificationId) {
        return getInstance(context, pushNotification, flags, notificationId, true);
    }

}
