/*
 * Names the consent tool's events. Each constant carries a string that toString returns, which can
 * differ from the constant name: ON_SUBMIT gives "submit" and ERROR gives "cmpError".
 */
package pl.lordator.android.privacy.internal.cmp;

import androidx.annotation.NonNull;

public enum CmpEvent {
    IS_LOADED("isLoaded"),
    CMP_READY("cmpReady"),
    ON_SUBMIT("submit"),
    CMP_WELCOME_VISIBLE("cmpWelcomeVisible"),
    CMP_SETTINGS_VISIBLE("cmpSettingsVisible"),
    GET_VENDOR_CONSENT("getVendorConsent"),
    SHOULD_SHOW_CONSENTS_FORM("shouldShowConsentsForm"),
    CAN_SHOW_PERSONALIZED_ADS("canShowPersonalizedAds"),
    SPONSORING_ADS_CONSENTS("sponsoringAdsConsents"),
    ERROR("cmpError");


    private String name;

    CmpEvent(@NonNull String value) {
        this.name = value;
    }

    @Override
    public String toString() {
        return name;
    }
}
