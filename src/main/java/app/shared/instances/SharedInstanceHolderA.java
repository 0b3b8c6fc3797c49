package app.shared.instances;

/**
 * Shared instance holder.
 */
public class SharedInstanceHolderA {

  /**
   * Instance.
   */
  public static org.greenrobot.eventbus.EventBus instance;

  /**
   * Gets instance.
   *
   * @return instance
   */
  public static org.greenrobot.eventbus.EventBus getInstance() {
    // Created on the first call; later calls return that same instance.
    if (instance == null) {
      instance = new org.greenrobot.eventbus.EventBus();
    }

    return instance;
  }

}
