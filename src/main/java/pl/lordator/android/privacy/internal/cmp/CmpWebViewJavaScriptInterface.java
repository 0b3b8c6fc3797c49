/*
 * Receives calls from the page's JavaScript bridge, logs each one and passes it to the
 * CmpWebViewCallback given at construction. The scripts built by CmpAction and
 * CmpEventListenerScript call these methods by name and argument list, so any change here must
 * stay in step with those scripts. WebView runs methods marked JavascriptInterface on a background
 * thread, not the UI thread, so the callback must hand off any view work itself.
 */
package pl.lordator.android.privacy.internal.cmp;

import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import pl.lordator.android.privacy.internal.ConsentData;

/**
 * JavaScript callback points defined for WebView CMP layer.
 *
 */
public class CmpWebViewJavaScriptInterface {
    private static final String FLOW = CmpWebViewJavaScriptInterface.class.getSimpleName();

    private CmpWebViewCallback webViewCallback;

    public CmpWebViewJavaScriptInterface(@NonNull CmpWebViewCallback callback) {
        webViewCallback = callback;
    }

    @JavascriptInterface
    public void canShowPersonalizedAds(boolean value) {
        Log.d(FLOW, "JavascriptCallback canShowPersonalizedAds: " + value);
        webViewCallback.canShowPersonalizedAds(value);
    }

    @JavascriptInterface
    public void consentsData(String string) {
        // Expects a JSON object with pubConsent, adpConsent and euConsent. For
        // {"pubConsent":"a","adpConsent":"b","euConsent":"c"} it forwards ConsentData("a", "b",
        // "c"). Invalid JSON or any missing field forwards a ConsentData of three nulls instead,
        // so the callback is called in both cases.
        try {
            Log.d(FLOW, "JavascriptCallback consentsData: " + string);

            ConsentData data;

            final JSONObject json = new JSONObject(string);
            final String pubConsent = json.getString("pubConsent");
            final String adpConsent = json.getString("adpConsent");
            final String euConsent = json.getString("euConsent");

            data = new ConsentData(pubConsent, adpConsent, euConsent);
            Log.d(FLOW, "consentsData");
            webViewCallback.consentsData(data);
        } catch (JSONException je) {
            webViewCallback.consentsData(new ConsentData(null, null, null));
            Log.e(FLOW, "Wrong parsing values in consentsData" + je.getLocalizedMessage());
        }
    }

    @JavascriptInterface
    public void eventCmpReady() {
        Log.d(FLOW, "JavascriptCallback eventCmpReady");
        webViewCallback.cmpReady();
    }

    @JavascriptInterface
    public void eventError(String message) {
        Log.d(FLOW, "JavascriptCallback eventError" + message);
        webViewCallback.error(message);
    }

    @JavascriptInterface
    public void eventIsLoaded() {
        Log.d(FLOW, "JavascriptCallback eventIsLoaded");
        webViewCallback.isLoaded();
    }

    /**
     * Reached through the onSubmit listener that CmpEventListenerScript registers.
     */
    @JavascriptInterface
    public void eventOnSubmit() {
        Log.d(FLOW, "JavascriptCallback eventOnSubmit");

        webViewCallback.submit();
    }

    /**
     * purposeId is the number that CmpAction inserted into the hasPublisherConsent script.
     */
    @JavascriptInterface
    public void getPurposesConsent(int purposeId, boolean isConsent) {
        Log.d(FLOW, "JavascriptCallback consentPurposes");
        webViewCallback.getPurposesConsent(purposeId, isConsent);
    }

    /**
     * vendorName holds the AppSdk name, not the vendor. A dlApi call that throws arrives here with
     * false.
     */
    @JavascriptInterface
    public void getVendorConsent(String vendorName, boolean vendorConsents) {
        Log.d(FLOW, "JavascriptCallback getVendorConsent");
        webViewCallback.getVendorConsent(vendorName, vendorConsents);
    }

    @JavascriptInterface
    public void shouldShowConsentsForm() {
        Log.d(FLOW, "JavascriptCallback shouldShowConsentsForm");
        webViewCallback.shouldShowConsentsForm();
    }

    @JavascriptInterface
    public void showSettingsScreen() {
        Log.d(FLOW, "JavascriptCallback showSettingsScreen");
        webViewCallback.showSettingsScreen();
    }

    @JavascriptInterface
    public void showWelcomeScreen() {
        Log.d(FLOW, "JavascriptCallback showWelcomeScreen");
        webViewCallback.showWelcomeScreen();
    }
}
