/*
 * Runnable that puts a CrashHandler in front of the current default uncaught-exception handler.
 * Each run wraps whatever is installed at that moment, so running it twice chains two
 * CrashHandlers.
 */
package app.core;

import pl.privozo.sympatia.SympatiaApplication;

public class ExceptionHandlerInstaller implements Runnable {

  public final SympatiaApplication application;

  public ExceptionHandlerInstaller(SympatiaApplication application) {
    this.application = application;
  }

  @Override public void run() {
    Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, defaultHandler));
  }
}
