package app.shared.instances;

/**
 * Shared instance holder.
 */
public class SharedInstanceHolderA {

  /**
   * Instance.
   */
  public static a2.e.a.c instance;

  /**
   * Gets instance.
   *
   * @return instance
   */
  public static a2.e.a.c getInstance() {
    // Created on the first call; later calls return that same instance.
    if (instance == null) {
      instance = new a2.e.a.c();
    }

    return instance;
  }

}
