/*
 * Keeps one string, gaPaymentLabelBody, in the private GaTransactionPreferences file, read through
 * a typed field that has an empty default.
 */
package app.prefs;

import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

import android.content.Context;

public final class GaTransactionPrefs extends SharedPreferencesHelper {
    public GaTransactionPrefs(Context context) {
        super(context.getSharedPreferences("GaTransactionPreferences", Context.MODE_PRIVATE));
    }

    public org.androidannotations.api.sharedpreferences.StringPrefField gaPaymentLabelBody() {
        return stringField("gaPaymentLabelBody", "");
    }
}
