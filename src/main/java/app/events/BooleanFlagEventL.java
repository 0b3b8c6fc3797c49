package app.events;

/**
 * Event L.
 */
public class BooleanFlagEventL {

  /**
   * Constructor.
   *
   * @param actionSource flag, not stored
   */
  public BooleanFlagEventL(final boolean actionSource) {
  }

}
