/*
 * Runnable that evaluates a script in a web view when run, so it can be posted to the view's
 * thread; results go to LogValueCallback.
 */
package app.webview;

import android.webkit.WebView;

public final class JsEvaluator implements Runnable {
  public final WebView webView;
  public final String script;

  public JsEvaluator(WebView webView, String script) {
    this.webView = webView;
    this.script = script;
  }

  @Override
  public final void run() {
    webView.evaluateJavascript(script, LogValueCallback.instance);
  }
}
