/*
 * Reads and writes the apiVariant string in the app's default shared preferences. Reads go through
 * the accessor on this helper, and writes go through the editor that edit() returns. Both use the
 * same key, so a value stored through the editor is what apiVariant() later returns.
 */
package pl.privozo.sympatia.api.prefs;

import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefEditorField;
import org.androidannotations.api.sharedpreferences.StringPrefField;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class ApiVariantPreferences_
        extends SharedPreferencesHelper {

    public ApiVariantPreferences_(Context context) {
        super(PreferenceManager.getDefaultSharedPreferences(context));
    }

    /**
     * Value returned if none set is ""
     */
    public StringPrefField apiVariant() {
        // The key must match the one used by the editor's apiVariant(), or writes would land under
        // a different entry.
        return stringField("apiVariant", "");
    }

    public ApiVariantPreferences_.ApiVariantPreferencesEditor_ edit() {
        // Each call creates a fresh editor bound to the same preferences object that the reader
        // uses.
        return new ApiVariantPreferences_.ApiVariantPreferencesEditor_(getSharedPreferences());
    }

    public final static class ApiVariantPreferencesEditor_
            extends EditorHelper<ApiVariantPreferences_.ApiVariantPreferencesEditor_> {

        public ApiVariantPreferencesEditor_(SharedPreferences sharedPreferences) {
            super(sharedPreferences);
        }

        public StringPrefEditorField<ApiVariantPreferences_.ApiVariantPreferencesEditor_> apiVariant() {
            return stringField("apiVariant");
        }

    }

}
