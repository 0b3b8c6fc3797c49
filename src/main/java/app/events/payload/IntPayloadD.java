package app.events.payload;

/**
 * Int payload D.
 */
public class IntPayloadD {

  /**
   * Constructor.
   *
   * @param value value, not stored
   */
  public IntPayloadD(final int value) {
  }

}
