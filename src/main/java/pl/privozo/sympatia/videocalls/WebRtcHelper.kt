/*
 * Sets up and runs the media side of a WebRTC video call. initRtc must run first: it builds the
 * PeerConnectionFactory, the camera video track (also drawn to a local sink) and the audio track.
 * startRtcCommunication then creates the peer connection, and on the caller side it also sends an
 * offer. Offers, answers and ICE candidates produced here are sent out through websocketManager,
 * and remote streams go to the given callback. mute and enableCamera toggle the local tracks and
 * report the new state, and closeVideo ends signalling and releases everything the factory
 * created.
 */
package pl.privozo.sympatia.videocalls

import android.content.Context

import jb.Callback

import kh.WebSocketManager

import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.CameraVideoCapturer
import org.webrtc.DataChannel
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import org.webrtc.VideoSink
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import org.webrtc.voiceengine.WebRtcAudioUtils

import pl.privozo.sympatia.videocalls.conection.CustomPeerConnectionObserver
import pl.privozo.sympatia.videocalls.conection.CustomSdpObserver

/**
 * When websocketManager is null, every signalling call is skipped, but local media still works.
 */
internal class WebRtcHelper(
    val peerIceServers: List<PeerConnection.IceServer>,
    val websocketManager: WebSocketManager?
) {
    private var localVideoTrack: VideoTrack? = null
    var videoSource: VideoSource? = null
    private var localAudioTrack: AudioTrack? = null
    private var audioSource: AudioSource? = null
    /**
     * Every method reaches the peer through ?., so calls made before startRtcCommunication, or
     * after closeVideo clears it, do nothing.
     */
    var localPeer: PeerConnection? = null
    private var peerConnectionFactory: PeerConnectionFactory? = null
    private var audioConstraints: MediaConstraints? = null
    private var videoConstraints: MediaConstraints? = null
    private var sdpConstraints: MediaConstraints? = null

    /**
     * If initRtc has not run, the factory is null and localPeer ends up null rather than throwing.
     */
    private fun createPeerConnection(onRemoteStream: Callback) {
        // A later offer builds a new peer; the one it replaces is closed first.
        localPeer?.close()
        localPeer = peerConnectionFactory?.createPeerConnection(
            peerIceServers,
            object : CustomPeerConnectionObserver("localPeerCreation") {
                override fun onIceCandidate(iceCandidate: IceCandidate) {
                    super.onIceCandidate(iceCandidate)
                    // Each candidate gathered locally is forwarded so the remote side can add it.
                    websocketManager?.emitIceCandidate(iceCandidate)
                }

                override fun onAddStream(mediaStream: MediaStream) {
                    super.onAddStream(mediaStream)
                    onRemoteStream.invoke(mediaStream)
                }
            }
        )
        // The tracks are attached right away, so they are present in the SDP built later by
        // createOffer or doAnswer.
        addStreamToLocalPeer()
    }

    private fun addStreamToLocalPeer() {
        // A new stream labelled "stream0" is built on each call from the two tracks created in
        // initRtc.
        val stream = peerConnectionFactory?.createLocalMediaStream("stream0")
        stream?.apply {
            addTrack(localVideoTrack)
            addTrack(localAudioTrack)
        }
        localPeer?.addStream(stream)
    }

    private fun setAudioConfig() {
        // These are process-wide settings, so they are applied in initRtc before the factory is
        // built.
        WebRtcAudioUtils.setDefaultSampleRateHz(48000)
        WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true)
        WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true)
        WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(true)
    }

    /**
     * WebRTC can only build an answer once the remote offer has been set as localPeer's remote
     * description.
     */
    fun doAnswer() {
        localPeer?.createAnswer(object : CustomSdpObserver("localCreateAns") {
            override fun onCreateSuccess(sessionDescription: SessionDescription) {
                super.onCreateSuccess(sessionDescription)
                localPeer?.setLocalDescription(CustomSdpObserver("localSetLocal"), sessionDescription)
                // The SDP is sent without waiting for setLocalDescription to finish.
                websocketManager?.emitMessage(sessionDescription)
            }
        }, MediaConstraints())
    }

    fun createOffer() {
        sdpConstraints = MediaConstraints()
        localPeer?.apply {
            // The data channel is created before the offer, so the offer includes a data section.
            createDataChannel("dataChannel", DataChannel.Init().apply { id = 0 })
        }
        localPeer?.createOffer(object : CustomSdpObserver("localCreateOffer") {
            override fun onCreateSuccess(sessionDescription: SessionDescription) {
                super.onCreateSuccess(sessionDescription)
                localPeer?.setLocalDescription(
                    CustomSdpObserver("localSetLocalDesc"),
                    sessionDescription
                )
                websocketManager?.emitMessage(sessionDescription)
            }
        }, sdpConstraints)
    }

    /**
     * Signalling stops first, then the peer, sources and factory are disposed, with the factory
     * last because it created the rest.
     */
    fun closeVideo() {
        websocketManager?.emitHangup()
        websocketManager?.disconnect()
        // Disposing the peer disposes the local stream and its tracks; without a peer they are
        // disposed here.
        if (localPeer == null) {
            localVideoTrack?.dispose()
            localAudioTrack?.dispose()
        }
        localPeer?.dispose()
        // Clearing each field makes a second closeVideo call skip objects that are already
        // disposed.
        localPeer = null
        localVideoTrack = null
        localAudioTrack = null
        videoSource?.dispose()
        videoSource = null
        audioSource?.dispose()
        audioSource = null
        peerConnectionFactory?.dispose()
        peerConnectionFactory = null
    }

    /**
     * Does nothing before initRtc. The listener sees the track after the toggle, and the remote
     * side is sent the new enabled value, e.g. true becomes false.
     */
    fun mute(listener: (AudioTrack) -> Unit) {
        val localAudioTrack = this.localAudioTrack
        if (localAudioTrack != null) {
            localAudioTrack.setEnabled(!localAudioTrack.enabled())
            listener.invoke(localAudioTrack)
            websocketManager?.emitAudioEnabled(localAudioTrack.enabled())
        }
    }

    /**
     * Mirrors mute, but the state is emitted before the listener runs.
     */
    fun enableCamera(listener: (VideoTrack) -> Unit) {
        val localVideoTrack = this.localVideoTrack
        if (localVideoTrack != null) {
            localVideoTrack.setEnabled(!localVideoTrack.enabled())
            websocketManager?.emitVideoEnabled(localVideoTrack.enabled())
            listener.invoke(localVideoTrack)
        }
    }

    /**
     * Returns silently, with no retry, if initRtc has not run or the socket is not connected.
     */
    fun startRtcCommunication(isCaller: Boolean, onRemoteStream: Callback) {
        if (localVideoTrack != null) {
            if (websocketManager?.isConnected() == true) {
                createPeerConnection(onRemoteStream)
                if (isCaller) {
                    createOffer()
                }
            }
        }
    }

    /**
     * capturer must be non-null because it is dereferenced with !!, while a null base gives the
     * codec factories a null EGL context.
     */
    fun initRtc(
        appContext: Context,
        base: EglBase?,
        localGLSurfaceView: VideoSink,
        capturer: CameraVideoCapturer?
    ) {
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(appContext)
                .createInitializationOptions()
        )
        setAudioConfig()
        val options = PeerConnectionFactory.Options()
        val encoderFactory =
            DefaultVideoEncoderFactory(base?.eglBaseContext, true, true)
        val decoderFactory = DefaultVideoDecoderFactory(base?.eglBaseContext)

        peerConnectionFactory = PeerConnectionFactory.builder()
            .setOptions(options)
            .setVideoEncoderFactory(encoderFactory)
            .setVideoDecoderFactory(decoderFactory)
            .createPeerConnectionFactory()

        audioConstraints = MediaConstraints()
        videoConstraints = MediaConstraints()

        // Only the capturer's screencast flag is used here.
        videoSource = peerConnectionFactory?.createVideoSource(capturer!!.isScreencast)
        localVideoTrack = peerConnectionFactory?.createVideoTrack("video0", videoSource)

        audioSource = peerConnectionFactory?.createAudioSource(audioConstraints)
        localAudioTrack = peerConnectionFactory?.createAudioTrack("audio0", audioSource)

        // Local frames go to the preview sink as well as to the peer.
        localVideoTrack?.addSink(localGLSurfaceView)
    }
}
