/*
 * Creates one EventBus on the first getInstance call and returns that same instance afterwards;
 * the lock makes concurrent first calls share one instance.
 */
package app.shared.instances;

/**
 * Shared instance holder.
 */
public class SynchronizedInstanceHolder {

  /**
   * Instance.
   */
  public static org.greenrobot.eventbus.EventBus instance;

  /**
   * Gets instance.
   *
   * @return instance
   */
  public static synchronized org.greenrobot.eventbus.EventBus getInstance() {
    if (instance == null) {
      instance = new org.greenrobot.eventbus.EventBus();
    }

    return instance;
  }

}
