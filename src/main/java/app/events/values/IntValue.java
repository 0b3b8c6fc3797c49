package app.events.values;

/**
 * Int value object.
 */
public class IntValue {

  /**
   * Value.
   */
  public final int value;

  /**
   * Constructor.
   *
   * @param value value
   */
  public IntValue(final int value) {
    // Set once here; the object has no other state.
    this.value = value;
  }

}
