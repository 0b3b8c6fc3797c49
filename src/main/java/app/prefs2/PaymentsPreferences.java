/*
 * Gives typed accessors for payment dialog settings, which are kept in their own preferences file.
 */
package app.prefs2;

import android.content.Context;

import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

public final class PaymentsPreferences extends SharedPreferencesHelper {

    public PaymentsPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        super(context.getSharedPreferences("PaymentsPreferences", 0));
    }

    public org.androidannotations.api.sharedpreferences.StringPrefField paymentDialogBody() {
        return stringField("paymentDialogBody", "");
    }

    public org.androidannotations.api.sharedpreferences.BooleanPrefField paymentDialogShouldShowPremiumDate() {
        // Reads false until written.
        return booleanField("paymentDialogShouldShowPremiumDate", false);
    }
}
