/*
 * Shows an incoming video call over the lock screen, using the call's push payload, and lets the
 * user accept or decline it. onCreate binds the layout by hand, fills in the caller's name and
 * photo, and checks the push's age. If the push is more than 20 seconds old it relaunches the app;
 * otherwise it schedules a CallTimeoutHandler for the rest of that window, and below Android O it
 * loops a ringtone. Accepting asks the server to start the call, and only a successful response
 * with data hands over to the parent's call setup. Declining or pressing back ends in
 * showMissedCallAndFinish, and each of these exits calls stopIncomingCallAlert.
 */
package pl.privozo.sympatia.videocalls.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.app.ActivityCompat;

import app.core.ImageLoader;
import app.core.calls.R;
import app.core.calls.databinding.LockScreenVideoBinding;
import app.picker.binding.PickerItemBinding;
import app.di.CoreComponentImpl;
import app.di.Injector;
import app.videocall.callbacks.CallTimeoutHandler;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.webrtc.SurfaceViewRenderer;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.notifications.model.PushIncomingCall;
import pl.privozo.sympatia.videocalls.notification.IncomingCallNotificationService;
import pl.privozo.sympatia.videocalls.work.IncomingCallWorker;

public class LockScreenVideoResponseActivity extends VideoStreamActivity {
    public static final int NO_VALUE = 0;


    /**
     * Call payload, read for photo path, username, room id and md5. It is dereferenced without a
     * null check in onCreate and the click handlers, so it must be set before onCreate runs.
     */
    public PushIncomingCall incomingCallPush;

    /**
     * Epoch milliseconds of the push, compared with the wall clock in onCreate. At the default of
     * -1 any current time exceeds 19999, so the screen takes the expired path at once.
     */
    public long timeStamp = -1L;

    /**
     * Ringtone player, created only below API 26 and otherwise null. It is stopped by
     * stopIncomingCallAlert and released only in onDestroy.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Set in onCreate and cleared in onDestroy, so it is only valid between those two calls.
     */
    public LockScreenVideoBinding binding;

    // The call screen is only set up once the call has been accepted.
    @Override
    public void initActivity() { }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached. bindLockScreenVideo throws before
        // setContentView if any required view is missing.
        binding = bindLockScreenVideo(
                getLayoutInflater().inflate(R.layout.activity_lock_screen_video, null, false));

        setContentView(binding.getRoot());

        turnScreenOnAndKeyguardOff();

        // TextUtils.isEmpty also treats a null path as empty, so nothing is loaded and the avatar
        // keeps its layout default.
        if (!TextUtils.isEmpty(incomingCallPush.data.getPhotoPath())) {
            ImageLoader.with(this)
                    .load(incomingCallPush.data.getPhotoPath())
                    .into(binding.ivAvatar);
        }

        // Both the pick-up icon and its label answer the call, and both the end icon and its label
        // decline it.
        binding.vPickUp.setOnClickListener(v -> answerVideoCall());
        binding.tvAccept.setOnClickListener(v -> answerVideoCall());
        binding.vEnd.setOnClickListener(v -> declineVideoCall());
        binding.tvDecline.setOnClickListener(v -> declineVideoCall());
        binding.tvUsername.setText(incomingCallPush.data.getUsername());

        // Device wall-clock time, so a skewed device clock shifts the 20-second window.
        long currentTimeMillis = new Date().getTime();

        // The call counts as missed 20 seconds after the push was sent.
        if (currentTimeMillis > (timeStamp + 20000)) {
            // For example, with timeStamp 1,000,000 a current time of 1,020,001 takes this branch.
            // A current time of exactly 1,020,000 does not, and instead schedules a zero-delay
            // timer.
            stopIncomingCallAlert();
            // The launch intent can be null. The flags start the app in a fresh task and clear
            // whatever task already held it.
            final Intent mainIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (mainIntent != null) {
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            startActivity(mainIntent);
            // Closes this activity and every activity below it with the same affinity, leaving
            // only the relaunched app.
            ActivityCompat.finishAffinity(this);
        } else {
            // Delay is the time left in the window, e.g. timeStamp 1,000,000 and now 1,005,000
            // give 15,000 ms. The timer waits on the io scheduler and delivers on the main thread.
            // Because it is held in subscriptions, a successful accept clears it together with the
            // other entries.
            subscriptions.add(io.reactivex.rxjava3.core.Single.timer((timeStamp + 20000) - currentTimeMillis, TimeUnit.MILLISECONDS)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CallTimeoutHandler(this)));
        }

