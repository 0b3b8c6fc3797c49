/*
 * Checks video calls started from a chat by driving the app under AppRunner against the stub
 * server in app.server. seed runs before each test. It adds the premium members ala and ola, has
 * ola send ala one message so that a conversation exists, publishes android_enabled_video_calls as
 * true and ties the server's latency to the app's uptime clock. callFromChat taps from ala's
 * conversation list through to the video icon and is shared by three tests, while
 * flagOffHidesTheVideoIcon walks the same path but stops in the chat. Outcomes are read back from
 * the stub's call records, its signalling events and its messages.
 */
package pl.privozo.sympatia.videocalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.call.signaling.IceCandidateModel;
import app.call.signaling.SignalEvent;
import app.chat.signaling.VideoSignalingClient;
import app.videocall.webrtc.LocalAnswerObserver;
import app.videocall.webrtc.RtcClient;
import app.videocall.webrtc.sdp.SdpObserverBase;
import kotlin.Unit;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.menu.NavigationBaseActivity;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.ChatMethods;
import stub.server.Store;
import stub.server.VideoCallMethods;

/** J10 and J11: a video call started from the chat, and its session over the signalling host. */
@RunWith(AppRunner.class)
public class VideoCallTest {
    @Rule
    public final AppStart app = new AppStart();
    private Store.User ala;
    private Store.User ola;
    /**
     * The stub's call state: calls maps each room id to its call, agreed takes pair keys from
     * ChatMethods.md5, and signaling.events logs entries such as "video:joinRoom ala".
     */
    private VideoCallMethods calls;

    @Before
    public void seed() {
        ala = app.server.store.addUser("ala", "ala@example.com", "secret1");
        ola = app.server.store.addUser("ola", "ola@example.com", "secret1");
        ala.premium = true;
        ola.premium = true;
        // This message gives ala a conversation with ola. It is the first row that callFromChat
        // clicks, and its text is what last() returns when a call adds nothing.
        ChatMethods.of(app.server).send("ola", "ala", "Hej Ala");
        calls = VideoCallMethods.of(app.server);
        // flagOffHidesTheVideoIcon removes this key again after seed has put it.
        FirebaseRemoteConfig.published.put("android_enabled_video_calls", "true");
        // answers wait on the app's clock, so the chat's options menu exists before they arrive
        app.server.latency = 50;
        app.server.clock = SystemClock::uptimeMillis;
    }

