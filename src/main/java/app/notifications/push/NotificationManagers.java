/*
 * Builds fresh push notification managers, either the full set of seven or the one that matches a
 * push type. Both methods refuse to run until the static delegate is set, and they cast it to
 * DefaultNotificationDelegate, so any other implementation fails with ClassCastException. Managers
 * are not cached; each call constructs new ones with the given context.
 */
package app.notifications.push;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import pl.privozo.sympatia.notifications.model.PushType;

public class NotificationManagers {
    /**
     * Must be assigned before either method runs; while it is null both methods throw
     * IllegalStateException.
     */
    public static NotificationDelegate delegate;

    public static List<PushNotificationManager> getAllManagers(@NonNull Context context) {
        if (delegate == null) {
            throw new IllegalStateException("Must call init with delegate first");
        }

        DefaultNotificationDelegate defaultNotificationDelegate =
                (DefaultNotificationDelegate) delegate;

        List<PushNotificationManager> pushManagers = new ArrayList<>();
        pushManagers.add(new ProfileVisitNotifier(context));
        pushManagers.add(new MessageNotificationManager(context));
        pushManagers.add(new BingoPushNotifier(context));
        pushManagers.add(new FavoritePushManager(context));
        pushManagers.add(new ContextPhotoAcceptanceNotifier(context));
        pushManagers.add(new DefaultPhotoPushNotifier(context));
        pushManagers.add(new ContextPremiumPushManager(context));
        return pushManagers;
    }

    public static PushNotificationManager getNotificationManager(
            @NonNull Context context, PushType.Type type) {
        if (delegate == null) {
            throw new IllegalStateException("Must call init with delegate first");
        }

        DefaultNotificationDelegate defaultNotificationDelegate =
                (DefaultNotificationDelegate) delegate;

        PushNotificationManager pushNotificationManager = null;

        // Cases are PushType.Type ordinals
        switch (type.ordinal()) {
            case 2:
                pushNotificationManager = new FavoritePushManager(context);
                break;
            case 0:
                pushNotificationManager = new MessageNotificationManager(context);
                break;
            case 14:
            case 15:
                pushNotificationManager = new ContextPhotoAcceptanceNotifier(context);
                break;
            case 11:
                pushNotificationManager = new BingoPushNotifier(context);
                break;
            case 12:
                pushNotificationManager = new ProfileVisitNotifier(context);
                break;
            case 19:
                pushNotificationManager = new ContextPremiumPushManager(context);
                break;
            case 16:
            case 17:
            case 18:
                pushNotificationManager = new DefaultPhotoPushNotifier(context);
                break;
            default:
                break;
        }
        // Returns null for any ordinal without a case (e.g. 1), so callers must check the result
        // before use.
        return pushNotificationManager;
    }
}
