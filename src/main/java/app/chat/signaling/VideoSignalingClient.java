/*
 * Socket.IO client for video call signaling. The constructor builds an OkHttp client whose
 * interceptor reads the token back from this instance, then uses it for both websocket and HTTP
 * calls. It opens a manager on the push path over websocket only, and registers a
 * SocketEventListener for the manager's open event and for each video event, each with its own
 * index. The emit methods turn a SignalMessage into JSON through Gson and send it, so yourDataId
 * and remoteDataId must be set before either one is called.
 */
package app.chat.signaling;

import app.call.signaling.SignalEvent;
import app.call.signaling.SignalMessage;
import app.call.signaling.SignalModel;
import app.di.CoreComponentImpl;
import app.di.CoreComponent;
import app.di.Injector;

import com.google.gson.Gson;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.socket.client.IO;
import io.socket.client.Manager;
import io.socket.client.Socket;

import java.net.URI;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import org.webrtc.SessionDescription;

import unnamed.SocketEventListener;

public final class VideoSignalingClient {

    /**
     * One client serves both the websocket factory and the call factory, so every connection
     * carries the cookie and Origin headers.
     */
    public final OkHttpClient client;

    /**
     * A PublishSubject replays nothing, so subscribers only get events sent after they subscribe.
     */
    public final PublishSubject<SignalEvent> messageSubject;

    /**
     * Must be non-null before emitState or emitMessage. Otherwise they send nothing and only print
     * a stack trace.
     */
    public String remoteDataId;

    public Boolean remoteTrackState;

    public Socket socket;
    public final String token;

    /**
     * Same rule as remoteDataId: both ids go into every outgoing SignalMessage.
     */
    public String yourDataId;

    /**
     * The interceptor gets this before construction ends. It reads token only when a request runs,
     * and token is assigned first.
     */
    public VideoSignalingClient(String token) {
        this.token = token;
        OkHttpClient.Builder newBuilder = new OkHttpClient().newBuilder();
        newBuilder.addInterceptor(new AuthCookieInterceptor(this));
        this.client = new OkHttpClient(newBuilder);
        this.messageSubject = PublishSubject.create();
        IO.Options options = new IO.Options();
        options.webSocketFactory = this.client;
        options.callFactory = this.client;
        options.secure = true;
        options.path = "/push/";
        options.transports = new String[]{"websocket"};
        options.query = "service=andro";
        // The system property socket.url, when set, replaces the default base. EIO=4 asks for
        // Engine.IO protocol version 4.
        Manager manager = new Manager(URI.create(System.getProperty("socket.url", "https://socket.messenger.example") + "/push/?service=andro&EIO=4&transport=websocket"), options);
        // reuse the namespace socket if the manager already has one
        Socket socket;
        socket = manager.socket("/sympatia", null);
        this.socket = socket;
        // The manager's open event fires when the transport connects. The namespace events below
        // are registered on the socket.
        manager.on("open", new SocketEventListener(0, this));
        this.socket.on("video:yourData", new SocketEventListener(1, this));
        this.socket.on("video:remoteData", new SocketEventListener(2, this));
        // emitMessage sends on this same event name.
        this.socket.on("video:signalExchange", new SocketEventListener(3, this));
        this.socket.on("video:incomingConnection", new SocketEventListener(4, this));
        this.socket.on("video:connectionAccepted", new SocketEventListener(5, this));
        this.socket.on("video:youAreAlone", new SocketEventListener(6, this));
        this.socket.on("video:remoteEnabledAudioTrack", new SocketEventListener(7, this));
        this.socket.on("video:remoteEnabledVideoTrack", new SocketEventListener(8, this));
    }

    /**
     * Sends the enabled flag with both ids under the event name the caller passes. A missing id
     * throws inside the try and is only printed, so the caller is never told the send failed.
     */
    public final void emitState(boolean enabled, String event) {
        try {
            String yourDataId = this.yourDataId;
            if (yourDataId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("yourDataId");
                throw null;
            }
            String remoteDataId = this.remoteDataId;
            if (remoteDataId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteDataId");
                throw null;
            }
            Boolean state = enabled;
            SignalMessage message = new SignalMessage(yourDataId, remoteDataId, null, state, 4);
            this.socket.emit(event, new JSONObject(getGson().toJson(message)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up Gson from the injector on each call. The cast assumes the base component is
     * CoreComponentImpl.
     */
    public final Gson getGson() {
        CoreComponent obtainBaseComponent = Injector.obtainBaseComponent();
        return ((CoreComponentImpl) obtainBaseComponent).getGson();
    }

    /**
     * Wraps the session description's type and SDP text in a SignalModel and sends it with both
     * ids on video:signalExchange.
     */
    public final void emitMessage(SessionDescription sessionDescription) {
        try {
            String yourDataId = this.yourDataId;
            if (yourDataId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("yourDataId");
                throw null;
            }
            String remoteDataId = this.remoteDataId;
            if (remoteDataId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteDataId");
                throw null;
            }
            SessionDescription.Type type = sessionDescription.type;
            // canonicalForm gives the lowercase WebRTC name, such as "offer" or "answer". A null
            // type fails the check below and is only printed.
            String typeName = type != null ? type.canonicalForm() : null;
            Intrinsics.checkNotNull(typeName);
            SignalModel model = new SignalModel(typeName, sessionDescription.description, null, null, 12);
            SignalMessage message = new SignalMessage(yourDataId, remoteDataId, model, null, 8);
            this.socket.emit("video:signalExchange", new JSONObject(getGson().toJson(message)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
