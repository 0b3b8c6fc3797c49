// Stand-in for WebRTC's EglBase (webrtc-sdk AAR; OpenGL ES contexts, a device part): a context that nothing draws with on this host.
package org.webrtc;

public interface EglBase {
    interface Context {
    }

    static EglBase create() {
        Context context = new Context() {
        };
        return () -> context;
    }

    Context getEglBaseContext();

    default void release() {
    }
}
