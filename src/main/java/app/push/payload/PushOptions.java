/*
 * Payload type constructed from a no-vibration flag; it declares no fields.
 */
package app.push.payload;

public class PushOptions {
  public PushOptions(boolean noVibration) {

  }
}
