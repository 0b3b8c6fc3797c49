/*
 * Tests the incoming video call from push to session. Before each test, ring() sets up two premium
 * users whose pair is marked as agreed and turns video calls on in the remote config. It logs in
 * ala, launches the app and locks the phone. Then ola calls ala, and the first push is handed to
 * the app's messaging service. Tests then act on the ringing notification's answer or decline
 * action, or on its content intent, which opens the lock-screen activity. They check server calls,
 * signalling events, the call's declined flag, toasts and notifications. Later tests join ola
 * through the app's own signalling client to drive the live session.
 */
package pl.privozo.sympatia.videocalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.chat.signaling.VideoSignalingClient;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.notifications.services.FirebaseNotificationService;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.videocalls.notification.InCallNotificationService;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.ChatMethods;
import stub.server.Store;
import stub.server.VideoCallMethods;

/** J12: an incoming call pushed to the phone, answered or declined from its notification or lock screen; J11: the call session. */
@RunWith(AppRunner.class)
public class IncomingCallTest {
    @Rule
    public final AppStart app = new AppStart();
    /**
     * Video-call side of the test server; ring() creates it and every test reads its signalling
     * events.
     */
    private VideoCallMethods calls;
    /**
     * The call ringing for this test; tests read and set its declined flag.
     */
    private VideoCallMethods.VideoCall call;
    /**
     * Kept so answerAndJoinCaller can issue ola's tokens for her signalling client.
     */
    private Store.User ola;

