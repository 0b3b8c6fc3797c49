// Stand-in for the privacy library's CmpWebView (library not served): loads the consent page into a WebView and talks to it.
package pl.lordator.android.privacy.internal.cmp;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URL;

public class CmpWebView {
    private final WebView webView;
    private final CmpWebViewCallback webViewCallback;
    private final String jsFileVersion;
    private boolean cmpReady;
    private URL cmpHost;
    private String brandingParam;

    public CmpWebView(WebView webView, CmpWebViewClientCallback clientCallback, CmpWebViewCallback webViewCallback, String jsFileVersion) {
        this.webView = webView;
        this.webViewCallback = webViewCallback;
        this.jsFileVersion = jsFileVersion;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                clientCallback.onPageStarted(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                clientCallback.onPageFinished(url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                clientCallback.onReceivedError(request, error);
            }
        });
    }

    public void setCmpHost(URL cmpHost) {
        this.cmpHost = cmpHost;
    }

    public void setBrandingParam(String brandingParam) {
        this.brandingParam = brandingParam;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void load() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(cmpHost + "?site=" + brandingParam + "&v=" + jsFileVersion);
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void attachJavaScriptInterface() {
        webView.addJavascriptInterface(new CmpWebViewJavaScriptInterface(webViewCallback), "Android");
        webView.evaluateJavascript(CmpEventListenerScript.get(), null);
    }

    public boolean isCmpReady() {
        return cmpReady;
    }

    public void setCmpReady() {
        cmpReady = true;
    }

    public void performAction(String action) {
        webView.evaluateJavascript(action, null);
    }

    public void setVisibility(int visibility) {
        webView.setVisibility(visibility);
    }
}
