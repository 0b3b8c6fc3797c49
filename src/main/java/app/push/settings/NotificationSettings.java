package app.push.settings;

import a2.a.a.d.m;

import android.content.Context;

/**
 * Backs the base class with the private "NotificationSettingPreferences" file.
 */
public final class NotificationSettings extends m {

    public NotificationSettings(Context context) {
        super(context.getSharedPreferences("NotificationSettingPreferences", Context.MODE_PRIVATE));
    }
}
