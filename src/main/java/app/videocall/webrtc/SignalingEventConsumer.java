/*
 * Turns each signaling event into peer-connection work or a view update. The initiator starts
 * media and sends an offer on Connected. The callee builds its connection when the first SDP
 * arrives, applies it and answers. Each side applies remote ICE candidates as they come, a
 * disconnect triggers a room rejoin, and a rejection causes a new offer. Several branches cast the
 * view to VideoStreamActivity, so the CallView given here must be that activity or a
 * ClassCastException follows. UI changes go to the main thread through runOnUiThread or a
 * main-looper Handler.
 */
package app.videocall.webrtc;

import android.os.Handler;
import android.os.Looper;

import app.chat.signaling.VideoSignalingClient;
import app.videocall.callbacks.AvatarGroupVisibility;
import app.videocall.callbacks.ConnectingStatusUpdater;
import app.videocall.webrtc.sdp.SdpObserverBase;
import app.call.signaling.IceCandidateModel;
import app.videocall.webrtc.signaling.JoinRoomRequest;
import app.call.signaling.SignalEvent;
import app.call.signaling.SignalModel;

import io.reactivex.rxjava3.functions.Consumer;
import io.socket.client.Socket;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import pl.privozo.sympatia.videocalls.activity.VideoStreamActivity;

import unnamed.RemoteStreamCallback;

public final class SignalingEventConsumer<T> implements Consumer<SignalEvent> {
    public final CallViewModel viewModel;
    public final CallView view;
    public final String roomId;

    public SignalingEventConsumer(CallViewModel callViewModel, CallView callView, String roomId) {
        this.viewModel = callViewModel;
        this.view = callView;
        this.roomId = roomId;
    }

    @Override
    public void accept(SignalEvent event) throws JSONException {
        if (event instanceof SignalEvent.Connected) {
            // Only the initiator starts the peer connection here; startRtcCommunication then sends
            // the offer itself.
            if (this.viewModel.initiator) {
                this.viewModel.rtcClient.startRtcCommunication(true, new RemoteStreamCallback(0, this));
            }
            ((VideoStreamActivity) this.view).runOnUiThread(new ConnectingStatusUpdater((VideoStreamActivity) this.view));
        } else if (event instanceof SignalEvent.Ended) {
            // The remote side ended the call, so the screen is closed.
            this.view.finish();
        } else if (event instanceof SignalEvent.SignalReceived) {
            SignalModel offer = ((SignalEvent.SignalReceived) event).signalModel;
            // The callee builds its connection only when remote SDP arrives. Because
            // startRtcCommunication closes and recreates the connection, every SignalReceived
            // event rebuilds it before applying the description.
            if (!this.viewModel.initiator) {
                this.viewModel.rtcClient.startRtcCommunication(false, new RemoteStreamCallback(1, this));
            }
            PeerConnection peerConnection = this.viewModel.rtcClient.peerConnection;
            if (peerConnection != null) {
                SdpObserverBase sdpObserverBase = new SdpObserverBase("localSetRemote");
                String type = offer.type;
                if (type != null) {
                    // The type is lowercased because fromCanonicalForm takes canonical names:
                    // "OFFER" becomes "offer", which maps to SessionDescription.Type.OFFER.
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                    String lowerCase = type.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
                    type = lowerCase;
                }
                peerConnection.setRemoteDescription(sdpObserverBase, new SessionDescription(SessionDescription.Type.fromCanonicalForm(type), offer.sdp));
            }
            RtcClient rtcClient = this.viewModel.rtcClient;
            PeerConnection answerConnection = rtcClient.peerConnection;
            if (answerConnection != null) {
                // The answer is requested on the same connection that just received the remote
                // description; LocalAnswerObserver applies it locally and emits it.
                answerConnection.createAnswer(new LocalAnswerObserver(rtcClient, "localCreateAns"), new MediaConstraints());
            }
        } else if (event instanceof SignalEvent.SignalSent) {
            // On the initiator this carries the peer's answer, so only the remote description is
            // set; no new connection or answer is made.
            SignalModel answer = ((SignalEvent.SignalSent) event).signalModel;
            PeerConnection peerConnection = this.viewModel.rtcClient.peerConnection;
            if (peerConnection != null) {
                SdpObserverBase sdpObserverBase = new SdpObserverBase("localSetRemote");
                String type = answer.type;
                if (type != null) {
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                    String lowerCase = type.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
                    type = lowerCase;
                }
                peerConnection.setRemoteDescription(sdpObserverBase, new SessionDescription(SessionDescription.Type.fromCanonicalForm(type), answer.sdp));
            }
        } else if (event instanceof SignalEvent.CandidateReceived) {
            IceCandidateModel iceCandidateModel = ((SignalEvent.CandidateReceived) event).candidateModel;
            PeerConnection peerConnection = this.viewModel.rtcClient.peerConnection;
            if (peerConnection != null) {
                // Candidates arriving while there is no peer connection are dropped.
                peerConnection.addIceCandidate(new IceCandidate(iceCandidateModel.sdpMid, iceCandidateModel.sdpMLineIndex, iceCandidateModel.candidate));
            }
        } else if (event instanceof SignalEvent.Disconnected) {
            // After a disconnect, the client rejoins the same room by emitting "video:joinRoom"
            // with a JoinRoomRequest serialized to JSON. The client's remoteTrackState is set to
            // this side's initiator flag first.
            CallViewModel callViewModel = this.viewModel;
            VideoSignalingClient signaling = callViewModel.signaling;
            if (signaling != null) {
                boolean initiator = callViewModel.initiator;
                String roomId = this.roomId;
                Intrinsics.checkNotNullParameter(roomId, "roomId");
                signaling.remoteTrackState = initiator;
                Socket socket = signaling.socket;
                Object[] args = new Object[1];
                String json = signaling.getGson().toJson(new JoinRoomRequest(roomId));
                args[0] = new JSONObject(json);
                socket.emit("video:joinRoom", args);
            }
        } else if (event instanceof SignalEvent.Rejected) {
            // A rejection causes a fresh offer on the existing connection, which also creates
            // another data channel.
            this.viewModel.rtcClient.createOffer();
        } else if (event instanceof SignalEvent.SpeakerToggled) {
            CallView callView = this.view;
            SignalEvent.SpeakerToggled videoEvent = (SignalEvent.SpeakerToggled) event;
            Intrinsics.checkNotNullParameter(videoEvent, "event");
            // Visibility updates wait 200 ms when the remote speaker turns on and run at once when
            // it turns off.
            new Handler(Looper.getMainLooper()).postDelayed(new AvatarGroupVisibility((VideoStreamActivity) callView, videoEvent), videoEvent.enabled ? 200 : 0);
        } else if (event instanceof SignalEvent.MuteToggled) {
            CallView callView = this.view;
            SignalEvent.MuteToggled audioEvent = (SignalEvent.MuteToggled) event;
            VideoStreamActivity videoStreamActivity = (VideoStreamActivity) callView;
            Intrinsics.checkNotNullParameter(audioEvent, "videoMessageType");
            // Unlike the speaker branch, this calls the activity directly on the thread that
            // delivered the event.
            videoStreamActivity.handleRemoteAudioOnOff(audioEvent);
        }
    }
}
