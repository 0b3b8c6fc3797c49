/*
 * Orientation listener built on ScreenOrientationListener that keeps a reference to the camera
 * fragment; the activity argument is accepted but not stored.
 */
package app.assistant.camera;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.camera.orientation.ScreenOrientationListener;

public final class HostOrientationListener extends ScreenOrientationListener {

    public final AssistantCameraFragment fragment;
    
    public HostOrientationListener(FragmentActivity activity, Context context, AssistantCameraFragment host) {
        super(context);
        this.fragment = host;
    }

}
