/*
 * Receives peer-connection callbacks for one RtcClient connection. Two of them do real work: a new
 * remote stream is handed to the onRemoteStream callback supplied by SignalingEventConsumer, and
 * each locally gathered ICE candidate is wrapped in a SignalMessage and sent over the signaling
 * socket. Every other callback only logs, using a tag that carries the name given at creation.
 */
package app.videocall.webrtc;

import android.util.Log;

import app.chat.signaling.VideoSignalingClient;
import app.call.signaling.IceCandidateModel;
import app.call.signaling.SignalMessage;
import app.call.signaling.SignalModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

public final class PeerObserver implements PeerConnection.Observer {
    public final RtcClient rtcClient;
    public final Function1<? super MediaStream, Unit> onRemoteStream;
    public String logTag;

    public PeerObserver(RtcClient rtcClient, Function1<? super MediaStream, Unit> onRemoteStream, String name) {
        this.rtcClient = rtcClient;
        this.onRemoteStream = onRemoteStream;
        this.logTag = PeerObserver.class.getCanonicalName();
        // For example, the name "localPeerCreation" from RtcClient gives the tag
        // "app.videocall.webrtc.PeerObserver localPeerCreation".
        this.logTag = this.logTag + " " + name;
    }

    @Override // org.webrtc.PeerConnection.Observer
    public void onAddStream(MediaStream mediaStream) {
        Intrinsics.checkNotNullParameter(mediaStream, "mediaStream");
        Log.d(this.logTag, "onAddStream() called with: mediaStream = [" + mediaStream + "]");
        // This is the only path by which remote media reaches the view; onAddTrack below only
        // logs.
        this.onRemoteStream.invoke(mediaStream);
    }

    @Override // org.webrtc.PeerConnection.Observer
    public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
        Log.d(this.logTag, "onAddTrack() called with: rtpReceiver = [" + rtpReceiver + "], mediaStreams = [" + mediaStreams + "]");
    }

    @Override // org.webrtc.PeerConnection.Observer
    public void onDataChannel(DataChannel dataChannel) {
        Log.d(this.logTag, "onDataChannel() called with: dataChannel = [" + dataChannel + "]");
    }

    @Override // org.webrtc.PeerConnection.Observer
    public void onIceCandidate(IceCandidate iceCandidate) {
        Intrinsics.checkNotNullParameter(iceCandidate, "iceCandidate");
        Log.d(this.logTag, "onIceCandidate() called with: iceCandidate = [" + iceCandidate + "]");
        // A candidate is sent only when the RtcClient has a signaling client; otherwise it is
        // dropped without a log.
        VideoSignalingClient videoSignalingClient = this.rtcClient.signaling;
        if (videoSignalingClient != null) {
            Intrinsics.checkNotNullParameter(iceCandidate, "iceCandidate");
            try {
                // Both peer ids must be known before a candidate can be addressed. A missing id
                // throws UninitializedPropertyAccessException, which the catch below absorbs.
                String yourDataId = videoSignalingClient.yourDataId;
                if (yourDataId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("yourDataId");
                    throw null;
                } else {
                    String remoteDataId = videoSignalingClient.remoteDataId;
                    if (remoteDataId != null) {
                        // Copies the index, mid and candidate line into the model so the receiving
                        // side can rebuild an IceCandidate from the same three values.
                        int sdpMLineIndex = iceCandidate.sdpMLineIndex;
                        String sdpMid = iceCandidate.sdpMid;
                        Intrinsics.checkNotNullExpressionValue(sdpMid, "iceCandidate.sdpMid");
                        String sdp = iceCandidate.sdp;
                        Intrinsics.checkNotNullExpressionValue(sdp, "iceCandidate.sdp");
                        // Serialized with Gson and rewrapped as a JSONObject, because the socket
                        // emit is given a JSONObject argument rather than the raw string.
                        videoSignalingClient.socket.emit("video:signalExchange", new JSONObject(videoSignalingClient.getGson().toJson(new SignalMessage(yourDataId, remoteDataId, new SignalModel(null, null, new IceCandidateModel(sdpMLineIndex, sdpMid, sdp), null, 11), null, 8))));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("remoteDataId");
                        throw null;
                    }
                }
            } catch (Exception e) {
                // Any failure, including a missing peer id or a JSON error, only prints a stack
                // trace, and that candidate is not sent again.
                e.printStackTrace();
            }
        }
    }

    @Override // org.webrtc.PeerConnection.Observer
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
        Log.d(this.logTag, "onIceCandidatesRemoved() called with: iceCandidates = [" + iceCandidates + "]");
    }

    @Override // org.webrtc.PeerConnection.Observer
    public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        Log.d(this.logTag, "onIceConnectionChange() called with: iceConnectionState = [" + iceConnectionState + "]");
    }

    @Override // org.webrtc.PeerConnection.Observer
    public void onIceConnectionReceivingChange(boolean receiving) {
        Log.d(this.logTag, "onIceConnectionReceivingChange() called with: b = [" + receiving + "]");
    }

    @Override // org.webrtc.PeerConnection.Observer
    public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        Log.d(this.logTag, "onIceGatheringChange() called with: iceGatheringState = [" + iceGatheringState + "]");
    }

    @Override // org.webrtc.PeerConnection.Observer
    public void onRemoveStream(MediaStream mediaStream) {
        Log.d(this.logTag, "onRemoveStream() called with: mediaStream = [" + mediaStream + "]");
    }

    @Override // org.webrtc.PeerConnection.Observer
    public void onRenegotiationNeeded() {
        Log.d(this.logTag, "onRenegotiationNeeded() called");
    }

    @Override // org.webrtc.PeerConnection.Observer
    public void onSignalingChange(PeerConnection.SignalingState signalingState) {
        Log.d(this.logTag, "onSignalingChange() called with: signalingState = [" + signalingState + "]");
    }
}
