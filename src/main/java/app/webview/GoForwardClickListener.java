/*
 * Click listener that moves the host web view forward one page, only when forward history exists.
 */
package app.webview;

import android.view.View;

public final class GoForwardClickListener implements View.OnClickListener {

  public final WebViewFragment host;

  public GoForwardClickListener(WebViewFragment host) {
    this.host = host;
  }

  @Override
  public final void onClick(View view) {
    if (host.webView.canGoForward()) host.webView.goForward();
  }
}
