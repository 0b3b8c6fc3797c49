package app.shared.instances;

/**
 * Bus of the started activities: each registers on start and leaves on stop.
 */
public class StartedEventBus {
  public static org.greenrobot.eventbus.EventBus instance;

  public static org.greenrobot.eventbus.EventBus getInstance() {
    // Created on the first call; later calls return that same instance.
    if (instance == null) {
      instance = new org.greenrobot.eventbus.EventBus();
    }
    return instance;
  }
}
