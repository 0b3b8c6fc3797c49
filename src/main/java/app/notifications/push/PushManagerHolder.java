/*
 * Each constructed subclass replaces the static instance; it is null until the first.
 */
package app.notifications.push;

public abstract class PushManagerHolder implements Cancellable {
  public static Cancellable instance = null;

  public PushManagerHolder() {
    PushManagerHolder.instance = this;
  }
}
