package app.shared.instances;

/**
 * Shared instance holder.
 */
public class SynchronizedInstanceHolder {

  /**
   * Instance.
   */
  public static a2.e.a.c instance;

  /**
   * Gets instance.
   *
   * @return instance
   */
  public static synchronized a2.e.a.c getInstance() {
    // The method is synchronized, so concurrent first calls create one instance.
    if (instance == null) {
      instance = new a2.e.a.c();
    }

    return instance;
  }

}
