// Stand-in for org.webrtc.voiceengine.WebRtcAudioUtils (absent from the served webrtc-sdk AAR): holds the audio settings the app sets.
package org.webrtc.voiceengine;

public final class WebRtcAudioUtils {

    private static int defaultSampleRateHz = 16000;
    private static boolean webRtcBasedAcousticEchoCanceler;
    private static boolean webRtcBasedNoiseSuppressor;
    private static boolean webRtcBasedAutomaticGainControl;

    private WebRtcAudioUtils() {
    }

    /**
     * Only stored here: no getter exposes it, unlike WebRTC's class, whose audio code reads it.
     */
    public static synchronized void setDefaultSampleRateHz(int sampleRateHz) {
        defaultSampleRateHz = sampleRateHz;
    }

    public static synchronized void setWebRtcBasedAcousticEchoCanceler(boolean enable) {
        webRtcBasedAcousticEchoCanceler = enable;
    }

    public static synchronized void setWebRtcBasedNoiseSuppressor(boolean enable) {
        webRtcBasedNoiseSuppressor = enable;
    }

    public static synchronized void setWebRtcBasedAutomaticGainControl(boolean enable) {
        webRtcBasedAutomaticGainControl = enable;
    }
}
