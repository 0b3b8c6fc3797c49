package app.registration.storage;

import a2.a.a.d.e;

import android.content.SharedPreferences;

public final class EmailFieldsStorage extends e<EmailFieldsStorage> {

    /**
     * The caller chooses which SharedPreferences file backs this storage.
     */
    public EmailFieldsStorage(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }
}
