package app.events.payload;

/**
 * Int payload C.
 */
public class IntPayloadC {

  /**
   * Value.
   */
  public final int value;

  /**
   * Constructor.
   *
   * @param value value
   */
  public IntPayloadC(final int value) {
    // Set once here; the payload has no other state.
    this.value = value;
  }

}
