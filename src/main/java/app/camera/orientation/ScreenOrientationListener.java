/*
 * Turns raw device orientation degrees into one of four screen orientations, and on each new one
 * animates the host fragment's album, camera-switch and flash icons to a matching angle.
 * onOrientationChanged keeps the current orientation in screenOrientation and the last computed
 * rotation in lastRotation. It calls onScreenOrientationChanged only when the rotation differs
 * from the last one, and it ignores all readings while system auto-rotate is off. Concrete
 * subclasses must also implement HostOrientationListener, because the rotation step casts this to
 * that type.
 */
package app.camera.orientation;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.resources.drawable.ViewIds;
import app.assistant.camera.HostOrientationListener;

public abstract class ScreenOrientationListener extends OrientationEventListener {

  private static final String TAG = "CameraFragment";

  public final Context context;

  /**
   * Last rotation computed; it is -1 at start and after any reading that selects no new
   * orientation.
   */
  public int lastRotation;
  public int screenOrientation;

  public static final int ORIENTATION_PORTRAIT = 1;
  public static final int ORIENTATION_LANDSCAPE = 2;
  public static final int ORIENTATION_REVERSED_PORTRAIT = 3;
  public static final int ORIENTATION_REVERSED_LANDSCAPE = 4;

  public ScreenOrientationListener(@NonNull Context context) {
    super(context);
    this.context = context;
    lastRotation = -1;
    screenOrientation = ORIENTATION_PORTRAIT;
  }

  @Override
  public void onOrientationChanged(int orientation) {
    // When the auto-rotate setting is off, or absent and so read as the default 0, readings are
    // ignored and screenOrientation is not updated.
    if (Settings.System.getInt(
        context.getContentResolver(),
        Settings.System.ACCELEROMETER_ROTATION,
        0)
        == 0) {
      return;
    }
    int rotation;
    // Each band spans 40 degrees around 0, 90, 180 or 270, with gaps between the bands. Except for
    // readings of 340 and above, a band matches only when it is not already the current
    // orientation, so a reading of 95 while already landscape falls through to -1.
    if (orientation >= 340
        || (0 <= orientation && orientation < 20 && screenOrientation != ORIENTATION_PORTRAIT)) {
      rotation = Surface.ROTATION_0;
      screenOrientation = ORIENTATION_PORTRAIT;
    } else if (70 <= orientation && orientation <= 109
        && screenOrientation != ORIENTATION_LANDSCAPE) {
      rotation = Surface.ROTATION_90;
      screenOrientation = ORIENTATION_LANDSCAPE;
    } else if (160 <= orientation && orientation <= 199
        && screenOrientation != ORIENTATION_REVERSED_PORTRAIT) {
      rotation = Surface.ROTATION_180;
      screenOrientation = ORIENTATION_REVERSED_PORTRAIT;
    } else if (250 <= orientation && orientation <= 289
        && screenOrientation != ORIENTATION_REVERSED_LANDSCAPE) {
      rotation = Surface.ROTATION_270;
      screenOrientation = ORIENTATION_REVERSED_LANDSCAPE;
    } else {
      rotation = -1;
    }
    // Example: from portrait, a reading of 90 gives ROTATION_90, stores it and fires landscape. A
    // later reading of 95 gives -1, which resets lastRotation to -1 without firing.
    // ORIENTATION_UNKNOWN readings never change lastRotation.
    if (lastRotation != rotation && orientation != ORIENTATION_UNKNOWN) {
      lastRotation = rotation;
      if (rotation == -1) {
        return;
      }
      onScreenOrientationChanged(screenOrientation);
    }
  }

  // Rotates the camera controls of the hosting fragment to follow the device orientation.
  private void onScreenOrientationChanged(int orientation) {
    // Throws ClassCastException if the subclass does not implement HostOrientationListener.
    HostOrientationListener listener = (HostOrientationListener) this;
    Log.d(TAG, "Orientation: orientation=" + orientation);
    float degrees;
    if (orientation == ORIENTATION_PORTRAIT) {
      degrees = 0.0F;
    } else if (orientation == ORIENTATION_LANDSCAPE) {
      degrees = -90.0F;
    } else if (orientation == ORIENTATION_REVERSED_PORTRAIT) {
      degrees = 180.0F;
    } else if (orientation == ORIENTATION_REVERSED_LANDSCAPE) {
      degrees = 90.0F;
    } else {
      return;
    }
    rotateControl((ImageView) listener.fragment._$_findCachedViewById(ViewIds.iv_album), degrees);
    rotateControl((ImageView) listener.fragment._$_findCachedViewById(ViewIds.iv_swich_camera), degrees);
    rotateControl((ImageView) listener.fragment._$_findCachedViewById(ViewIds.iv_flash), degrees);
  }

  /**
   * Every step of the animator chain is null-checked, and any null stops before rotating; the turn
   * lasts 400 ms.
   */
  private static void rotateControl(ImageView view, float degrees) {
    if (view == null) {
      return;
    }
    ViewPropertyAnimator animator = view.animate();
    if (animator == null) {
      return;
    }
    ViewPropertyAnimator rotated = animator.rotation(degrees);
    if (rotated == null) {
      return;
    }
    ViewPropertyAnimator timed = rotated.setDuration(400L);
    if (timed != null) {
      timed.start();
    }
  }
}
