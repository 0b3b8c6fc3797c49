/*
 * Records which rejected main photos the user has acknowledged, keeping their MD5 strings in a
 * string-set preference in UserGalleryPrefs. It also decides whether a photo counts as a rejected
 * main photo. storage must be assigned before acknowledging; PhotoRejectionManager assigns it when
 * it builds its singleton.
 */
package photo.rejection;

import org.androidannotations.api.sharedpreferences.SharedPreferencesCompat;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringSetPrefEditorField;

import app.prefs.UserGalleryPrefs;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nonnull;

import pl.privozo.sympatia.api.model.Photo;

public class PhotoRejectionAcknowledger {

    /**
     * Preference holder; while null, acknowledgePhotoRejection throws NullPointerException.
     */
    public UserGalleryPrefs storage;

    public boolean acknowledgePhotoRejection(String md5) {
        UserGalleryPrefs prefs = storage;
        Objects.requireNonNull(prefs);
        // Copies the stored set into a new LinkedHashSet and edits that copy, not the returned
        // set; if the preference is absent, the copy starts empty.
        Set<String> rejected = new LinkedHashSet<String>(prefs.acknowledgedRejectedMainPhotosMd5()
                .getOr(new LinkedHashSet<String>()));
        // add returns false for an MD5 already present, so a repeat writes nothing. For example,
        // acknowledging "a" twice returns true, then false.
        if (rejected.add(md5)) {
            SharedPreferencesHelper helper = storage;
            // storage is also a SharedPreferencesHelper, and its SharedPreferences back a fresh
            // editor for the write.
            StringSetPrefEditorField<UserGalleryPrefs.UserGalleryPrefsEditor> field = new UserGalleryPrefs.UserGalleryPrefsEditor(helper.getSharedPreferences())
                    .acknowledgedRejectedMainPhotosMd5();
            // Stores the whole updated set, replacing the previous value.
            field.put(rejected).apply();
            return true;
        }

        return false;
    }

    /**
     * Reads the photo's main flag and main moderation status and passes them to the two-argument
     * overload.
     */
    public boolean isMainRejectedButCanStayInGallery(@Nonnull Photo photo) {
        boolean main = photo.isMain();
        Photo.ModerateStatus mainStatus = photo.getMainStatus();
        photo.getBaseStatus();
        photo.getMd5();
        return isMainRejectedButCanStayInGallery(main, mainStatus);
    }

    /**
     * True only for a main photo whose status is REJECTED. Any other status, or a photo that is
     * not main, gives false.
     */
    public boolean isMainRejectedButCanStayInGallery(boolean isMainPhoto, @Nonnull Photo.ModerateStatus moderateStatus) {
        return isMainPhoto && moderateStatus == Photo.ModerateStatus.REJECTED;
    }

}
