/*
 * Holds three consent strings with no setters; the constructor turns null into an empty string, so
 * the getters never return null.
 */
package pl.lordator.android.privacy.internal;

public class ConsentData {
    private String pubConsent;
    private String adpConsent;
    private String euConsent;


    public ConsentData(String pubConsent, String adpConsent, String euConsent) {
        this.pubConsent = pubConsent == null ? "" : pubConsent;
        this.adpConsent = adpConsent == null ? "" : adpConsent;
        this.euConsent = euConsent == null ? "" : euConsent;
    }

    public String getAdpConsent() {
        return adpConsent;
    }

    public String getEuConsent() {
        return euConsent;
    }

    public String getPubConsent() {
        return pubConsent;
    }

}
