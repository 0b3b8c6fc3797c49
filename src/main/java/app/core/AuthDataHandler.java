/*
 * Success consumer for the token refresh that SessionResponseHandler starts: it ignores the
 * emitted value and continues with MainActivity.proceedWithFingerprint().
 */
package app.core;

import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.MainActivity;

public final class AuthDataHandler implements Consumer{

  public final MainActivity activity;

  public AuthDataHandler(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Object data) {
    activity.proceedWithFingerprint();
  }
}
