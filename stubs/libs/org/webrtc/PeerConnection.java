// Stand-in for WebRTC's PeerConnection (webrtc-sdk AAR; a native engine): descriptions made from the local streams' tracks, the remote stream once both descriptions are set, one local ICE candidate; no media flows.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class PeerConnection {

    /** Named by the served IceCandidate. */
    public enum AdapterType { UNKNOWN }

    // parameter types of the observer's callbacks; this stand-in reports no state changes
    public enum IceConnectionState { }

    public enum IceGatheringState { }

    public enum SignalingState { }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    public static class IceServer {
        public final String url;
        public final String username;
        public final String password;

        IceServer(String url, String username, String password) {
            this.url = url;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            return new Builder(url);
        }

        public static class Builder {
            private final String url;
            private String username = "";
            private String password = "";

            Builder(String url) {
                this.url = url;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(url, username, password);
            }
        }
    }

    private final Executor signalingThread;
    private final Observer observer;
    private final List<MediaStream> localStreams = new ArrayList<>();
    private boolean dataChannel;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private MediaStream remoteStream;
    private volatile boolean disposed;

    PeerConnection(Executor signalingThread, Observer observer) {
        this.signalingThread = signalingThread;
        this.observer = observer;
    }

    /** The channel gets its own section in the next description; it carries nothing on this host. */
    public synchronized DataChannel createDataChannel(String label, DataChannel.Init init) {
        dataChannel = true;
        return new DataChannel(0);
    }

    public synchronized boolean addStream(MediaStream stream) {
        return localStreams.add(stream);
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        // The offer holds only the lines built by description(), with no ICE credentials,
        // fingerprint or codec parameters, and the constraints are ignored; WebRTC's engine writes
        // a full SDP.
        SessionDescription offer = new SessionDescription(SessionDescription.Type.OFFER, description());
        post(() -> sdpObserver.onCreateSuccess(offer));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        SessionDescription answer = new SessionDescription(SessionDescription.Type.ANSWER, description());
        post(() -> sdpObserver.onCreateSuccess(answer));
    }

    /** The first local description gathers this host's candidate, on the first section. */
    public synchronized void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        boolean gather = localDescription == null;
        localDescription = description;
        post(sdpObserver::onSetSuccess);
        if (gather) {
            // A single fixed loopback host candidate, sent once per connection; WebRTC gathers
            // candidates from the network interfaces and the ICE servers.
            IceCandidate candidate = new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host");
            post(() -> observer.onIceCandidate(candidate));
        }
        addRemoteStream();
    }

    public synchronized void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        remoteDescription = description;
        // Always succeeds without parsing the description; WebRTC reports a malformed one through
        // onSetFailure.
        post(sdpObserver::onSetSuccess);
        addRemoteStream();
    }

    /** A remote candidate is taken once the remote description is set. */
    public synchronized boolean addIceCandidate(IceCandidate candidate) {
        // The candidate itself is ignored, and only whether a remote description is set decides
        // the result; WebRTC parses the candidate and uses it for connectivity checks.
        return remoteDescription != null;
    }

    public void dispose() {
        // Only stops later callbacks; no native resources are freed, unlike WebRTC's dispose.
        disposed = true;
    }

    public void close() {
        disposed = true;
    }

    /** Once both descriptions are set, the remote side's stream (from its description) is reported. */
    private void addRemoteStream() {
        if (localDescription == null || remoteDescription == null || remoteStream != null) {
            return;
        }
        String kind = "";
        for (String line : remoteDescription.description.split("\r\n")) {
            if (line.startsWith("m=")) {
                kind = line.substring(2, line.indexOf(' '));
            } else if (line.startsWith("a=msid:")) {
                String[] ids = line.substring(7).split(" ");
                if (remoteStream == null) {
                    remoteStream = new MediaStream(ids[0]);
                }
                if (kind.equals(MediaStreamTrack.AUDIO_TRACK_KIND)) {
                    remoteStream.addTrack(new AudioTrack(ids[1]));
                } else {
                    remoteStream.addTrack(new VideoTrack(ids[1]));
                }
            }
        }
        MediaStream stream = remoteStream;
        if (stream != null) {
            post(() -> observer.onAddStream(stream));
        }
    }

    /** A section for each local track (its stream and track ids), and one for the data channel when there is one. */
    private synchronized String description() {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- " + hashCode() + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        int mid = 0;
        for (MediaStream stream : localStreams) {
            List<MediaStreamTrack> tracks = new ArrayList<>(stream.audioTracks);
            tracks.addAll(stream.videoTracks);
            for (MediaStreamTrack track : tracks) {
                sdp.append("m=").append(track.kind()).append(" 9 UDP/TLS/RTP/SAVPF ")
                        .append(track.kind().equals(MediaStreamTrack.AUDIO_TRACK_KIND) ? 111 : 96)
                        .append("\r\na=mid:").append(mid++)
                        .append("\r\na=msid:").append(stream.getId()).append(' ').append(track.id()).append("\r\n");
            }
        }
        if (dataChannel || remoteDescription != null && remoteDescription.description.contains("m=application")) {
            sdp.append("m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\na=mid:").append(mid).append("\r\n");
        }
        return sdp.toString();
    }

    /** Calls back on the signalling thread, in order, until the connection is disposed. */
    private void post(Runnable callback) {
        signalingThread.execute(() -> {
            if (!disposed) {
                callback.run();
            }
        });
    }
}
