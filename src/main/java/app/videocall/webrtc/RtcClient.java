/*
 * Owns the WebRTC peer connection for one call and its local media. startRtcCommunication tears
 * down any earlier connection, builds a new one observed by a PeerObserver, and attaches a local
 * stream made of the video and audio tracks. The offering side then calls createOffer, whose
 * LocalOfferObserver sets and emits the SDP. The factory and local tracks are read from public
 * fields and must be set before startRtcCommunication; without the video track that method returns
 * without doing anything.
 */
package app.videocall.webrtc;

import app.chat.signaling.VideoSignalingClient;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

public final class RtcClient {
    public MediaConstraints constraints;
    public PeerConnectionFactory factory;
    public final List<PeerConnection.IceServer> iceServers;
    public AudioSource audioSource;
    public AudioTrack localAudioTrack;
    public VideoSource videoSource;
    public VideoTrack localVideoTrack;
    public MediaConstraints offerConstraints;
    public PeerConnection peerConnection;
    public final VideoSignalingClient signaling;

    public RtcClient(List<PeerConnection.IceServer> peerIceServers, VideoSignalingClient videoSignalingClient) {
        Intrinsics.checkNotNullParameter(peerIceServers, "peerIceServers");
        this.iceServers = peerIceServers;
        this.signaling = videoSignalingClient;
    }

    /**
     * The data channel is created before the offer so the generated SDP includes a data section.
     * With no peer connection, this method only replaces offerConstraints.
     */
    public final void createOffer() {
        this.offerConstraints = new MediaConstraints();
        PeerConnection connection = this.peerConnection;
        if (connection != null) {
            DataChannel.Init init = new DataChannel.Init();
            init.id = 0;
            Unit unit = Unit.INSTANCE;
            connection.createDataChannel("dataChannel", init);
        }
        PeerConnection offerConnection = this.peerConnection;
        if (offerConnection != null) {
            offerConnection.createOffer(new LocalOfferObserver(this, "localCreateOffer"), this.offerConstraints);
        }
    }

    public final void startRtcCommunication(boolean initiator, Function1<? super MediaStream, Unit> onRemoteStream) {
        Intrinsics.checkNotNullParameter(onRemoteStream, "onRemoteStream");
        // Precondition: a local video track and a connected signaling socket; if either is
        // missing, nothing happens and no offer is sent.
        if (this.localVideoTrack != null) {
            VideoSignalingClient videoSignalingClient = this.signaling;
            if (videoSignalingClient != null && videoSignalingClient.socket.connected()) {
                PeerConnectionFactory peerConnectionFactory = this.factory;
                MediaStream mediaStream = null;
                PeerConnection oldConnection = this.peerConnection;
                if (oldConnection != null) {
                    // Closing first means repeated calls replace the connection rather than
                    // leaving an old one open.
                    oldConnection.close();
                }
                // With no factory, peerConnection becomes null and every later step is skipped.
                this.peerConnection = peerConnectionFactory != null ? peerConnectionFactory.createPeerConnection(this.iceServers, new PeerObserver(this, onRemoteStream, "localPeerCreation")) : null;
                PeerConnectionFactory streamFactory = this.factory;
                if (streamFactory != null) {
                    mediaStream = streamFactory.createLocalMediaStream("stream0");
                }
                if (mediaStream != null) {
                    mediaStream.addTrack(this.localVideoTrack);
                }
                if (mediaStream != null) {
                    mediaStream.addTrack(this.localAudioTrack);
                }
                PeerConnection connection = this.peerConnection;
                if (connection != null) {
                    connection.addStream(mediaStream);
                }
                // Only the initiator offers; the other side waits for SignalReceived in
                // SignalingEventConsumer, which starts its connection and answers.
                if (initiator) {
                    createOffer();
                }
            }
        }
    }
}
