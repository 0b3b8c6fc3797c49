// Stand-in for the privacy library's CmpWebViewClientCallback (library not served): page loading events of the consent page.
package pl.lordator.android.privacy.internal.cmp;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

public interface CmpWebViewClientCallback {
    void onPageStarted(String url);

    void onPageFinished(String url);

    void onReceivedError(WebResourceRequest request, WebResourceError error);
}
