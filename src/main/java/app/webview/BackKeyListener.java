/*
 * Decides what the back key does in the web view fragment, using the host's paymentHeaders flag
 * and exitOnBack; it consumes the event only on a back key press down.
 */
package app.webview;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

public final class BackKeyListener implements View.OnKeyListener {

  public final WebViewFragment host;
  public final boolean exitOnBack;

  public BackKeyListener(WebViewFragment host, boolean exitOnBack) {
    this.host = host;
    this.exitOnBack = exitOnBack;
  }

  @Override
  public final boolean onKey(View view, int keyCode, KeyEvent event) {

    boolean result = false;
    // Outside payment mode this steps back in web history; with no history the key falls through
    // to default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
      && host.webView.canGoBack() && !host.paymentHeaders) {
      host.webView.goBack();
      result = true;
    } else if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)
      && host.paymentHeaders && exitOnBack) {
      WebView webView = host.webView;
      // In payment mode with exitOnBack, the page's handleBackButton script is posted to the web
      // view; the key counts as handled even if webView is null.
      if (webView != null) webView.post(new JsEvaluator(webView, "handleBackButton();"));
      result = true;
    } else if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)
      && host.paymentHeaders && !exitOnBack) {
      host.webView.goBack();
      // After a payment-provider visit, a second goBack skips that page too.
      if (host.payuVisited && host.webView.getOriginalUrl().contains("https://secure.payu.com"))
        host.webView.goBack();
      result = true;
    }
    return result;
  }
}
