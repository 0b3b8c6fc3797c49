/*
 * Runs a one-to-one WebRTC video call screen: it reads the call setup response, builds ICE servers
 * and a CallViewModel, starts a foreground notification service, then, once camera and microphone
 * permissions are granted, creates the EGL context, camera capturer, peer connection factory and
 * local tracks. The view model reports back through the CallView callbacks, which attach the
 * remote stream, start a per-second timer and close the screen when the call ends. Push
 * notifications and broadcasts can end or mute the call from outside. initActivity must run before
 * init, which reads mViewModel, and hangUp tears everything down.
 */
package pl.privozo.sympatia.videocalls.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.core.ImageLoader
import app.di.Injector
import app.shared.core.resources.R
import app.userstatus.CachedUserStatusManager
import app.videocall.webrtc.CallView
import app.videocall.webrtc.CallViewModel
import app.videocall.webrtc.IntegerSource
import app.videocall.webrtc.TickCounter as TickHelper
import app.videocall.callbacks.AvatarLoader
import app.videocall.callbacks.CallStatusConsumer
import app.videocall.callbacks.CallTimerConsumer
import app.videocall.callbacks.ErrorLogger
import app.videocall.callbacks.LocalPreviewLayoutUpdater
import app.call.signaling.SignalMessage
import app.call.signaling.SignalEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import org.webrtc.Camera1Enumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.Logging
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer
import org.webrtc.voiceengine.WebRtcAudioUtils
import pl.privozo.sympatia.api.model.response.data.InitVideoCallResponseData
import pl.privozo.sympatia.base.BaseActivity
import pl.privozo.sympatia.notifications.model.MessagePush
import app.push.NotificationBusImpl
import pl.privozo.sympatia.videocalls.notification.InCallNotificationService
import java.util.concurrent.TimeUnit

open class VideoStreamActivity : BaseActivity(), CallView {

    /**
     * Set in initActivity: true only when the response's caller username equals the locally cached
     * user name, and passed into CallViewModel.
     */
    @JvmField var isCaller: Boolean = false

    /**
     * One EGL context shared by both renderers, the capture texture helper and the codec
     * factories; created in setupViews and released, then nulled, in hangUp.
     */
    private var eglBase: EglBase? = null

    /**
     * Per-second call timer started in onRemoteStream; disposed in hangUp so it stops once the
     * call ends.
     */
    private var remoteTimer: Disposable? = null

    /**
     * Set by hangUp so that onResume finishes the screen when a decline broadcast ended the call
     * while the activity was in the background.
     */
    private var callEnded = false

    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    private var videoCapturer: CameraVideoCapturer? = null

    private lateinit var mViewModel: CallViewModel
    /**
     * Guards the end-of-call toast so repeated end signals, such as push types 37 and -99 both
     * arriving, show it only once.
     */
    private var endToastShown = false

    @JvmField var initVideoCallResponseData: InitVideoCallResponseData? = null
    private val initResponse get() = initVideoCallResponseData
    @JvmField var roomId: String = ""
    @JvmField var username = ""
    /**
     * Filled in initActivity from the response before the view model is built, so the list must be
     * complete before CallViewModel is constructed.
     */
    private val iceServers: MutableList<PeerConnection.IceServer> = mutableListOf()
    /**
     * Every push delivered through registerForPushes is appended here, whatever its type.
     */
    private val pushMessages = ArrayList<MessagePush>()

    /**
     * Holds the speakerphone value the next toggleSpeaker call will apply, not the current state.
     */
    private var loudSpeakerOn = true

    /**
     * Registered in initActivity, after mViewModel exists, so mute can safely read the view model;
     * the command comes from the "action" extra.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context == null || intent == null) return
            val action = intent.getStringExtra("action")
            when (action) {
                "decline_call" -> hangUp()
                "mute_microphone" -> mute()
            }
        }
    }

    /*
      Video Streaming Activity methods and lifecycle callbacks
    */

    private fun mute() {
        // Flips the local audio track, then updates the mic icon, the preview muted badge and
        // tells the remote side the new state; with no track nothing happens.
        val localAudioTrack = mViewModel.rtcClient.localAudioTrack
        localAudioTrack?.setEnabled(!localAudioTrack.enabled())
        localAudioTrack?.let { track ->
            findViewById<ImageView>(R.id.iv_mic).setImageResource(if (track.enabled()) R.drawable.ic_mic_on else R.drawable.ic_mic_off)
            findViewById<ImageView>(R.id.iv_preview_mic).visibility = if (track.enabled()) View.GONE else View.VISIBLE
            mViewModel.rtcClient.signaling?.emitState(track.enabled(), "video:enabledAudioTrack")
        }
    }

