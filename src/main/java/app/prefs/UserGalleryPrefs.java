package app.prefs;

import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Private gallery preference file.
 */
public final class UserGalleryPrefs extends SharedPreferencesHelper {
    public UserGalleryPrefs(Context context) {
        super(context.getSharedPreferences("UserGalleryPreferences", Context.MODE_PRIVATE));
    }

    /**
     * The editor is typed on itself, so chained edit calls keep returning this editor type.
     */
    public static final class UserGalleryPrefsEditor extends EditorHelper<UserGalleryPrefsEditor> {
        public UserGalleryPrefsEditor(SharedPreferences preferences) {
            super(preferences);
        }
    }
}
