package app.events;

/**
 * Event N.
 */
public class BooleanFlagEventN {

  /**
   * Constructor.
   *
   * @param actionSource flag, not stored
   */
  public BooleanFlagEventN(final boolean actionSource) {
  }

}
