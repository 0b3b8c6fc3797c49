/*
 * Stateless error consumer that logs any throwable under BaseActivity.TAG with an empty message.
 * The INSTANCE field lets callers reuse one object instead of allocating a new one for each
 * subscribe call.
 */
package app.core;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.base.BaseActivity;

public final class LogErrorHandler implements Consumer{

  public static final LogErrorHandler INSTANCE = new LogErrorHandler();

  @Override public void accept(Object throwable) {
    Throwable error = (Throwable) throwable;
    Log.e(BaseActivity.TAG, "", error);
  }
}
