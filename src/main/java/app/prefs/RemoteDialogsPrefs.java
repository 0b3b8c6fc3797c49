/*
 * Holds two timing values and the id of the last shown dialog as long fields in a private
 * preferences file.
 */
package app.prefs;

import org.androidannotations.api.sharedpreferences.LongPrefField;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

import android.content.Context;

public final class RemoteDialogsPrefs extends SharedPreferencesHelper {
    public RemoteDialogsPrefs(Context context, boolean debugMode) {
        // Debug mode uses a separate file, so values written while debugging never mix with values
        // in the normal file.
        super(debugMode ? context.getSharedPreferences("RemoteDialogsPrefsDebug", Context.MODE_PRIVATE)
                : context.getSharedPreferences("RemoteDialogsPrefs", Context.MODE_PRIVATE));
    }

    public LongPrefField delay() {
        return this.longField("delay", 0L);
    }

    public LongPrefField lastShownDialogId() {
        // Reads -1 while unset, whereas delay and timerPeriod default to 0.
        return this.longField("lastShownDialogId", -1L);
    }

    public LongPrefField timerPeriod() {
        return this.longField("timerPeriod", 0L);
    }
}
