package app.prefs2;

import android.content.Context;
import android.preference.PreferenceManager;

import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

public final class DefaultSharedPreferences extends SharedPreferencesHelper {

    public DefaultSharedPreferences(Context context) {
        // Wraps the app-wide default file, shared with anything else using PreferenceManager
        // defaults.
        super(PreferenceManager.getDefaultSharedPreferences(context));
    }
}
