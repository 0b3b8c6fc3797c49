// Stand-in for WebRTC's SoftwareVideoEncoderFactory (webrtc-sdk AAR; native codecs, a device part), which the served DefaultVideoEncoderFactory makes: no codec on this host.
package org.webrtc;

public class SoftwareVideoEncoderFactory implements VideoEncoderFactory {
    @Override
    public VideoEncoder createEncoder(VideoCodecInfo info) {
        return null;
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        return new VideoCodecInfo[0];
    }
}
