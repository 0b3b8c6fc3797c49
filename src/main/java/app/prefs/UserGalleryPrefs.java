/*
 * Persists a set of string hashes for acknowledged rejected main photos in the private
 * UserGalleryPreferences file. The helper exposes a field that reads the set, and the nested
 * editor exposes one that writes it.
 */
package app.prefs;

import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

import android.content.Context;
import android.content.SharedPreferences;

public final class UserGalleryPrefs extends SharedPreferencesHelper {
    public UserGalleryPrefs(Context context) {
        super(context.getSharedPreferences("UserGalleryPreferences", Context.MODE_PRIVATE));
    }

    public static final class UserGalleryPrefsEditor extends EditorHelper<UserGalleryPrefsEditor> {
        public UserGalleryPrefsEditor(SharedPreferences preferences) {
            super(preferences);
        }

        public org.androidannotations.api.sharedpreferences.StringSetPrefEditorField<UserGalleryPrefsEditor> acknowledgedRejectedMainPhotosMd5() {
            // The editor field takes no default because it only writes the set.
            return stringSetField("acknowledgedRejectedMainPhotosMd5");
        }
    }

    public org.androidannotations.api.sharedpreferences.StringSetPrefField acknowledgedRejectedMainPhotosMd5() {
        // While the key is unset, the reader returns a new empty HashSet.
        return stringSetField("acknowledgedRejectedMainPhotosMd5", new java.util.HashSet<>(0));
    }
}
