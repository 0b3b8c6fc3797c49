// Stand-in for WebRTC's SoftwareVideoDecoderFactory (webrtc-sdk AAR; native codecs, a device part), which the served DefaultVideoDecoderFactory makes: no codec on this host.
package org.webrtc;

public class SoftwareVideoDecoderFactory implements VideoDecoderFactory {
    @Override
    public VideoDecoder createDecoder(VideoCodecInfo info) {
        return null;
    }
}
