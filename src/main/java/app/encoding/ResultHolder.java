/*
 * Holds one static, nullable MlLoggerFactory reference, null until some code assigns it.
 */
package app.encoding;

import androidx.annotation.Nullable;

public abstract class ResultHolder {
  @Nullable
  public static MlLoggerFactory cached;
}
