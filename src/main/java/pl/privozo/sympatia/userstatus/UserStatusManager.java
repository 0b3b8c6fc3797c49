/*
 * Reads and writes the logged-in user's fields through the settings object, which must be assigned
 * before any method runs because every method dereferences it. parseResponse is the main writer:
 * it copies a getSessionData response into settings, derives the stored status, registration time
 * and fifty-plus promotion flags, and reports user properties to crash reporting and analytics.
 * The getters read those stored values back, many with a fallback for fields never written. Status
 * is persisted as an enum ordinal, so the order of the Status constants is part of the stored
 * format.
 */
package pl.privozo.sympatia.userstatus;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.analytics.Analytics;
import app.analytics.firebase.FirebaseTracker;
import app.events.TriggerPromotionFiftyPlusDialogEvent;
import app.userstatus.UserStatusFields;
import app.base.core.util.UsersConstants;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.apache.commons.lang3.time.DateUtils;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetSessionDataData;

/**
 * Primary entry point to User that is currently logged in on this device.
 * Stores different User fields inside Preferences file.
 */
public class UserStatusManager {
    public static final String TAG = UserStatusManager.class.getSimpleName();
    /**
     * Public and never set here; a null value makes every method throw NullPointerException.
     */
    public UserStatusFields settings;

    public int getAge() {
        // Returns -1 until parseResponse has stored an age.
        return settings.age().getOr(-1);
    }

    public int getBanReasonId() {
        return settings.banReasonId().getOr(-1);
    }

    public Status getCurrentStatus() {
        // Maps the stored ordinal back through values(), e.g. 4 gives B; inserting or reordering
        // constants would reinterpret stored values, and null means no status was ever stored.
        return settings.status().exists() ? Status.values()[settings.status().get()] : null;
    }

    public String getPhotoPath() {
        return settings.photoPath().get();
    }

    public long getRegistrationTime() {
        // registeredTime is only written by parseResponse while the account is inactive.
        return settings.registeredTime().get();
    }

    public String getUserName() {
        return settings.userName().get();
    }

    /**
     * Returns false and logs an exception when the activation flag was never stored.
     */
    public boolean isActive() {
        // Missing flag is treated as inactive, and the gap is reported to analytics rather than
        // thrown.
        final boolean exists = settings.active().exists();
        if(exists) {
            return settings.active().get();
        } else {
            Analytics.logException(new IllegalArgumentException("UserStatus: isActive not exists"));
            return false;
        }
    }

    public boolean isFingerprintEnabled() {
        return settings.fingerprintEnabled().getOr(false);
    }

    /**
     * @return true if the user is male (sex in json was 'm'), false if not stored
     */
    public boolean isMale() {
        final boolean exists = settings.isMale().exists();
        if(exists) {
            return settings.isMale().get();
        } else {
            return false;
        }

    }

    /**
     * @return true if the user is Premium, false if not stored
     */
    public boolean isPremium() {
        final boolean exists = settings.isPremium().exists();
        if(exists) {
            return settings.isPremium().get();
        } else {
            return false;
        }

    }

    /**
     * @return true if the current status is U or B
     */
    public boolean isBanned() {
        // A null status, as before the first parseResponse, is not banned.
        return getCurrentStatus() == Status.U || getCurrentStatus() == Status.B;
    }

    /**
     * Get date when user will be not Premium user any more.
     *
     * @return {@link DateTime} when Premium Subscription will expire, or null if not stored
     */
    public DateTime getPremiumExpired() {
        final boolean exists = settings.premiumExpires().exists();
        // premiumExpires holds epoch milliseconds written from the response's expiry time.
        return exists ? new DateTime(settings.premiumExpires().get()) : null;
    }

