// Stand-in for the privacy library's PrivacyCallback (library not served): the app shows and hides the consent form.
package pl.lordator.android.privacy;

import java.util.Map;

public interface PrivacyCallback {
    void show(PrivacyFormView privacyFormView);

    void hide(PrivacyFormView privacyFormView, Map<String, Boolean> consents);
}
