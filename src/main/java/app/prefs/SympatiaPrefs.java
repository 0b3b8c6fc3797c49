/*
 * Stores a campaign URL string in the private SympatiaPreferences file, exposed as a typed field
 * with an empty default when nothing was saved.
 */
package app.prefs;

import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefField;

import android.content.Context;

public final class SympatiaPrefs extends SharedPreferencesHelper {
    public SympatiaPrefs(Context context) {
        super(context.getSharedPreferences("SympatiaPreferences", Context.MODE_PRIVATE));
    }

    public StringPrefField campaignUrl() {
        return this.stringField("campaignUrl", "");
    }
}
