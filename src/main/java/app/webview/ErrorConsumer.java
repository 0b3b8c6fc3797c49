/*
 * Shared RxJava error consumer that takes the failure as a Throwable and takes no visible action
 * on it.
 */
package app.webview;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer {

  public static final ErrorConsumer instance = new ErrorConsumer();

  @Override
  public final void accept(Object value) {
    Throwable any = (Throwable) value;
    int unused = WebViewFragment.defaultValue;
  }
}
