/*
 * Opens the private UsersFeedFilterPreferences file through the helper base class and declares no
 * typed fields.
 */
package app.prefs;

import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

import android.content.Context;

public final class UsersFeedFilterPrefs extends SharedPreferencesHelper {
    public UsersFeedFilterPrefs(Context context) {
        super(context.getSharedPreferences("UsersFeedFilterPreferences", Context.MODE_PRIVATE));
    }
}
