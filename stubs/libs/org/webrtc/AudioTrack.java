// Stand-in for WebRTC's AudioTrack (webrtc-sdk AAR; native): an audio track; no sound is played on this host.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) {
        super(id, AUDIO_TRACK_KIND);
    }
}
