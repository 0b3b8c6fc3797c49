/*
 * Sets up one call's signaling and media objects when the call screen creates this view model. The
 * constructor reads the current auth token from the core component and opens a socket-based
 * VideoSignalingClient with it. It then builds an RtcClient that shares that same client, and
 * subscribes a SignalingEventConsumer to the client's message stream. From then on, incoming
 * signaling events drive both the peer connection and the view. The subscription is kept in
 * disposables.
 */
package app.videocall.webrtc;

import app.di.CoreComponentImpl;
import androidx.lifecycle.ViewModel;

import app.chat.signaling.VideoSignalingClient;
import app.di.AppComponentImpl;
import app.di.CoreComponent;
import app.di.Injector;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.socket.client.Socket;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.webrtc.PeerConnection;

import pl.privozo.sympatia.api.TokenManager;

public final class CallViewModel extends ViewModel {
    public final boolean initiator;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public VideoSignalingClient signaling;
    public RtcClient rtcClient;

    public CallViewModel(boolean initiator, String roomId, List<PeerConnection.IceServer> peerIceServers, CallView view) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(peerIceServers, "peerIceServers");
        Intrinsics.checkNotNullParameter(view, "view");
        this.initiator = initiator;
        CoreComponent component = Injector.obtainBaseComponent();
        Intrinsics.checkNotNullExpressionValue(component, "BaseInjector.obtainBaseComponent()");
        TokenManager tokenManager = ((CoreComponentImpl) component).tokenManager.get();
        Intrinsics.checkNotNullExpressionValue(tokenManager, "BaseInjector.obtainBaseComponent().tokenManager");
        String currentToken = tokenManager.getCurrentToken();
        Intrinsics.checkNotNullExpressionValue(currentToken, "BaseInjector.obtainBaseC…tokenManager.currentToken");
        VideoSignalingClient videoSignalingClient = new VideoSignalingClient(currentToken);
        // Cleared at creation; the Disconnected branch of SignalingEventConsumer later sets it to
        // the initiator flag before rejoining the room.
        videoSignalingClient.remoteTrackState = null;
        Socket socket = videoSignalingClient.socket;
        Objects.requireNonNull(socket);
        // Connecting here matters because RtcClient.startRtcCommunication does nothing unless this
        // socket reports connected().
        socket.connect();
        Unit unit = Unit.INSTANCE;
        this.signaling = videoSignalingClient;
        this.rtcClient = new RtcClient(peerIceServers, videoSignalingClient);
        Observable observable;
        Disposable disposable;
        VideoSignalingClient currentSignaling = this.signaling;
        // signaling was just assigned, so the fallback is taken only when messageSubject or the
        // subscription is null; an empty CompositeDisposable is added then so the add below always
        // has a value.
        if (currentSignaling == null || (observable = currentSignaling.messageSubject) == null || (disposable = observable.subscribe(new SignalingEventConsumer(this, view, roomId))) == null) {
            disposable = new CompositeDisposable();
        }
        this.disposables.add(disposable);
    }
}
