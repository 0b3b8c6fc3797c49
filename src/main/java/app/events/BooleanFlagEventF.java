/*
 * Carries no state; the constructor discards its boolean argument.
 */
package app.events;

public class BooleanFlagEventF {

  public BooleanFlagEventF(boolean actionSource) {
  }
}
