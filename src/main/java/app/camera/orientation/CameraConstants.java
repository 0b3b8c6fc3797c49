/*
 * An empty singleton: a private constructor and its one shared INSTANCE.
 */
package app.camera.orientation;

public final class CameraConstants {

  public static final CameraConstants INSTANCE = new CameraConstants();

  private CameraConstants() { }
}
