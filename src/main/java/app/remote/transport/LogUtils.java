/*
 * Non-instantiable class exposing ZERO; initialization also fetches a Logger named after LogUtils.
 */
package app.remote.transport;

import java.util.logging.Logger;

public final class LogUtils {
  public static final int ZERO;

  static {
    ZERO = 0;
    Logger.getLogger(LogUtils.class.getName());
  }

  private LogUtils() {
  }
}
