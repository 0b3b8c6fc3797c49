/*
 * Payload type built from a name and a boolean; no fields.
 */
package app.push.payload;

public class PushToggle {
  public PushToggle(String name, boolean value) {

  }
}
