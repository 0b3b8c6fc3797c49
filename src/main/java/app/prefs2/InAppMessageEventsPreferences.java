/*
 * Binds the base helper to a private preferences file. No typed fields are declared here, so
 * callers use only what the base helper offers.
 */
package app.prefs2;

import android.content.Context;

import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

public final class InAppMessageEventsPreferences extends SharedPreferencesHelper {

    public InAppMessageEventsPreferences(Context context) {
        // Renaming the file would orphan stored values.
        super(context.getSharedPreferences("InAppMessageEventsPrefs", Context.MODE_PRIVATE));
    }
}
