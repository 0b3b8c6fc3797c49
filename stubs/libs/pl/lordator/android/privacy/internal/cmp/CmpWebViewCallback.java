// Stand-in for the privacy library's CmpWebViewCallback (library not served): what the consent page reports.
package pl.lordator.android.privacy.internal.cmp;

import pl.lordator.android.privacy.internal.ConsentData;

public interface CmpWebViewCallback {
    void cmpReady();

    void consentsData(ConsentData consentData);

    void canShowPersonalizedAds(boolean canShow);

    void getPurposesConsent(int purpose, boolean consented);

    void getVendorConsent(String vendorId, boolean consented);

    void shouldShowConsentsForm();

    void showWelcomeScreen();

    void showSettingsScreen();

    void submit();

    void error(String errorMessage);

    void isLoaded();
}
