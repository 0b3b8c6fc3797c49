/*
 * Abstract holder whose only member, ZERO, is assigned 0 during class initialization.
 */
package app.encoding;

import java.util.HashMap;

public abstract class EmptyMapHolder {
  public static final int ZERO;

  static {
    ZERO = 0;
    new HashMap<>();
  }
}
