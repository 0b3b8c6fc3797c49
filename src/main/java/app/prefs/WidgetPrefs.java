/*
 * Remembers whether the visits widget was already created, as a boolean in the private
 * WidgetPreference file that reads false until set.
 */
package app.prefs;

import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

import android.content.Context;

public final class WidgetPrefs extends SharedPreferencesHelper {
    public WidgetPrefs(Context context) {
        super(context.getSharedPreferences("WidgetPreference", Context.MODE_PRIVATE));
    }

    public BooleanPrefField visitsWidgetAlreadyCreated() {
        return this.booleanField("visitsWidgetAlreadyCreated", false);
    }
}
