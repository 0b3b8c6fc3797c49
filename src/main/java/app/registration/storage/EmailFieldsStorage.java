/*
 * SharedPreferences editor helper that adds no fields of its own and only passes the preferences
 * to EditorHelper.
 */
package app.registration.storage;

import org.androidannotations.api.sharedpreferences.EditorHelper;

import android.content.SharedPreferences;

public final class EmailFieldsStorage extends EditorHelper<EmailFieldsStorage> {

    public EmailFieldsStorage(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }
}
