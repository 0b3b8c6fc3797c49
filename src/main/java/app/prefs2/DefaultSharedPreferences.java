/*
 * Gives typed accessors for session values kept in the app's default shared preferences. Each
 * accessor is bound to a fixed key and falls back to an empty string or zero when nothing was
 * stored.
 */
package app.prefs2;

import android.content.Context;
import android.preference.PreferenceManager;

import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

public final class DefaultSharedPreferences extends SharedPreferencesHelper {

    public DefaultSharedPreferences(Context context) {
        // The default preferences file is shared with any other code that reads PreferenceManager
        // defaults, so these key names must not collide with theirs.
        super(PreferenceManager.getDefaultSharedPreferences(context));
    }

    public org.androidannotations.api.sharedpreferences.StringPrefField username() {
        return stringField("username", "");
    }

    public org.androidannotations.api.sharedpreferences.StringPrefField accessToken() {
        return stringField("accessToken", "");
    }

    public org.androidannotations.api.sharedpreferences.StringPrefField refreshToken() {
        return stringField("refreshToken", "");
    }

    public org.androidannotations.api.sharedpreferences.LongPrefField expiresDate() {
        // Reads as 0 until something writes the key.
        return longField("expiresDate", 0L);
    }
}