    /**
     * Stores the user data from a getSessionData response.
     *
     * @param response response of getSessionData, may be null
     */
    public void parseResponse(final Responses.GetSessionDataResponse response) {
        // A null, failed or username-less response skips the whole block and leaves stored values
        // untouched; only the subscription flag below is handled outside this guard.
        if (response != null && response.getError() == null
                && response.getResult() != null
                && response.getResult().getData().getUsername() != null) {
            GetSessionDataData data = response.getResult().getData();
            boolean premium = data.isPremium();
            settings.isPremium().put(premium);

            boolean activated = data.isActivated();
            Analytics.logMessage("UserStatus: set active " + activated);
            // Stored before the registration-time branch, which reads it back from settings.
            settings.active().put(activated);

            final String status = data.getStatus();
            if (!TextUtils.isEmpty(status)) {
                try {
                    // valueOf needs an exact, case-sensitive name: "B" stores ordinal 4, while an
                    // unmatched string such as "x" throws and falls to UNKNOWN, ordinal 6.
                    Status localStatus = UserStatusManager.Status.valueOf(status);
                    if (localStatus == UserStatusManager.Status.W) {
                        settings.status().put(UserStatusManager.Status.W.ordinal());
                    } else {
                        settings.status().put(localStatus.ordinal());
                    }
                } catch (IllegalArgumentException ex) {
                    Log.v(TAG
                            , "UserStatusManager: Status received from getSessionData do not matches any locally known Statuses; will put into UserStatusPreferences_ preferences Status.UNKNOWN instead."
                            , ex);
                    settings.status().put(Status.UNKNOWN.ordinal());
                }
            } else {
                Log.v(TAG, "UserStatusManager: no Status received from getSessionData response! " +
                        "(String status is null) - will put into UserStatusPreferences_ " +
                        "preferences Status.UNKNOWN instead.");
                settings.status().put(Status.UNKNOWN.ordinal());
            }

            // Additional, fast user info

            String userName = data.getUsername();
            // Crashlytics is tagged with the username only when one is present.
            if (!TextUtils.isEmpty(userName)) {
                settings.userName().put(userName);

                Context context = Analytics.appContext;
                FirebaseCrashlytics.getInstance().setUserId(userName);
            }

            String photoPath = data.getPhotoPath();
            // Like email and sex below, absent values leave any earlier stored value in place.
            if (!TextUtils.isEmpty(photoPath)) {
                settings.photoPath().put(photoPath);
            }

            String sex = data.getSex();
            if (!TextUtils.isEmpty(sex)) {
                // Only lowercase "m" counts as male; "M" or "f" both store false.
                settings.isMale().put(sex.equals("m"));
            }

            BaseDateTime premiumExpireTime = data.getPremiumExpireTime();
            if (premiumExpireTime != null) {
                settings.premiumExpires().put(premiumExpireTime.getMillis());
            }

            String email = data.getEmail();
            if (!TextUtils.isEmpty(email)) {
                settings.email().put(email);
            }

            String freeze = data.getFreeze();
            // Called on the literal, so a null freeze stores false; "T" or "t" stores true.
            settings.isFreezed().put("T".equalsIgnoreCase(freeze));

            int totalVisit = data.getAllVisits();
            settings.totalVisits().put(totalVisit);

            String promoBlockName = "normal";
            // Falls back to "normal" when the response carries no payments config.
            if (response.getData().getPaymentsConfig() != null) {
                promoBlockName = response.getData().getPaymentsConfig().getPromoBlockName();
            }
            settings.promoBlockName().put(promoBlockName);

            // For an inactive account, registration time is the activation expiry minus 259200000
            // ms, which is 3 × 24 × 3600 × 1000, i.e. three days.
            if (!settings.active().get()) {
                String activationExpireTime = data.getActivationExpireTime();
                org.joda.time.DateTime dateTime = UsersConstants.ACTIVATION_EXPIRE_TIME_FORMATTER
                        .parseDateTime(activationExpireTime);
                settings.registeredTime().put(
                        // -3 days
                        dateTime.getMillis() - 259200000L
                );
            }

            // Sticky events and promotion

            Long promofiftyExpirationTimestamp = settings.promotionFiftyPlusExpirationTimestamp().get();
            // 0 means no promotion timestamp; a past one is cleared first, so an eligible user can
            // be granted a new promotion in this same call.
            if (promofiftyExpirationTimestamp != 0L && promofiftyExpirationTimestamp < System.currentTimeMillis()) {
                resetPromotionFiftyPlus();
            }

            // Uses the premium flag and status stored above, so eligibility reflects this
            // response.
            if (!settings.isPremium().get() && !isBanned()
                    && data.isPromotionFiftyPlusAvailable()
                    && !settings.promotionFiftyPlusActive().get()) {
                // Midnight at the start of the next local day, e.g. a call at any hour gives the
                // coming midnight.
                Date tomorrow = DateUtils.addDays(DateUtils.truncate(new Date(), Calendar.DAY_OF_MONTH), 1);
                // Both promotion fields are written in one apply() batch through a new field
                // editor on the same preferences.
                new UserStatusFields.PreferenceFields(settings.getSharedPreferences())
                        .promotionFiftyPlusActive().put(true)
                        .promotionFiftyPlusExpirationTimestamp().put(tomorrow.getTime())
                        .apply();
                // Sticky posting lets subscribers that register later still receive the dialog
                // trigger.
                EventBus.getDefault().postSticky(new TriggerPromotionFiftyPlusDialogEvent(true));
            }

            // Reads back the values just stored, so analytics get this response's premium and
            // gender.
            FirebaseTracker.setPremium(isPremium() ? "true" : "false");
            String gender = isMale() ? "male" : "female";
            FirebaseTracker.analytics.setUserProperty("gender", gender);

            settings.age().put(response.getData().getAge());
        }

        // Runs even for error or username-less responses, as long as data is present.
        if (response != null && response.hasData()) {
            settings.renewableSubscription().put(response.getData().isSubscriber());
        }
    }

    public void resetPromotionFiftyPlus() {
        // Setting the timestamp to 0 matches the not-set check in parseResponse.
        new UserStatusFields.PreferenceFields(settings.getSharedPreferences())
                .promotionFiftyPlusActive().put(false)
                .promotionFiftyPlusExpirationTimestamp().put(0L)
                .apply();
    }

    public void setBanReason(String banReason) {
        settings.banReason().put(banReason);
    }

    public void setBanReasonId(int banReasonId) {
        settings.banReasonId().put(banReasonId);
    }

    public String getBanReason() {
        // Returns an empty string when no ban reason was stored.
        return settings.banReason().getOr("");
    }

    public String getEmail() {
        return settings.email().get();
    }

    public boolean isFreezed() {
        return settings.isFreezed().get();
    }

    public void setNeedShowDialogPaymentsReceived(boolean showDialog) {
        settings.showDialogReceivePayments().put(showDialog);
    }

    /**
     * Local cache of Status returned by Backend.
     * On conversion from string (Backend) to enum (Mobile) there is one more value - UNKNOWN,
     * that can be used if there was problem (exception).
     */
    public enum Status { T, @Deprecated TM, N, U, B, W, UNKNOWN }

    public void setFingerprintEnabled(boolean enabled) {
        settings.fingerprintEnabled().put(enabled);
    }
}
