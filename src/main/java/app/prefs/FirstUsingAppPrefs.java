/*
 * Stores a launch counter in the private FirstUsingAppPreferences file through AndroidAnnotations
 * helpers; the count reads as 0 until something writes it.
 */
package app.prefs;

import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

import android.content.Context;

public final class FirstUsingAppPrefs extends SharedPreferencesHelper {

    public FirstUsingAppPrefs(Context context) {
        super(context.getSharedPreferences("FirstUsingAppPreferences", Context.MODE_PRIVATE));
    }

    public org.androidannotations.api.sharedpreferences.IntPrefField applicationRunningCount() {
        return intField("applicationRunningCount", 0);
    }
}
