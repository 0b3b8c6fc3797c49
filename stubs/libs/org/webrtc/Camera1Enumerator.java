// Stand-in for WebRTC's Camera1Enumerator (webrtc-sdk AAR; the device's cameras): a back and a front camera, whose capturer starts, stops and switches but sends no frames.
package org.webrtc;

import android.content.Context;

public class Camera1Enumerator {
    private static final String[] DEVICE_NAMES = {"Camera 0, Facing back, Orientation 90", "Camera 1, Facing front, Orientation 270"};

    public Camera1Enumerator(boolean captureToTexture) {
    }

    public String[] getDeviceNames() {
        // Fixed names here; WebRTC's enumerator lists the device's actual cameras.
        return DEVICE_NAMES.clone();
    }

    public boolean isFrontFacing(String deviceName) {
        return deviceName.contains("Facing front");
    }

    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new Capturer(deviceName);
    }

    private final class Capturer implements CameraVideoCapturer {
        private String deviceName;
        private CapturerObserver observer;

        Capturer(String deviceName) {
            this.deviceName = deviceName;
        }

        @Override
        public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
            observer = capturerObserver;
        }

        @Override
        public void startCapture(int width, int height, int framerate) {
            // Reports success at once without opening a camera, and no frame is ever passed on;
            // WebRTC's capturer opens the camera on its own thread and then delivers frames.
            observer.onCapturerStarted(true);
        }

        @Override
        public void stopCapture() {
            observer.onCapturerStopped();
        }

        @Override
        public void changeCaptureFormat(int width, int height, int framerate) {
        }

        @Override
        public void dispose() {
        }

        @Override
        public boolean isScreencast() {
            return false;
        }

        /** Switches to the other camera. */
        @Override
        public void switchCamera(CameraSwitchHandler switchHandler) {
            switchCamera(switchHandler, DEVICE_NAMES[0].equals(deviceName) ? DEVICE_NAMES[1] : DEVICE_NAMES[0]);
        }

        @Override
        public void switchCamera(CameraSwitchHandler switchHandler, String cameraName) {
            deviceName = cameraName;
            if (switchHandler != null) {
                switchHandler.onCameraSwitchDone(isFrontFacing(cameraName));
            }
        }
    }
}
