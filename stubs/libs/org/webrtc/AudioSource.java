// Stand-in for WebRTC's AudioSource (webrtc-sdk AAR; the microphone, a device part): a source that records nothing on this host.
package org.webrtc;

public class AudioSource {
    AudioSource() {
    }
}