        // On API 26 and later no player is created, so the null checks in stopIncomingCallAlert
        // and onDestroy skip it.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/" + R.raw.ringtone1));
            if (mediaPlayer != null) {
                // Makes the hardware volume keys adjust the ring stream while this screen is
                // shown.
                setVolumeControlStream(AudioManager.STREAM_RING);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        }
    }

    // Binds activity_lock_screen_video and fails on the first missing view.
    private static LockScreenVideoBinding bindLockScreenVideo(View rootView) {
        // Holds the id currently being looked up, so the throw after the block names the view that
        // was not found.
        int id;
        // Any break jumps past the return to the throw below. Only a complete set of views reaches
        // the constructor.
        missingId:
        {
            id = R.id.circleImageView;
            CircleImageView circleImageView = (CircleImageView) rootView.findViewById(id);
            if (circleImageView == null) {
                break missingId;
            }
            id = R.id.group;
            Group group = (Group) rootView.findViewById(id);
            if (group == null) {
                break missingId;
            }
            id = R.id.guideline2;
            Guideline guideline2 = (Guideline) rootView.findViewById(id);
            if (guideline2 == null) {
                break missingId;
            }
            id = R.id.guideline3;
            Guideline guideline3 = (Guideline) rootView.findViewById(id);
            if (guideline3 == null) {
                break missingId;
            }
            // The nested call layout is found here and bound by bindIncluded, which throws on its
            // own missing views before the outer lookups continue.
            id = R.id.included;
            View included = rootView.findViewById(id);
            if (included == null) {
                break missingId;
            }
            PickerItemBinding includedBinding = bindIncluded(included);
            id = R.id.tv_accept;
            TextView tvAccept = (TextView) rootView.findViewById(id);
            if (tvAccept == null) {
                break missingId;
            }
            id = R.id.tv_decline;
            TextView tvDecline = (TextView) rootView.findViewById(id);
            if (tvDecline == null) {
                break missingId;
            }
            id = R.id.tv_description;
            TextView tvDescription = (TextView) rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tv_username;
            TextView tvUsername = (TextView) rootView.findViewById(id);
            if (tvUsername == null) {
                break missingId;
            }
            id = R.id.v_end;
            ImageView vEnd = (ImageView) rootView.findViewById(id);
            if (vEnd == null) {
                break missingId;
            }
            id = R.id.v_pick_up;
            ImageView vPickUp = (ImageView) rootView.findViewById(id);
            if (vPickUp == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a layout with a different root type fails
            // with ClassCastException.
            return new LockScreenVideoBinding((ConstraintLayout) rootView, circleImageView, group,
                    guideline2, guideline3, includedBinding, tvAccept, tvDecline, tvDescription,
                    tvUsername, vEnd, vPickUp);
        }
        // getResourceName returns the package:type/entry form, which makes the missing view
        // readable in the crash message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Binds the included call layout and fails on the first missing view.
    private static PickerItemBinding bindIncluded(View rootView) {
        // Uses the same labeled-block pattern as bindLockScreenVideo: id records the last lookup,
        // and a break reports it.
        int id;
        missingId:
        {
            id = R.id.btn_hangup;
            FrameLayout btnHangup = (FrameLayout) rootView.findViewById(id);
            if (btnHangup == null) {
                break missingId;
            }
            id = R.id.btn_loud_speaker;
            FrameLayout btnLoudSpeaker = (FrameLayout) rootView.findViewById(id);
            if (btnLoudSpeaker == null) {
                break missingId;
            }
            id = R.id.btn_mic;
            FrameLayout btnMic = (FrameLayout) rootView.findViewById(id);
            if (btnMic == null) {
                break missingId;
            }
            id = R.id.btn_switch_camera;
            FrameLayout btnSwitchCamera = (FrameLayout) rootView.findViewById(id);
            if (btnSwitchCamera == null) {
                break missingId;
            }
            id = R.id.btn_videocam;
            FrameLayout btnVideocam = (FrameLayout) rootView.findViewById(id);
            if (btnVideocam == null) {
                break missingId;
            }
            id = R.id.g_avatar;
            Group gAvatar = (Group) rootView.findViewById(id);
            if (gAvatar == null) {
                break missingId;
            }
            id = R.id.iv_avatar;
            CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.iv_hangup;
            ImageView ivHangup = (ImageView) rootView.findViewById(id);
            if (ivHangup == null) {
                break missingId;
            }
            id = R.id.iv_loud_speaker;
            ImageView ivLoudSpeaker = (ImageView) rootView.findViewById(id);
            if (ivLoudSpeaker == null) {
                break missingId;
            }
            id = R.id.iv_mic;
            ImageView ivMic = (ImageView) rootView.findViewById(id);
            if (ivMic == null) {
                break missingId;
            }
            id = R.id.iv_preview_mic;
            ImageView ivPreviewMic = (ImageView) rootView.findViewById(id);
            if (ivPreviewMic == null) {
                break missingId;
            }
            id = R.id.iv_switch_camera;
            ImageView ivSwitchCamera = (ImageView) rootView.findViewById(id);
            if (ivSwitchCamera == null) {
                break missingId;
            }
            id = R.id.iv_videocam;
            ImageView ivVideocam = (ImageView) rootView.findViewById(id);
            if (ivVideocam == null) {
                break missingId;
            }
            id = R.id.linearLayoutCompat;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) rootView.findViewById(id);
            if (linearLayoutCompat == null) {
                break missingId;
            }
            id = R.id.ll_signal;
            LinearLayoutCompat llSignal = (LinearLayoutCompat) rootView.findViewById(id);
            if (llSignal == null) {
                break missingId;
            }
            id = R.id.local_gl_surface_view;
            SurfaceViewRenderer localGlSurfaceView = (SurfaceViewRenderer) rootView.findViewById(id);
            if (localGlSurfaceView == null) {
                break missingId;
            }
            id = R.id.local_preview;
            FrameLayout localPreview = (FrameLayout) rootView.findViewById(id);
            if (localPreview == null) {
                break missingId;
            }
            id = R.id.pv_preview;
            ImageView pvPreview = (ImageView) rootView.findViewById(id);
            if (pvPreview == null) {
                break missingId;
            }
            id = R.id.remote_gl_surface_view;
            SurfaceViewRenderer remoteGlSurfaceView = (SurfaceViewRenderer) rootView.findViewById(id);
            if (remoteGlSurfaceView == null) {
                break missingId;
            }
            id = R.id.tv_counter;
            TextView tvCounter = (TextView) rootView.findViewById(id);
            if (tvCounter == null) {
                break missingId;
            }
            id = R.id.tv_signal_status;
            AppCompatTextView tvSignalStatus = (AppCompatTextView) rootView.findViewById(id);
            if (tvSignalStatus == null) {
                break missingId;
            }
            id = R.id.tv_username;
            AppCompatTextView tvUsername = (AppCompatTextView) rootView.findViewById(id);
            if (tvUsername == null) {
                break missingId;
            }
            id = R.id.v_mic_off;
            ImageView vMicOff = (ImageView) rootView.findViewById(id);
            if (vMicOff == null) {
                break missingId;
            }
            id = R.id.v_overlay;
            View vOverlay = rootView.findViewById(id);
            if (vOverlay == null) {
                break missingId;
            }
            // This root is also cast to ConstraintLayout. The binding's getRoot() is what the
            // accept flow shows and hides.
            return new PickerItemBinding((ConstraintLayout) rootView, btnHangup, btnLoudSpeaker,
                    btnMic, btnSwitchCamera, btnVideocam, gAvatar, ivAvatar, ivHangup,
                    ivLoudSpeaker, ivMic, ivPreviewMic, ivSwitchCamera, ivVideocam,
                    linearLayoutCompat, llSignal, localGlSurfaceView, localPreview, pvPreview,
                    remoteGlSurfaceView, tvCounter, tvSignalStatus, tvUsername, vMicOff, vOverlay);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Silences the alert and switches to the call layout at once, before the server answers. On an
     * error only a toast appears, and the layout switch is not undone.
     */
    private void answerVideoCall() {
        stopIncomingCallAlert();
        // The room id is passed both to the request and, through the lambda, to the response
        // handler, which stores it for the parent class.
        subscriptions.add(reactiveRequestFactory.initVideoCall(incomingCallPush.data.getRoomId())
                .subscribe(response -> handleAcceptVideoCallResponse(response, incomingCallPush.data.getRoomId()),
                        throwable -> showUnexpectedError()));
        binding.group.setVisibility(View.GONE);
        binding.included.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * The decline request's result and errors are both ignored. The screen records a missed call
     * and finishes without waiting for the server.
     */
    private void declineVideoCall() {
        subscriptions.add(reactiveRequestFactory.declineVideoCall(incomingCallPush.data.getMd5(), incomingCallPush.data.getRoomId())
                .subscribe(response -> { }, throwable -> { }));
        showMissedCallAndFinish();
    }

    /**
     * Static forwarders to the private call methods, taking the activity as an explicit argument.
     */
    public static void _access$answerVideoCall(LockScreenVideoResponseActivity activity) {
        activity.answerVideoCall();
    }

    public static void _access$declineVideoCall(LockScreenVideoResponseActivity activity) {
        activity.declineVideoCall();
    }

    public static void _access$handleAcceptVideoCallResponse(LockScreenVideoResponseActivity activity, Responses.InitVideoCallResponse response, String roomId) {
        activity.handleAcceptVideoCallResponse(response, roomId);
    }

    /**
     * Only a successful response that carries data proceeds. The room id and response data are
     * assigned before super.initActivity(). The parent's setup runs only here, because this class
     * overrides initActivity with an empty body.
     */
    private void handleAcceptVideoCallResponse(Responses.InitVideoCallResponse response, String roomId) {
        if (response.isSuccess() && response.hasData()) {
            this.roomId = roomId;
            initVideoCallResponseData = response.getData();
            binding.included.getRoot().setVisibility(View.VISIBLE);
            // Clearing subscriptions here also drops the pending missed-call timer scheduled in
            // onCreate.
            subscriptions.clear();
            registerForPushes();
            // Set on success, on destroy and on a missed call. Every path that leaves the
            // incoming-call state marks the worker as cancelled.
            IncomingCallWorker.cancelled = true;
            super.initActivity();
        } else {
            new RuntimeException();
            showUnexpectedError();
        }
    }

    /**
     * Releases the ringtone player and nulls it, so a later stopIncomingCallAlert skips it instead
     * of touching a released player.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        IncomingCallWorker.cancelled = true;
    }

    /**
     * Lazily created cache from Integer view id to View.
     */
    public HashMap viewCache;

    @Override
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Order matters: the worker flag is set and the alert stopped before the missed-call
     * notification is posted. timeStamp is reset to -1, so saved state restored later would take
     * the expired path at once.
     */
    public final void showMissedCallAndFinish() {
        IncomingCallWorker.cancelled = true;
        stopIncomingCallAlert();
        IncomingCallNotificationService.Companion.showMissedCall(incomingCallPush.data.getUsername(), this);
        timeStamp = -1;
        finish();
    }

    /**
     * The toast uses the context from the injected core component rather than this activity.
     */
    public final void showUnexpectedError() {
        Context context = ((CoreComponentImpl) Injector.obtainBaseComponent()).getContext();
        Toast toast = Toast.makeText(context, R.string.unexpected_error, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Stops the ringtone and notification service before the parent's end-of-call handling.
     */
    @Override
    public void handleCallEnded() {
        stopIncomingCallAlert();
        super.handleCallEnded();
    }

    /**
     * Back is treated as a missed call and finishes the screen, instead of the default back
     * navigation.
     */
    @Override
    public void onBackPressed() {
        showMissedCallAndFinish();
    }

    /**
     * Stopping the service removes the incoming-call notification. The player is stopped but kept,
     * and it is only released in onDestroy.
     */
    public final void stopIncomingCallAlert() {
        stopService(new Intent(this, IncomingCallNotificationService.class));
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }


}
