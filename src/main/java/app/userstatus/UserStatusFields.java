/*
 * Typed accessors over the private SharedPreferences file UserStatusPreferences, which holds the
 * user's status. It covers counters of new favorites, matches, messages, visits and likes; profile
 * data such as name, email, age and photo path; premium, subscription and promotion state; ban and
 * freeze flags; and a few flags for dialogs and payments. Each read accessor returns a field bound
 * to one key, and its default applies while that key is absent. The nested PreferenceFields editor
 * writes only the two promotion keys, under the same key strings as their readers.
 */
package app.userstatus;

import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.BooleanPrefEditorField;
import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.LongPrefEditorField;
import org.androidannotations.api.sharedpreferences.IntPrefField;
import org.androidannotations.api.sharedpreferences.LongPrefField;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefField;

import android.content.Context;
import android.content.SharedPreferences;

public final class UserStatusFields extends SharedPreferencesHelper {

    /**
     * Editor whose field names must match the key strings used by the readers below, or writes
     * land under keys nobody reads.
     */
    public static final class PreferenceFields extends EditorHelper<PreferenceFields> {
        public PreferenceFields(SharedPreferences sharedPreferences) {
            super(sharedPreferences);
        }

        public BooleanPrefEditorField<PreferenceFields> promotionFiftyPlusActive() {
            return booleanField("promotionFiftyPlusActive");
        }

        public LongPrefEditorField<PreferenceFields> promotionFiftyPlusExpirationTimestamp() {
            return longField("promotionFiftyPlusExpirationTimestamp");
        }
    }

    public UserStatusFields(Context context) {
        // MODE_PRIVATE limits the file to this app.
        super(context.getSharedPreferences("UserStatusPreferences", Context.MODE_PRIVATE));
    }

    public final BooleanPrefField active() {
        return booleanField("active", false);
    }

    public final StringPrefField photoPath() {
        return stringField("photoPath", "");
    }

    public final IntPrefField newFavorites() {
        return intField("newFavorites", 0);
    }

    public final IntPrefField newBingoMatches() {
        return intField("newBingoMatches", 0);
    }

    public final IntPrefField newTotalMatches() {
        return intField("newTotalMatches", 0);
    }

    public final IntPrefField newMessages() {
        return intField("newMessages", 0);
    }

    public final IntPrefField newVisits() {
        return intField("newVisits", 0);
    }

    public final IntPrefField status() {
        return intField("status", 0);
    }

    public final IntPrefField newBingoLikes() {
        return intField("newBingoLikes", 0);
    }

    public final BooleanPrefField isMale() {
        return booleanField("isMale", false);
    }

    public final BooleanPrefField isLookingForMen() {
        return booleanField("isLookingForMen", false);
    }

    public final BooleanPrefField isPremium() {
        return booleanField("isPremium", false);
    }

    public final LongPrefField premiumExpires() {
        // Long value that defaults to 0 while unset; nothing here fixes its unit.
        return longField("premiumExpires", 0L);
    }

    public final StringPrefField userName() {
        return stringField("userName", "");
    }

    /**
     * Reads the key that the editor's promotionFiftyPlusActive writes, defaulting to false.
     */
    public BooleanPrefField promotionFiftyPlusActive() {
        return booleanField("promotionFiftyPlusActive", false);
    }

    /**
     * Reads the key that the editor's promotionFiftyPlusExpirationTimestamp writes, defaulting to
     * 0.
     */
    public LongPrefField promotionFiftyPlusExpirationTimestamp() {
        return longField("promotionFiftyPlusExpirationTimestamp", 0L);
    }

    public BooleanPrefField renewableSubscription() {
        return booleanField("renewableSubscription", false);
    }

    public IntPrefField totalVisits() {
        return intField("totalVisits", 0);
    }

    public StringPrefField promoBlockName() {
        // Unlike the other string fields, this one falls back to normal when the key is absent.
        return stringField("promoBlockName", "normal");
    }

    public IntPrefField age() {
        // Defaults to 0 until an age is stored.
        return intField("age", 0);
    }

    public IntPrefField banReasonId() {
        // Numeric ban reason, kept alongside the banReason text field.
        return intField("banReasonId", 0);
    }

    public LongPrefField registeredTime() {
        return longField("registeredTime", 0L);
    }

    public BooleanPrefField fingerprintEnabled() {
        return booleanField("fingerprintEnabled", false);
    }

    public StringPrefField email() {
        return stringField("email", "");
    }

    public BooleanPrefField isFreezed() {
        return booleanField("isFreezed", false);
    }

    public StringPrefField banReason() {
        return stringField("banReason", "");
    }

    public BooleanPrefField showDialogReceivePayments() {
        return booleanField("showDialogReceivePayments", false);
    }

    public BooleanPrefField waitingForPaymentPush() {
        return booleanField("waitingForPaymentPush", false);
    }
}
