package app.events.payload;

/**
 * Int payload B.
 */
public class IntPayloadB {

  /**
   * Value.
   */
  public final int value;

  /**
   * Constructor.
   *
   * @param value value
   */
  public IntPayloadB(final int value) {
    // Set once here; the payload has no other state.
    this.value = value;
  }

}
