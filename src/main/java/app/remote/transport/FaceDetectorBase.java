/*
 * Abstract BinderBase that implements NativeDetectorApi and defines NONE as 0.
 */
package app.remote.transport;

public abstract class FaceDetectorBase extends BinderBase implements NativeDetectorApi {
    public static final int NONE = 0;

    public FaceDetectorBase() {
    }
}
