/*
 * Payload type constructed from a message string; it declares no fields.
 */
package app.push.payload;

public class PushMessage {
  public PushMessage(String message) {

  }
}
