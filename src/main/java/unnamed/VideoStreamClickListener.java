/*
 * Dispatches the video call's control buttons to a VideoStreamActivity: caseIndex 0 toggles video,
 * 1 mutes, 2 finishes the activity, and 3 switches camera; any other value throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import org.webrtc.CameraVideoCapturer;

import pl.privozo.sympatia.videocalls.activity.VideoStreamActivity;

/* Video call control buttons; caseIndex selects the control. */
public final class VideoStreamClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public VideoStreamClickListener(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        if (i == 0) {
            VideoStreamActivity videoStreamActivity = (VideoStreamActivity) this.target;
            int i2 = VideoStreamActivity.defaultCode;
            videoStreamActivity.toggleVideo();
        } else if (i == 1) {
            VideoStreamActivity._access$mute((VideoStreamActivity) this.target);
        } else if (i == 2) {
            ((VideoStreamActivity) this.target).finish();
        } else if (i == 3) {
            // Switching is skipped while no capturer is set; null is passed as the switch handler,
            // so no completion callback is requested.
            CameraVideoCapturer cameraVideoCapturer = ((VideoStreamActivity) this.target).videoCapturer;
            if (cameraVideoCapturer != null) {
                cameraVideoCapturer.switchCamera(null);
            }
        } else {
            throw null;
        }
    }
}
