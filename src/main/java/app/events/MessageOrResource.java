package app.events;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * Holds either a message String or a string resource id.
 */
public class MessageOrResource {

  /**
   * Resource id, -1 when a message is set.
   */
  public final int resId;
  /**
   * Message, null when a resource id is set.
   */
  public final String message;

  /**
   * Constructor.
   *
   * @param message message
   */
  public MessageOrResource(@NonNull final String message) {
    this.message = message;
    // -1 marks this as the message form. The other constructor marks its form by leaving message
    // null.
    this.resId = -1;
  }

  /**
   * Constructor.
   *
   * @param resId resource id
   */
  public MessageOrResource(@StringRes final int resId) {
    this.resId = resId;

    this.message = null;
  }

}