    private fun toggleSpeaker() {
        // First call from initActivity turns the speakerphone on and flips the flag to false,
        // showing the filled icon; the next tap turns it off and flips back to true with the
        // outline icon.
        val manager = getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        manager?.isSpeakerphoneOn = loudSpeakerOn
        loudSpeakerOn = loudSpeakerOn.not()
        if (loudSpeakerOn) findViewById<ImageView>(R.id.iv_loud_speaker).setImageResource(R.drawable.ic_speaker_outline)
        else findViewById<ImageView>(R.id.iv_loud_speaker).setImageResource(R.drawable.ic_speaker_fill)
    }

    private fun setupViews() {
        // Both renderers must be initialised with this context before frames are added, and init
        // relies on eglBase being set here before it builds the texture helper and codec
        // factories.
        val base = EglBase.create()
        findViewById<SurfaceViewRenderer>(R.id.local_gl_surface_view).init(base.eglBaseContext, null)
        findViewById<SurfaceViewRenderer>(R.id.remote_gl_surface_view).init(base.eglBaseContext, null)
        eglBase = base
        var remoteUsername = initResponse?.results?.remoteUsername ?: ""

        // When the response names the local user as the remote party, the caller's name is shown
        // instead; for example, if the local user is "ann" and remoteUsername is "ann", the label
        // shows the callerUsername.
        if (remoteUsername == Injector.obtainBaseComponent().userStatusManager.userName)
            remoteUsername = initResponse?.results?.callerUsername ?: ""

        findViewById<AppCompatTextView>(R.id.tv_username).text = "@$remoteUsername"
    }

