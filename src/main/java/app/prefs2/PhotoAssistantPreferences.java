/*
 * Holds two boolean flags in a private preferences file, and both read false until something
 * writes them.
 */
package app.prefs2;

import android.content.Context;

import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

public final class PhotoAssistantPreferences extends SharedPreferencesHelper {

    public PhotoAssistantPreferences(Context context) {
        // Stored flags live under this file name, so changing it would lose them.
        super(context.getSharedPreferences("PhotoAssistantPreference", Context.MODE_PRIVATE));
    }

    public BooleanPrefField active() {
        return booleanField("active", false);
    }

    public BooleanPrefField asked() {
        return booleanField("asked", false);
    }
}
