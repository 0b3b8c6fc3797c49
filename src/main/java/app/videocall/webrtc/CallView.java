/*
 * Callbacks a call screen provides for closing, ending the call, remote mute changes and remote
 * media.
 */
package app.videocall.webrtc;

public interface CallView {
    void finish();

    void handleCallEnded();

    void handleRemoteAudioOnOff(app.call.signaling.SignalEvent.MuteToggled event);

    void onRemoteStream(org.webrtc.MediaStream mediaStream);
}
