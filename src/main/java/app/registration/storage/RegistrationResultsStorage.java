package app.registration.storage;

import a2.a.a.d.m;

import android.content.Context;

public final class RegistrationResultsStorage extends m {

    public RegistrationResultsStorage(Context context) {
        // Every instance shares the same app-private "RegistrationResultsData" preferences file.
        super(context.getSharedPreferences("RegistrationResultsData", Context.MODE_PRIVATE));
    }
}
