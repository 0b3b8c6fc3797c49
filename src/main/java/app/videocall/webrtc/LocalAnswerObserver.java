/*
 * Answering half of the SDP exchange. When the peer connection finishes creating an answer, this
 * observer applies it as the local description and sends it to the other party over the shared
 * signaling client. SignalingEventConsumer creates it right after applying a remote offer.
 */
package app.videocall.webrtc;

import app.chat.signaling.VideoSignalingClient;
import app.videocall.webrtc.sdp.SdpObserverBase;

import kotlin.jvm.internal.Intrinsics;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class LocalAnswerObserver extends SdpObserverBase {
    public final RtcClient rtcClient;

    public LocalAnswerObserver(RtcClient rtcClient, String name) {
        super(name);
        this.rtcClient = rtcClient;
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        Intrinsics.checkNotNullParameter(sessionDescription, "sessionDescription");
        super.onCreateSuccess(sessionDescription);
        PeerConnection peerConnection = this.rtcClient.peerConnection;
        if (peerConnection != null) {
            peerConnection.setLocalDescription(new SdpObserverBase("localSetLocal"), sessionDescription);
        }
        VideoSignalingClient videoSignalingClient = this.rtcClient.signaling;
        if (videoSignalingClient != null) {
            // The answer is still emitted when there is no peer connection to apply it to.
            videoSignalingClient.emitMessage(sessionDescription);
        }
    }
}
