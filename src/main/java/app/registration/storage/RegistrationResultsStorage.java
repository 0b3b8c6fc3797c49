/*
 * Opens the "RegistrationResultsData" preferences file in MODE_PRIVATE and hands it to
 * SharedPreferencesHelper for access.
 */
package app.registration.storage;

import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

import android.content.Context;

public final class RegistrationResultsStorage extends SharedPreferencesHelper {

    public RegistrationResultsStorage(Context context) {
        super(context.getSharedPreferences("RegistrationResultsData", Context.MODE_PRIVATE));
    }
}
