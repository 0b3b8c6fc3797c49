// Stand-in for WebRTC's SurfaceTextureHelper (webrtc-sdk AAR; the OpenGL ES texture a camera draws into, a device part): no texture on this host.
package org.webrtc;

public class SurfaceTextureHelper {
    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper();
    }

    public void dispose() {
    }
}
