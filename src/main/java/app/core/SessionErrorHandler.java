/*
 * Error consumer for the token refresh: it posts MenuPosition.LOGOUT on the default EventBus,
 * reports the throwable to analytics and then finishes MainActivity.
 */
package app.core;

import org.greenrobot.eventbus.EventBus;

import app.analytics.Analytics;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.MainActivity;
import pl.privozo.sympatia.main.menu.MenuPosition;

public final class SessionErrorHandler implements Consumer{

  public final MainActivity activity;

  public SessionErrorHandler(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Object throwable) {
    Throwable error = (Throwable) throwable;
    EventBus.getDefault().post(MenuPosition.LOGOUT);
    Analytics.logException(error);
    activity.finish();
  }
}
