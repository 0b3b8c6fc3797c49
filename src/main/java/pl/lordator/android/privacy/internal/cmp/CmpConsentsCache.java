/*
 * Stores consent state in two private SharedPreferences files. One holds flags and the three
 * consent data strings under fixed keys; the other holds one boolean per SDK, keyed by SDK name.
 * Getters fall back to false or an empty string when a key is absent, so a fresh install reads as
 * not asked, not consented and not outdated. Each write goes through apply, which updates the
 * in-memory values at once and saves to disk in the background.
 */
package pl.lordator.android.privacy.internal.cmp;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.lordator.android.privacy.AppSdk;

/**
 * Cache for storing consents data.
 *
 */
public class CmpConsentsCache {
    /**
     * These fixed keys live only in the general file, and SDK names are written to the SDK file,
     * so the two key sets never collide.
     */
    private static final String KEY_ASK_USER_FOR_CONSENTS = "askUserForConsents";
    private static final String KEY_CAN_SHOW_PERSONALIZED_ADS = "canShowPersonalizedAds";
    private static final String KEY_OUTDATED = "consentOutdated";
    private static final String KEY_INTERNAL_ANALYTICS_ENABLED = "internalAnalyticsEnabled";

    private static final String KEY_CONSENT_DATA_PUB = "consentDataPub";
    private static final String KEY_CONSENT_DATA_ADP = "consentDataAdp";
    private static final String KEY_CONSENT_DATA_EU = "consentDataEu";

    public static final String FILE_NAME = "consents_cache";
    public static final String FILE_NAME_SDK = "consents_cache_sdk";

    public SharedPreferences preferences;
    public SharedPreferences preferencesSdk;

    public CmpConsentsCache(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        preferencesSdk = context.getSharedPreferences(FILE_NAME_SDK, Context.MODE_PRIVATE);
    }

    private boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @NonNull
    private String getString(String key) {
        // Absent keys read as an empty string, so the consent data getters return a non-null value
        // when nothing was stored.
        return preferences.getString(key, "");
    }

    private void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    private void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean canShowPersonalizedAds() {
        return getBoolean(KEY_CAN_SHOW_PERSONALIZED_ADS, false);
    }

    /**
     * Wipes both files, whereas clearAppSDKCache below resets only the per-SDK answers and keeps
     * the flags and consent strings.
     */
    public void clear() {
        preferences.edit().clear().apply();
        preferencesSdk.edit().clear().apply();
    }

    public void clearAppSDKCache() {
        preferencesSdk.edit().clear().apply();
    }

    public boolean didAskUserForConsents() {
        return getBoolean(KEY_ASK_USER_FOR_CONSENTS, false);
    }

    public String getConsentDataAdp() {
        return getString(KEY_CONSENT_DATA_ADP);
    }

    public String getConsentDataEu() {
        return getString(KEY_CONSENT_DATA_EU);
    }

    public String getConsentDataPub() {
        return getString(KEY_CONSENT_DATA_PUB);
    }

    /**
     * Each name maps to isConsentForSdk, so the three fixed SDK names come out true. Duplicate
     * names collapse into one entry, and an empty list gives an empty map.
     */
    public Map<String, Boolean> getSDKConsents(List<String> sdkNames) {
        Map<String, Boolean> sdkConsentsMap = new HashMap<>();
        for (String sdks : sdkNames) {
            sdkConsentsMap.put(sdks, isConsentForSdk(sdks));
        }
        return sdkConsentsMap;
    }

    /**
     * Checks only that an answer was stored, not its value, so a stored false still counts. An
     * empty list returns true.
     */
    public boolean hasAllDefaultConsents(List<String> sdkNames) {
        for (String sdk : sdkNames) {
            if (!preferencesSdk.contains(sdk)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Google Ads, Google Analytics and Firebase Analytics are always treated as consented.
     */
    public boolean isConsentForSdk(String sdk) {
        // These three names return true even with no stored entry or a stored false. Any other
        // name is false until setConsent stores true.
        if (("GoogleAdsSDK".equals(sdk))
                || ("GoogleAnalytics".equals(sdk))
                || ("FirebaseAnalytics".equals(sdk))
        ) {
            return true;
        } else {
            return preferencesSdk.getBoolean(sdk, false);
        }
    }

    /**
     * Returns internal Analytics state.
     */
    public boolean isInternalAnalyticsEnabled() {
        return getBoolean(KEY_INTERNAL_ANALYTICS_ENABLED, false);
    }

    public boolean isOutdated() {
        return getBoolean(KEY_OUTDATED, false);
    }

    public void setCanShowPersonalizedAds() {
        setBoolean(KEY_CAN_SHOW_PERSONALIZED_ADS, true);
    }

    public void setCannotShowPersonalizedAds() {
        setBoolean(KEY_CAN_SHOW_PERSONALIZED_ADS, false);
    }

    /**
     * Changes specific consent only.
     */
    public void setConsent(AppSdk sdk, boolean consent) {
        // The key is the SDK's name, the same string that getSDKConsents and hasAllDefaultConsents
        // look up.
        preferencesSdk.edit()
                .putBoolean(sdk.getName(), consent)
                .apply();
    }

    public void setConsentDataAdp(String data) {
        setString(KEY_CONSENT_DATA_ADP, data);
    }

    public void setConsentDataEu(String data) {
        setString(KEY_CONSENT_DATA_EU, data);
    }

    public void setConsentDataPub(String data) {
        setString(KEY_CONSENT_DATA_PUB, data);
    }

    public void setConsents(Map<AppSdk, Boolean> consents) {
        for (AppSdk key : consents.keySet()) {
            setConsent(key, key.isEnabled());
        }
    }

    public void setInternalAnalyticsDisabled() {
        setBoolean(KEY_INTERNAL_ANALYTICS_ENABLED, false);
    }

    public void setInternalAnalyticsEnabled() {
        setBoolean(KEY_INTERNAL_ANALYTICS_ENABLED, true);
    }

    public void setOutdated(boolean value) {
        setBoolean(KEY_OUTDATED, value);
    }

    /**
     * Only sets the flag to true. Within this class it goes back to false only through clear.
     */
    public void setUserAsksForConsents() {
        setBoolean(KEY_ASK_USER_FOR_CONSENTS, true);
    }

}
