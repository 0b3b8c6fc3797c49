/*
 * Drives one video call's signalling: init opens a WebSocketManager with the current token, builds
 * a WebRtcHelper over the same socket, and routes every incoming signal message through
 * handleSignalMessage. The expected order is Connected, which joins the room, then
 * ConnectionAccepted, where only the initiator starts RTC, then Offer, where the other side starts
 * RTC, applies the remote SDP and answers, then Answer, which applies the remote SDP on the
 * initiator, with Candidate messages adding ICE candidates along the way. Screen-level effects go
 * out through the View callbacks, and onDestroy drops the subscription.
 */
package pl.privozo.sympatia.videocalls

import android.content.Context
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kh.WebSocketManager
import org.webrtc.AudioTrack
import org.webrtc.CameraVideoCapturer
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription
import org.webrtc.VideoSink
import org.webrtc.VideoTrack
import pl.privozo.sympatia.videocalls.conection.CustomSdpObserver
import pl.privozo.sympatia.videocalls.models.VideoMessageType
import app.di.CoreComponent
import app.di.Injector
import java.util.Locale

class VideoStreamViewModel(
    isMeInitiator: Boolean,
    roomId: String,
    peerIceServers: List<PeerConnection.IceServer>,
    view: View
) : ViewModel() {
    /**
     * Decides which side starts RTC on acceptance and which waits for the offer.
     */
    private val isMeInitiator: Boolean
    var websocketManager: WebSocketManager? = null

    /**
     * Created in init, before the subscription is made, so the message handlers can always reach
     * it.
     */
    internal var webRtcHelper: WebRtcHelper


    private val compositeDisposable = CompositeDisposable()


    /**
     * Clears the signal subscription; later messages are no longer handled.
     */
    fun onDestroy() {
        compositeDisposable.clear()
    }

    fun enableCamera(listener: (VideoTrack) -> Unit) {
        webRtcHelper.enableCamera(listener)
    }

    fun initRtc(
        appContext: Context,
        base: EglBase?,
        localGLSurfaceView: VideoSink,
        capturer: CameraVideoCapturer?
    ) {
        webRtcHelper.initRtc(appContext, base, localGLSurfaceView, capturer)
    }

    fun mute(
        listener: (AudioTrack) -> Unit
    ) {
        webRtcHelper.mute(listener)
    }

    fun closeVideo() {
        webRtcHelper.closeVideo()
    }

    init {
        this.isMeInitiator = isMeInitiator

        val tokenManager =
            (Injector.obtainBaseComponent() as CoreComponent).tokenManager

        val mWebsocketManager =
            WebSocketManager(
                tokenManager.getCurrentToken()
            )

        mWebsocketManager.connect()

        websocketManager = mWebsocketManager
        // Shares the websocket with the helper, which presumably sends offers, answers and
        // candidates over it.
        webRtcHelper =
            WebRtcHelper(
                peerIceServers,
                mWebsocketManager
            )

        // websocketManager was assigned just above, so the empty CompositeDisposable fallback is
        // only there to satisfy nullability.
        compositeDisposable.add(
            websocketManager?.getConnectionAcceptedObserver()?.subscribe { signalMessageType ->
            handleSignalMessage(
                this,
                signalMessageType,
                view,
                roomId
            )
        }
                   ?: CompositeDisposable()

        )
    }

    companion object {
        /**
         * Static and handed the view model explicitly; the view and roomId are those captured in
         * init.
         */
        private fun handleSignalMessage(
            viewModel: VideoStreamViewModel,
            msgType: VideoMessageType,
            view:View,
            roomId:String
        ) {
            if (msgType is VideoMessageType.ConnectionAcceptedMessageType) {
                val isMeInitiator = viewModel.isMeInitiator

                // Only the initiator starts RTC here; the other peer starts when the offer
                // arrives.
                if (isMeInitiator) {
                    val webRtcHelper = viewModel.webRtcHelper
                    webRtcHelper.startRtcCommunication(
                        isMeInitiator
                    ) { stream ->
                        view.onRemoteStream(
                            stream
                        )
                    }
                }
                view.onAcceptedConnection()
            } else if (msgType is VideoMessageType.HangupMessageType) {
                view.finish()
            } else if (msgType is VideoMessageType.OfferMessageType) {
                val message = msgType

                val signalModel = message.signalModel

                val isMeInitiator = viewModel.isMeInitiator

                // The non-initiator sets up its peer before applying the offer, so localPeer
                // exists for the calls below.
                if (!isMeInitiator) {
                    viewModel.webRtcHelper.startRtcCommunication(
                        isMeInitiator
                    ) { stream ->
                        view.onRemoteStream(
                            stream
                        )
                    }
                }

                // If localPeer is still null, the description is skipped without any error.
                val peerConnection = viewModel.webRtcHelper.localPeer
                peerConnection?.setRemoteDescription(
                    CustomSdpObserver(
                        "localSetRemote"
                    ),
                    SessionDescription(
                        SessionDescription.Type.fromCanonicalForm(
                            signalModel.type?.lowercase(
                                Locale.getDefault()
                            )
                        ),
                        signalModel.sdp
                    )
                )

                // The answer is created after the remote offer has been set.
                viewModel.webRtcHelper.doAnswer()
            } else if (msgType is VideoMessageType.AnswerMessageType) {
                val message = msgType
                val signalModel = message.signalModel

                val peerConnection = viewModel.webRtcHelper.localPeer
                peerConnection?.setRemoteDescription(
                    CustomSdpObserver(
                        "localSetRemote"
                    ),
                    SessionDescription(
                        SessionDescription.Type.fromCanonicalForm(
                            signalModel.type?.lowercase(
                                Locale.getDefault()
                            )
                        ),
                        signalModel.sdp
                    )
                )
            } else if (msgType is VideoMessageType.CandidateMessageType) {
                val message = msgType
                val iceCandidateModel = message.candidateModel
                val peerConnection = viewModel.webRtcHelper.localPeer
                // Candidates that arrive while localPeer is null are dropped.
                peerConnection?.addIceCandidate(
                    IceCandidate(
                        iceCandidateModel.sdpMid, iceCandidateModel.sdpMLineIndex, iceCandidateModel.candidate
                    )
                )
            } else if (msgType is VideoMessageType.ConnectedMessageType) {
                val websocketManager = viewModel.websocketManager
                // Joins the room once the socket reports it is connected, passing this side's
                // role.
                websocketManager?.joinToRoom(
                    viewModel.isMeInitiator,
                    roomId
                )
            } else if (msgType is VideoMessageType.RenegotiateMessageType) {
                // A renegotiation request makes this side send a fresh offer.
                viewModel.webRtcHelper.createOffer()
            } else if (msgType is VideoMessageType.RemoteVideoOnOff) {
                view.remoteVideoOnOff(msgType)
            } else if ( msgType is VideoMessageType.RemoteAudioOnOff) {
                view.remoteAudioOnOff(msgType)
            }

        }
    }

    /**
     * Implemented by the call screen; the handlers call these methods from inside the websocket
     * subscription.
     */
    interface View {
        fun onRemoteStream(mediaStream: MediaStream)
        fun onAcceptedConnection()
        fun finish()

        fun remoteVideoOnOff(msgType: VideoMessageType.RemoteVideoOnOff)
        fun remoteAudioOnOff(msgType: VideoMessageType.RemoteAudioOnOff)
    }

}
