/*
 * Opens the private RatingSharedPreferences file through the helper base class and declares no
 * typed fields.
 */
package app.prefs;

import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

import android.content.Context;

public final class RatingPrefs extends SharedPreferencesHelper {
    public RatingPrefs(Context context) {
        super(context.getSharedPreferences("RatingSharedPreferences", Context.MODE_PRIVATE));
    }
}
