/*
 * Records when an update popup was last shown, as a long in the private UpdaterSharedPreferences
 * file that reads 0 until first written.
 */
package app.prefs;

import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

import android.content.Context;

public final class UpdaterPrefs extends SharedPreferencesHelper {
    public UpdaterPrefs(Context context) {
        super(context.getSharedPreferences("UpdaterSharedPreferences", Context.MODE_PRIVATE));
    }

    public org.androidannotations.api.sharedpreferences.LongPrefField lastPopupShownTime() {
        return longField("lastPopupShownTime", 0L);
    }
}
