/*
 * Click listener for a back control that moves the host web view one step back and does nothing
 * without history.
 */
package app.webview;

import android.view.View;

public final class GoBackClickListener implements View.OnClickListener {

  public final WebViewFragment host;

  public GoBackClickListener(WebViewFragment host) {
    this.host = host;
  }

  @Override
  public final void onClick(View v) {
    if (host.webView.canGoBack()) host.webView.goBack();
  }
}
