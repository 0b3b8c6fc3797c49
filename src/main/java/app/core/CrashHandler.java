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
    // The previous handler runs first. If it ends the process, notifications are never re-enabled.
    defaultHandler.uncaughtException(t, e);
    for (PushNotificationManager pushNotificationManager :
        NotificationManagers.getAllManagers(SympatiaApplication.instance)) {
      pushNotificationManager.enableNotifications();
    }
  }
}