    private fun hangUp() {
        // Flagged first so onResume can close the screen even if the teardown below throws.
        callEnded = true
        remoteTimer?.dispose()

        // hangUp also runs from onDestroy, which can happen before initActivity has built the view
        // model.
        if (::mViewModel.isInitialized) {
            mViewModel.run {
                rtcClient.signaling?.let { signaling ->
                    try {
                        val message = SignalMessage(signaling.yourDataId, signaling.remoteDataId, null, null, 12)
                        signaling.socket.emit("video:hangup", JSONObject(signaling.gson.toJson(message)))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                rtcClient.signaling?.socket?.close()
                rtcClient.peerConnection?.dispose()
                rtcClient.peerConnection = null
            }
        }

        // Always safe to dispose because tickSubscription starts as an empty CompositeDisposable
        // before init replaces it.
        tickSubscription.dispose()

        // stopCapture can throw InterruptedException; catching it lets the capturer still be
        // disposed.
        try {
            videoCapturer?.stopCapture()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        videoCapturer?.dispose()
        // Capturer, texture helper and EGL fields are nulled so the second hangUp call, from
        // onDestroy after the hangup button, skips them.
        videoCapturer = null

        surfaceTextureHelper?.dispose()
        surfaceTextureHelper = null

        findViewById<SurfaceViewRenderer>(R.id.local_gl_surface_view)?.release()
        findViewById<SurfaceViewRenderer>(R.id.remote_gl_surface_view)?.release()
        eglBase?.release()
        eglBase = null

        // Stops the in-call notification service started in initActivity.
        stopService(Intent(this, InCallNotificationService::class.java))
    }

    override fun handleCallEnded() {
        if (!endToastShown) {
            endToastShown = true
            Toast.makeText(this, "Połączenie zakończone", Toast.LENGTH_SHORT).show()
        }

        // Finishes on every end signal, even when the toast was already shown.
        finish()
    }

    override fun handleRemoteAudioOnOff(event: SignalEvent.MuteToggled) {
        // Shows the remote muted badge when the remote side reports its audio disabled.
        findViewById<ImageView>(R.id.v_mic_off)?.visibility = if (event.enabled) View.GONE else View.VISIBLE
    }

    fun init() {
        // Resets the shared countdown to 35 and disposes any earlier tick observer before a new
        // subscription starts, so two counters never run at once.
        TickHelper.secondsLeft = 35
        TickHelper.tickObserver?.dispose()

        val tickObservable = Observable.create(IntegerSource.INSTANCE)

        // Ticks are produced on the io scheduler and delivered to CallStatusConsumer on the main
        // thread; errors go to ErrorLogger.
        tickSubscription = tickObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallStatusConsumer<Any>(this), ErrorLogger.INSTANCE)

        // Must run before the capturer and factory setup, which read eglBase.
        setupViews()

        var capturer: CameraVideoCapturer? = null
        val enumerator = Camera1Enumerator(false)
        val tag = tag
        val deviceNames = enumerator.deviceNames

        Logging.d(tag, "Looking for front facing cameras.")
        // Prefers the first front camera that yields a capturer; only if none does are back
        // cameras tried, and with no camera at all videoCapturer stays null and no texture helper
        // is made.
        for (deviceName in deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                Logging.d(tag, "Creating front facing camera capturer.")
                capturer = enumerator.createCapturer(deviceName, null)
                if (capturer != null) break
            }
        }

        if (capturer == null) {
            Logging.d(tag, "Looking for other cameras.")
            for (deviceName in deviceNames) {
                if (!enumerator.isFrontFacing(deviceName)) {
                    Logging.d(tag, "Creating other camera capturer.")
                    capturer = enumerator.createCapturer(deviceName, null)
                    if (capturer != null) break
                }
            }
        }

        videoCapturer = capturer

        if (videoCapturer != null)
            surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", eglBase?.eglBaseContext)

        // Set up the peer connection factory and the local audio and video tracks
        val rtcClient = mViewModel.rtcClient
        val base = eglBase
        val localView = findViewById<SurfaceViewRenderer>(R.id.local_gl_surface_view)
        val sourceCapturer = videoCapturer

        // The factory must be initialised before the builder below creates it, and the audio
        // settings must be set before the audio source is made.
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(this).createInitializationOptions()
        )
        WebRtcAudioUtils.setDefaultSampleRateHz(48000)
        WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true)
        WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true)
        WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(true)

        val options = PeerConnectionFactory.Options()
        // Both codec factories share the EGL context so hardware encoding and decoding can use the
        // same GL context as the renderers.
        val encoderFactory = DefaultVideoEncoderFactory(base?.eglBaseContext, true, true)
        val decoderFactory = DefaultVideoDecoderFactory(base?.eglBaseContext)
        rtcClient.factory = PeerConnectionFactory.builder()
            .setOptions(options)
            .setVideoEncoderFactory(encoderFactory)
            .setVideoDecoderFactory(decoderFactory)
            .createPeerConnectionFactory()
        rtcClient.constraints = MediaConstraints()
        MediaConstraints()

        // The video source is created before the capturer is initialised, because the capturer is
        // bound to this source's capturerObserver.
        rtcClient.videoSource = rtcClient.factory?.createVideoSource(sourceCapturer?.isScreencast ?: false)
        rtcClient.localVideoTrack = rtcClient.factory?.createVideoTrack("video0", rtcClient.videoSource)
        rtcClient.audioSource = rtcClient.factory?.createAudioSource(rtcClient.constraints)
        rtcClient.localAudioTrack = rtcClient.factory?.createAudioTrack("audio0", rtcClient.audioSource)
        // Local frames go straight to the local renderer for the self preview.
        rtcClient.localVideoTrack?.addSink(localView)

        videoCapturer?.initialize(surfaceTextureHelper, this, mViewModel.rtcClient.videoSource?.capturerObserver)
        // Capture runs at 640 by 360 pixels and 15 frames per second.
        videoCapturer?.startCapture(640, 360, 15)

        findViewById<SurfaceViewRenderer>(R.id.remote_gl_surface_view)?.setMirror(true)
    }

    /**
     * Starts as an empty disposable so hangUp can dispose it even when init never ran, for example
     * after a denied permission.
     */
    @JvmField var tickSubscription: Disposable = CompositeDisposable()

    open fun initActivity() {
        // The own photo is loaded into pv_preview, which is shown in place of the local video
        // while the camera track is off.
        ImageLoader.with(this).load(CachedUserStatusManager.getInstance_(this).photoPath).into(findViewById<ImageView>(R.id.pv_preview))
        isCaller = initResponse?.results?.callerUsername == CachedUserStatusManager.getInstance_(this).userName
        // Each response entry is expanded into one IceServer per URL; credentials are attached
        // only when both userName and credential are non-null, so an entry with two URLs and
        // credentials yields two authenticated servers.
        initResponse?.results?.iceServers?.forEach { iceServer ->
            if (iceServer.userName == null || iceServer.credential == null)
                iceServer.urls.forEach { url ->
                    iceServers.add(PeerConnection.IceServer.builder(url).createIceServer())
                }
            else
                iceServer.urls.forEach { url ->
                    iceServers.add(PeerConnection.IceServer.builder(url)
                        .setUsername(iceServer.userName)
                        .setPassword(iceServer.credential)
                        .createIceServer())
                }

        }

        mViewModel = CallViewModel(isCaller, roomId, iceServers, this)

        val intent = Intent(this, InCallNotificationService::class.java)

        // The notification shows the username field when set, otherwise the response's remote
        // username, or an empty name.
        val userName = if (!TextUtils.isEmpty(username)) username else initResponse?.results?.remoteUsername ?: ""
        val nextIntent = intent.putExtra("username", userName)

        // From Android O the service must be started as a foreground service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            startForegroundService(nextIntent)
        else
            startService(nextIntent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            registerReceiver(receiver, IntentFilter.create("action", "*/*"), Context.RECEIVER_NOT_EXPORTED)
        else
            registerReceiver(receiver, IntentFilter.create("action", "*/*"))

        // Applies the initial true flag, so calls begin on the loudspeaker.
        toggleSpeaker()

        findViewById<FrameLayout>(R.id.btn_videocam).setOnClickListener {
            val localVideoTrack = mViewModel.rtcClient.localVideoTrack
            // Toggles the camera track, sends its state to the remote side, swaps the icon and
            // shows the own photo while video is off.
            localVideoTrack?.setEnabled(!localVideoTrack.enabled())

            localVideoTrack?.let { track ->
                mViewModel.rtcClient.signaling?.emitState(track.enabled(), "video:enabledVideoTrack")
                findViewById<ImageView>(R.id.iv_videocam).setImageResource(if (track.enabled()) R.drawable.ic_videocam_on else R.drawable.ic_videocam_off)
                findViewById<ImageView>(R.id.pv_preview).visibility = if (track.enabled()) View.GONE else View.VISIBLE
            }
        }

        findViewById<FrameLayout>(R.id.btn_loud_speaker).setOnClickListener { toggleSpeaker() }

        findViewById<FrameLayout>(R.id.btn_mic).setOnClickListener { mute() }

        findViewById<FrameLayout>(R.id.btn_hangup).setOnClickListener {
            // hangUp alone does not close the screen, so finish follows here.
            hangUp()
            finish()
        }

        findViewById<FrameLayout>(R.id.btn_switch_camera).setOnClickListener {
            videoCapturer?.switchCamera(null)
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val cameraPermissionState = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        val recordPermissionState = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)

        // With both permissions already held init runs now; otherwise it runs from
        // onRequestPermissionsResult under request code 123.
        if (cameraPermissionState == PackageManager.PERMISSION_GRANTED && recordPermissionState == PackageManager.PERMISSION_GRANTED)
            init()
        else
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                123
            )

        subscriptions.add(reactiveRequestFactory.getUserProfile(username).subscribe(AvatarLoader<Any, Any>(this)))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.BLACK
        }
        turnScreenOnAndKeyguardOff()
        registerForPushes()
    }

    override fun onDestroy() {
        super.onDestroy()

        // unregisterReceiver throws IllegalArgumentException when the receiver was never
        // registered, as when the activity is destroyed before initActivity.
        try {
            unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {

        }

        if (::mViewModel.isInitialized) mViewModel.disposables.clear()

        hangUp()
    }

    override fun onRemoteStream(mediaStream: MediaStream) {
        // Starts a one-second interval feeding CallTimerConsumer on the main thread; it is
        // disposed in hangUp.
        val callTimer = Observable.interval(1, TimeUnit.SECONDS)
        remoteTimer = callTimer.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation()).subscribe(CallTimerConsumer<Any>(this))

        // Only the first remote video track is rendered; a stream with no video track shows
        // nothing.
        mediaStream.videoTracks.firstOrNull()?.addSink(findViewById<SurfaceViewRenderer>(R.id.remote_gl_surface_view))
        runOnUiThread(LocalPreviewLayoutUpdater(this))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both permissions must be granted, PERMISSION_GRANTED being 0; a denial, a different
        // count or an empty result from a cancelled dialog closes the screen.
        if (requestCode == 123 && grantResults.size == 2 && grantResults[0] == 0 && grantResults[1] == 0)
            init()
        else
            finish()
    }

    override fun onResume() {
        super.onResume()
        if (callEnded) finish()
    }

    fun registerForPushes() {
        // Subscribed in onCreate, so pushes arriving before the call setup can already close the
        // screen.
        subscriptions.add((Injector.obtainBaseComponent().videoNotificationBus as NotificationBusImpl).messagePushSubject
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(object : Consumer<MessagePush> {
                    override fun accept(message: MessagePush) {
                        pushMessages.add(message)
                        // 34: call cancelled; 37 and -99: call ended
                        when (message.notificationType) {
                            34 -> finish()
                            37, -99 -> handleCallEnded()
                        }
                    }
                }))
    }

    /**
     * Delegates straight to findViewById; nothing is cached.
     */
    open fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    companion object {
        const val defaultCode = 0

        /**
         * The call screen for a room, as the answering screens open it.
         */
        @JvmStatic
        fun createIntent(context: Context, username: String?, roomId: String?, userMd5: String?, data: InitVideoCallResponseData?): Intent =
            VideoStreamActivity_.IntentBuilder(context).username(username).roomId(roomId)
                .initVideoCallResponseData(data).get().putExtra("userMd5", userMd5)
    }

}
