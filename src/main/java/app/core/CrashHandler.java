/*
 * Process-wide uncaught-exception handler that ExceptionHandlerInstaller sets up. It asks
 * NotificationManagers for every push manager of the application instance and re-enables
 * notifications on each one. It then passes the same thread and throwable to the handler that was
 * the default before it, which forms a chain.
 */
package app.core;

import app.notifications.push.NotificationManagers;
import app.notifications.push.PushNotificationManager;
import pl.privozo.sympatia.SympatiaApplication;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

  public final ExceptionHandlerInstaller defaultHandlerWrapper;
  public final Thread.UncaughtExceptionHandler defaultHandler;

  public CrashHandler(ExceptionHandlerInstaller defaultHandlerWrapper,
      Thread.UncaughtExceptionHandler defaultHandler) {
    this.defaultHandlerWrapper = defaultHandlerWrapper;
    this.defaultHandler = defaultHandler;
  }

  @Override public void uncaughtException(Thread t, Throwable e) {
    // Notifications are re-enabled before the previous handler runs, since it may end the process.
    for (PushNotificationManager pushNotificationManager :
        NotificationManagers.getAllManagers(SympatiaApplication.instance)) {
      pushNotificationManager.enableNotifications();
    }
    // The previous default can be null when nothing was installed before; in that case the
    // exception is not passed on anywhere after the notification step.
    if (defaultHandler != null) {
      defaultHandler.uncaughtException(t, e);
    }
  }
}
