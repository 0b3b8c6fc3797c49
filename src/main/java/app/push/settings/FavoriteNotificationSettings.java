/*
 * Lazily created singleton over the push-notification preferences that reports whether favorite
 * notifications may be shown. A stored true under the block key suppresses them, and an absent key
 * allows them.
 */
package app.push.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class FavoriteNotificationSettings {

    private static final String FAVORITE_NOTIFICATION_KEY = "BlockFavoriteNotification";

    public SharedPreferences preferences;
    public static FavoriteNotificationSettings instance;

    public FavoriteNotificationSettings(Context context) {
        preferences = context.getSharedPreferences("SharedPreferencesPushNotification", Context.MODE_PRIVATE);
    }

    /**
     * The first caller's context is the one used to open the preferences; contexts passed on later
     * calls are ignored.
     */
    public static FavoriteNotificationSettings getInstance(Context context) {
        if(instance == null) {
            instance = new FavoriteNotificationSettings(context);
        }
        return instance;
    }

    public boolean isAllowShowFavoriteNotification() {
        return !preferences.getBoolean(FAVORITE_NOTIFICATION_KEY, false);
    }
}
