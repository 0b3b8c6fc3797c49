package app.events;

/**
 * Event I.
 */
public class BooleanFlagEventI {

  /**
   * Constructor.
   *
   * @param actionSource flag, not stored
   */
  public BooleanFlagEventI(final boolean actionSource) {
  }

}
