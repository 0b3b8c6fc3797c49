/*
 * Wraps a SharedPreferences file named OpenMailHintPrefs, opened in private mode so only this app
 * reads it. It has two boolean keys, hintAlreadyShown and hintVideoCallAlreadyShown, each reading
 * false until written.
 */
package app.chat.ui;

import android.content.Context;

public final class OpenMailHintPreferences extends org.androidannotations.api.sharedpreferences.SharedPreferencesHelper {
    public OpenMailHintPreferences(Context context) {
        super(context.getSharedPreferences("OpenMailHintPrefs", Context.MODE_PRIVATE));
    }

    public org.androidannotations.api.sharedpreferences.BooleanPrefField hintVideoCallAlreadyShown() {
        return booleanField("hintVideoCallAlreadyShown", false);
    }

    public org.androidannotations.api.sharedpreferences.BooleanPrefField hintAlreadyShown() {
        return booleanField("hintAlreadyShown", false);
    }
}
