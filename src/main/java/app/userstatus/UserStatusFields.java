package app.userstatus;

import a2.a.a.d.d;
import a2.a.a.d.e;
import a2.a.a.d.i;
import a2.a.a.d.k;
import a2.a.a.d.m;
import a2.a.a.d.o;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed accessors over the private "UserStatusPreferences" file. Each returns a field for its key,
 * with the default used when the key is absent. Renaming a key stops values stored under the old
 * name from being read.
 */
public final class UserStatusFields extends m {

    public static final class PreferenceFields extends e<PreferenceFields> {
        public PreferenceFields(SharedPreferences sharedPreferences) {
            super(sharedPreferences);
        }
    }

    public UserStatusFields(Context context) {
        super(context.getSharedPreferences("UserStatusPreferences", 0));
    }

    public final d active() {
        return booleanField("active", false);
    }

    public final o photoPath() {
        return stringField("photoPath", "");
    }

    public final i newFavorites() {
        return intField("newFavorites", 0);
    }

    public final i newBingoMatches() {
        return intField("newBingoMatches", 0);
    }

    public final i newTotalMatches() {
        return intField("newTotalMatches", 0);
    }

    public final i newMessages() {
        return intField("newMessages", 0);
    }

    public final i newVisits() {
        return intField("newVisits", 0);
    }

    public final i status() {
        return intField("status", 0);
    }

    public final i newBingoLikes() {
        return intField("newBingoLikes", 0);
    }

    public final d isMale() {
        return booleanField("isMale", false);
    }

    public final d isLookingForMen() {
        return booleanField("isLookingForMen", false);
    }

    public final d isPremium() {
        return booleanField("isPremium", false);
    }

    /**
     * Stored as a long. The default of 0 is returned until a value is written.
     */
    public final k premiumExpires() {
        return longField("premiumExpires", 0L);
    }

    /**
     * Empty string when no name has been stored.
     */
    public final o userName() {
        return stringField("userName", "");
    }
}
