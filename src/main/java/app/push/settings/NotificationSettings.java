/*
 * Typed access to the notification-setting preferences for sound and vibrate, each defaulting to
 * true when nothing is stored. Each getter returns a boolean field wrapper bound to its key, built
 * by the preferences helper base class.
 */
package app.push.settings;

import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

import android.content.Context;

public final class NotificationSettings extends SharedPreferencesHelper {

    public NotificationSettings(Context context) {
        super(context.getSharedPreferences("NotificationSettingPreferences", Context.MODE_PRIVATE));
    }

    public org.androidannotations.api.sharedpreferences.BooleanPrefField sound() {
        return booleanField("sound", true);
    }

    public org.androidannotations.api.sharedpreferences.BooleanPrefField vibrate() {
        return booleanField("vibrate", true);
    }
}
