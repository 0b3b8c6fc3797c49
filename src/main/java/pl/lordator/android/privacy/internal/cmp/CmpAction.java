/*
 * Builds JavaScript snippets for a WebView that hosts the consent tool. Each snippet calls a
 * window.dlApi function and passes the result back through the page's Android bridge object, whose
 * methods are those of CmpWebViewJavaScriptInterface. Arguments are concatenated into the source
 * as they are.
 */
package pl.lordator.android.privacy.internal.cmp;

import pl.lordator.android.privacy.AppSdk;
import pl.lordator.android.privacy.internal.model.ConsentPurpose;

public final class CmpAction {

    private CmpAction() {
    }

    /**
     * The purpose value goes in unquoted, so it must render as a JavaScript number. For a purpose
     * of 1 the callback becomes Android.getPurposesConsent(1, result).
     */
    public static String getPurposesConsent(ConsentPurpose purpose) {
        return "window.dlApi.hasPublisherConsent" + "(function(result) {"
                + " Android.getPurposesConsent(" + purpose.getPurpose() + ", result);" + "});";
    }

    /**
     * The vendor goes in single quotes and the SDK name in double quotes. If the dlApi call
     * throws, the catch still reports that name with false, so Java gets an answer either way.
     */
    public static String getVendorConsents(AppSdk appSdk) {
        return new StringBuilder("try{window.dlApi.hasVendorConsentByVendorName").append("('")
                .append(appSdk.getVendor()).append("', ").append(appSdk.getPurposeId()).append(", ")
                .append("function(hasContent)")
                .append(" { Android.getVendorConsent(").append("\"").append(appSdk.getName())
                .append("\", ").append("hasContent")
                .append(")})}catch(error){ Android.getVendorConsent(").append("\"")
                .append(appSdk.getName())
                .append("\", ").append("false")
                .append(") };").toString();
    }

    public static String setAppUserId(String androidId) {
        return "window.dlApi.setAppUserId(\"" + androidId + "\");";
    }

    public static String canShowPersonalizedAds() {
        return "window.dlApi.canBePersonalized(function(canBePersonalized) {" +
                " Android.canShowPersonalizedAds(canBePersonalized);" +
                "});";
    }

    public static String getConsentsData() {
        return "window.dlApi.getConsents(function(error, consents) {" +
                " var res = JSON.stringify(consents);" +
                "    Android.consentsData(res);" +
                "});";
    }

    public static String showSettingsScreen() {
        return "window.dlApi.showConsentTool(\"details\", function(result) { Android.showSettingsScreen();});";
    }

    public static String showWelcomeScreen() {
        return "window.dlApi.showConsentTool(null, function(result) { Android.showWelcomeScreen();});";
    }
}
