/*
 * Non-instantiable class exposing ZERO, set to 0 when the class initializes.
 */
package app.encoding;

import java.util.logging.Logger;

public final class LogConstants {
  public static final int ZERO;

  static {
    ZERO = 0;
    Logger.getLogger(LogConstants.class.getName());
  }

  private LogConstants() {
  }
}
