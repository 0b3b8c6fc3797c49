/*
 * Payload type built from type, name and value strings; no fields.
 */
package app.push.payload;

public class PushTarget {
  public PushTarget(String type, String name, String value) {

  }
}
