/*
 * Shared callback that writes each JavaScript evaluation result to the debug log under the DEBUG
 * tag.
 */
package app.webview;

import android.util.Log;
import android.webkit.ValueCallback;

public final class LogValueCallback implements ValueCallback {

  public static final LogValueCallback instance = new LogValueCallback();

  @Override
  public final void onReceiveValue(Object value) {
    Log.d("DEBUG", (String) value);
  }
}
