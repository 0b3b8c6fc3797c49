/*
 * Holds one string in a public mutable field set by the constructor.
 */
package app.push.payload.fields;

public class PushValue {
  public String value;
  public PushValue(String value) {
    this.value = value;
  }
}
