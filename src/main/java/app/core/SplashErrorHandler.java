/*
 * Error consumer for the splash screen: it shows the throwable's message as a long toast, reports
 * it to analytics wrapped in a new Exception, then sends the user to login with goToLogin().
 */
package app.core;

import android.widget.Toast;

import app.analytics.Analytics;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.SplashScreenActivity;

public final class SplashErrorHandler implements Consumer{

  public final SplashScreenActivity activity;

  public SplashErrorHandler(SplashScreenActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Object throwable) {
    Throwable error = (Throwable) throwable;
    Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
    Analytics.logException(new Exception(error));
    activity.goToLogin();
  }
}
