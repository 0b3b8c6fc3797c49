// Stand-in for WebRTC's VideoTrack (webrtc-sdk AAR; native): a video track; its sinks get no frames on this host.
package org.webrtc;

public class VideoTrack extends MediaStreamTrack {
    VideoTrack(String id) {
        super(id, VIDEO_TRACK_KIND);
    }

    public void addSink(VideoSink sink) {
    }
}
