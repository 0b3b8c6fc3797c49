/*
 * Shared RxJava error consumer that casts the value to Throwable and ignores it.
 */
package app.webview;

import io.reactivex.rxjava3.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer {

  public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer();

  @Override
  public final void accept(Object value) {
    Throwable any = (Throwable) value;
  }
}