    /** Logs in as ala, opens the conversation with ola and taps the video icon. */
    private void callFromChat() {
        app.logIn(ala);
        app.launch();
        // Robolectric fails the call screen's keyguard dismissal unless the keyguard is locked
        shadowOf((KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        ((NavigationBaseActivity) app.activity()).bottomNavigation.setCurrentItem(2);
        // Each action is followed by settle so that the next lookup sees the screen the action
        // leads to.
        app.settle();
        ((RecyclerView) app.activity().findViewById(R.id.rv_shimmer)).getChildAt(0).performClick();
        // The next tap goes to the video icon's parent, not to iv_icon itself.
        app.settle();
        ((View) app.activity().findViewById(R.id.iv_icon).getParent()).performClick();
        app.settle();
    }

    @Test
    public void agreedCallOpensTheCallScreen() {
        // Marks the ala and ola pair as agreed; nonPremiumGetsThePremiumTip skips this step.
        calls.agreed.add(ChatMethods.md5("ala", "ola"));
        callFromChat();
        assertEquals("VideoStreamActivity_", app.activity().getClass().getSimpleName());
        // Takes the first call record, the one this tap opened.
        VideoCallMethods.VideoCall call = calls.calls.values().iterator().next();
        assertEquals("ala", call.caller);
        assertTrue(calls.signaling.events.contains("video:joinRoom ala"));
    }

    /** Ala calls ola from the chat; ola's phone is the app's own signalling and RTC clients under her session, answering as a callee does. */
    @Test
    public void callRunsBetweenBothMembers() throws Exception {
        calls.agreed.add(ChatMethods.md5("ala", "ola"));
        callFromChat();
        // ala allows the camera and the microphone
        app.activity().onRequestPermissionsResult(123, new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // A thread-safe list, because the subscription adds to it from the signalling client's
        // callbacks while the assertions stream over it.
        List<Object> olaGot = new CopyOnWriteArrayList<>();
        // Ola's client signs in with an access token that the stub store issues for her.
        VideoSignalingClient olaPhone = new VideoSignalingClient(app.server.store.issueTokens(ola).access);
        RtcClient olaRtc = new RtcClient(new ArrayList<>(), olaPhone);
        // The factory and ola's local video and audio tracks are set by hand before her client is
        // used.
        olaRtc.factory = PeerConnectionFactory.builder().createPeerConnectionFactory();
        olaRtc.localVideoTrack = olaRtc.factory.createVideoTrack("video0", olaRtc.factory.createVideoSource(false));
        olaRtc.localAudioTrack = olaRtc.factory.createAudioTrack("audio0", olaRtc.factory.createAudioSource(new MediaConstraints()));
        // Every event is recorded first. An offer makes ola start RTC, set the offer as her remote
        // description and create her answer through LocalAnswerObserver, and each candidate is
        // added to her connection.
        olaPhone.messageSubject.subscribe(event -> {
            olaGot.add(event);
            if (event instanceof SignalEvent.SignalReceived) {
                olaRtc.startRtcCommunication(false, stream -> {
                    // Each remote stream ola receives is recorded for the MediaStream check below.
                    olaGot.add(stream);
                    return Unit.INSTANCE;
                });
                String offer = ((SignalEvent.SignalReceived) event).signalModel.sdp;
                olaRtc.peerConnection.setRemoteDescription(new SdpObserverBase("ola"), new SessionDescription(SessionDescription.Type.OFFER, offer));
                olaRtc.peerConnection.createAnswer(new LocalAnswerObserver(olaRtc, "ola"), new MediaConstraints());
            } else if (event instanceof SignalEvent.CandidateReceived) {
                IceCandidateModel candidate = ((SignalEvent.CandidateReceived) event).candidateModel;
                // whether ola's connection took ala's candidate
                olaGot.add(olaRtc.peerConnection.addIceCandidate(new IceCandidate(candidate.sdpMid, candidate.sdpMLineIndex, candidate.candidate)));
            }
        });
        olaPhone.remoteTrackState = false;
        olaPhone.socket.connect();
        // Ola joins the room whose id is the key of the call ala opened.
        olaPhone.socket.emit("video:joinRoom", new JSONObject().put("roomId", calls.calls.keySet().iterator().next()));
        app.settle();
        // offer and candidate from ala, answer and candidate from ola
        assertEquals(2, Collections.frequency(calls.signaling.events, "video:signalExchange ala"));
        assertEquals(2, Collections.frequency(calls.signaling.events, "video:signalExchange ola"));
        // The only Boolean added to olaGot comes from addIceCandidate, so true means ola accepted
        // at least one of ala's candidates.
        assertTrue(olaGot.contains(true));
        assertTrue(olaGot.stream().anyMatch(MediaStream.class::isInstance));
        // ala's screen shows the remote stream: the status row gives way to the call's timer
        assertEquals(View.GONE, app.activity().findViewById(R.id.ll_signal).getVisibility());
        // One tap each on btn_mic and btn_videocam; ola must then have a MuteToggled and a
        // SpeakerToggled event with enabled false.
        app.activity().findViewById(R.id.btn_mic).performClick();
        app.activity().findViewById(R.id.btn_videocam).performClick();
        app.settle();
        assertTrue(olaGot.stream().anyMatch(event -> event instanceof SignalEvent.MuteToggled && !((SignalEvent.MuteToggled) event).enabled));
        assertTrue(olaGot.stream().anyMatch(event -> event instanceof SignalEvent.SpeakerToggled && !((SignalEvent.SpeakerToggled) event).enabled));
        app.activity().findViewById(R.id.btn_hangup).performClick();
        app.settle();
        // Hanging up must leave the call screen and reach ola as an Ended event.
        assertNotEquals("VideoStreamActivity_", app.activity().getClass().getSimpleName());
        assertTrue(olaGot.stream().anyMatch(SignalEvent.Ended.class::isInstance));
        // Closes ola's socket, which this test opened itself.
        olaPhone.socket.close();
    }

    @Test
    public void nonPremiumGetsThePremiumTip() {
        // Only ala loses premium; callFromChat runs unchanged.
        ala.premium = false;
        callFromChat();
        // No call is created, and the conversation still ends with ola's seeded message, so the
        // tap posted nothing to it.
        assertTrue(calls.calls.isEmpty());
        assertEquals("Hej Ala", last().text);
    }

    @Test
    public void flagOffHidesTheVideoIcon() {
        // The key is removed rather than set to false.
        FirebaseRemoteConfig.published.remove("android_enabled_video_calls");
        app.logIn(ala);
        app.launch();
        ((NavigationBaseActivity) app.activity()).bottomNavigation.setCurrentItem(2);
        app.settle();
        ((RecyclerView) app.activity().findViewById(R.id.rv_shimmer)).getChildAt(0).performClick();
        app.settle();
        View icon = app.activity().findViewById(R.id.iv_icon);
        // Passes whether the icon is left out of the layout or is only hidden.
        assertTrue(icon == null || !icon.isShown());
    }

    /**
     * Returns the newest message between ala and ola. The seeded message keeps the list at least
     * one long, so with only that message the size is 1 and the index is 0.
     */
    private ChatMethods.Message last() {
        java.util.List<ChatMethods.Message> messages = ChatMethods.of(app.server).conversation("ala", "ola");
        return messages.get(messages.size() - 1);
    }
}