    @Before
    public void ring() throws Exception {
        Store.User ala = app.server.store.addUser("ala", "ala@example.com", "secret1");
        ola = app.server.store.addUser("ola", "ola@example.com", "secret1");
        ala.premium = true;
        ola.premium = true;
        calls = VideoCallMethods.of(app.server);
        // The agreed pair is keyed by ChatMethods.md5 of both usernames.
        calls.agreed.add(ChatMethods.md5("ala", "ola"));
        // Published before launch, along with everything else ring() sets up.
        FirebaseRemoteConfig.published.put("android_enabled_video_calls", "true");
        app.logIn(ala);
        app.launch();
        // the phone locks, then rings (Robolectric fails the keyguard dismissal of an unlocked one)
        shadowOf((KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        // Ola is the caller and ala the callee; the server records the push it would send to ala's
        // phone.
        call = calls.call("ola", "ala");
        Bundle data = new Bundle();
        // Copies the push's string pairs into a Bundle, the form a RemoteMessage is built from.
        for (Map.Entry<String, String> entry : calls.pushes.get(0).entrySet()) {
            data.putString(entry.getKey(), entry.getValue());
        }
        // Delivers the message to a freshly created messaging service, as a real push would.
        Robolectric.buildService(FirebaseNotificationService.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    /** The ringing notification the app posts for the call (waits for its worker). */
    private Notification ringing() throws InterruptedException {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls for up to 200 rounds of 50 ms, roughly 10 s. Each round idles the main looper,
        // because the notification is posted by a worker.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Notification notification = shadowOf(manager).getNotification(686);
            if (notification != null) {
                return notification;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no ringing notification");
    }

    @Test
    public void answerFromTheNotificationOpensTheCall() throws Exception {
        Notification notification = ringing();
        assertEquals("ola", notification.extras.getString(Notification.EXTRA_TITLE));
        // Action 0 answers and action 1 declines; the tests below rely on this order.
        notification.actions[0].actionIntent.send();
        app.settle();
        assertEquals("VideoStreamActivity_", app.activity().getClass().getSimpleName());
        assertTrue(app.server.calls.contains("videoInit"));
        // Signalling events are recorded as the event name followed by the sender's username.
        assertTrue(calls.signaling.events.contains("video:joinRoom ala"));
    }

    @Test
    public void declineFromTheNotificationDeclinesTheCall() throws Exception {
        ringing().actions[1].actionIntent.send();
        app.settle();
        assertTrue(call.declined);
    }

    @Test
    public void declineOnTheLockScreenLeavesAMissedCall() throws Exception {
        // With the keyguard locked, the content intent leads to the lock-screen response activity.
        ringing().contentIntent.send();
        app.settle();
        assertEquals("LockScreenVideoResponseActivity_", app.activity().getClass().getSimpleName());
        assertTrue(app.texts().contains("ola"));
        // The end button on the lock screen declines the call.
        app.activity().findViewById(R.id.v_end).performClick();
        app.settle();
        assertTrue(call.declined);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The missed-call notification is looked up by both its tag and its id.
        Notification missed = shadowOf(manager).getNotification("missed_call", 9726);
        assertEquals("Nieodebrana rozmowa wideo", missed.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void pickUpOnTheLockScreenJoinsTheCall() throws Exception {
        ringing().contentIntent.send();
        app.settle();
        app.activity().findViewById(R.id.v_pick_up).performClick();
        app.settle();
        assertTrue(app.server.calls.contains("videoInit"));
        assertTrue(calls.signaling.events.contains("video:joinRoom ala"));
    }

    @Test
    public void answeringACallThatEndedShowsTheError() throws Exception {
        Notification notification = ringing();
        call.declined = true;   // the call is gone on the server before the answer reaches it
        notification.actions[0].actionIntent.send();
        app.settle();
        // The app reports the ended call with its generic error toast.
        assertEquals("Wystąpił nieoczekiwany błąd", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickUpWhenTheServerFailsShowsTheError() throws Exception {
        ringing().contentIntent.send();
        app.settle();
        // Replaced after the lock-screen activity is open, so only the pick-up's videoInit call
        // fails.
        app.server.method("videoInit", failing -> {
            throw new IllegalStateException("server down");
        });
        app.activity().findViewById(R.id.v_pick_up).performClick();
        app.settle();
        assertEquals("Wystąpił nieoczekiwany błąd", ShadowToast.getTextOfLatestToast());
    }

    /** Answers from the notification; ola's phone (the app's own signalling client under her session) joins as the caller. */
    private VideoSignalingClient answerAndJoinCaller() throws Exception {
        ringing().actions[0].actionIntent.send();
        app.settle();
        // Freshly issued tokens let ola's client connect under her own session.
        VideoSignalingClient caller = new VideoSignalingClient(app.server.store.issueTokens(ola).access);
        caller.remoteTrackState = true;
        caller.socket.connect();
        // Joining the call's room as the caller; the settle that follows lets ala's side answer
        // with acceptConnection.
        caller.socket.emit("video:joinRoom", new JSONObject().put("roomId", call.roomId));
        app.settle();
        return caller;
    }

    @Test
    public void sessionFollowsTheCaller() throws Exception {
        VideoSignalingClient caller = answerAndJoinCaller();
        assertTrue(calls.signaling.events.contains("video:acceptConnection ala"));
        View micOff = app.activity().findViewById(R.id.v_mic_off);
        // The remote mic-off indicator starts hidden; the caller's emitState(false, ...) for audio
        // should show it.
        assertEquals(View.GONE, micOff.getVisibility());
        caller.emitState(false, "video:enabledAudioTrack");
        app.settle();
        assertEquals(View.VISIBLE, micOff.getVisibility());
        // The hangup carries the caller's own and remote data ids, as the client received them.
        caller.socket.emit("video:hangup", new JSONObject().put("from", caller.yourDataId).put("to", caller.remoteDataId));
        app.settle();
        assertNotEquals("VideoStreamActivity_", app.activity().getClass().getSimpleName());
        // Closes ola's socket so its reading thread does not outlive the test.
        caller.socket.close();
    }

    @Test
    public void ongoingCallNotificationHangsUp() throws Exception {
        VideoSignalingClient caller = answerAndJoinCaller();
        Intent service;
        // Drains started services until the in-call notification service's intent appears; if none
        // does, the null intent fails the test.
        do {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!service.getComponent().getClassName().endsWith("InCallNotificationService"));
        // Builds the service with that intent and delivers it a start command so that it posts the
        // ongoing-call notification.
        Robolectric.buildService(InCallNotificationService.class, service).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification ongoing = shadowOf(manager).getNotification(379);
        // The first action is checked by its title; the second one hangs up.
        assertEquals("Wycisz", ongoing.actions[0].title.toString());
        ongoing.actions[1].actionIntent.send();
        app.settle();
        assertTrue(calls.signaling.events.contains("video:hangup ala"));
        caller.socket.close();
    }

    @Test
    public void deniedCameraClosesTheCall() throws Exception {
        ringing().actions[0].actionIntent.send();
        app.settle();
        // The camera is the first permission the call activity asks for.
        assertEquals(Manifest.permission.CAMERA, shadowOf(app.activity()).getLastRequestedPermission().requestedPermissions[0]);
        // Answers the request with the camera denied and the microphone granted; denying the
        // camera alone must close the call.
        app.activity().onRequestPermissionsResult(123, new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        app.settle();
        assertNotEquals("VideoStreamActivity_", app.activity().getClass().getSimpleName());
    }
}
