package pl.privozo.sympatia.videocalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import app.chat.signaling.VideoSignalingClient;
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
    private VideoCallMethods calls;

    @Before
    public void seed() {
        ala = app.server.store.addUser("ala", "ala@example.com", "secret1");
        ola = app.server.store.addUser("ola", "ola@example.com", "secret1");
        ala.premium = true;
        ola.premium = true;
        ChatMethods.of(app.server).send("ola", "ala", "Hej Ala");
        calls = VideoCallMethods.of(app.server);
        System.setProperty("socket.url", calls.signaling.url());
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
        app.settle();
        ((RecyclerView) app.activity().findViewById(R.id.rv_shimmer)).getChildAt(0).performClick();
        app.settle();
        ((View) app.activity().findViewById(R.id.iv_icon).getParent()).performClick();
        app.settle();
    }

    @Test
    public void agreedCallOpensTheCallScreen() {
        calls.agreed.add(ChatMethods.md5("ala", "ola"));
        callFromChat();
        assertEquals("VideoStreamActivity_", app.activity().getClass().getSimpleName());
        VideoCallMethods.VideoCall call = calls.calls.values().iterator().next();
        assertEquals("ala", call.caller);
        assertTrue(calls.signaling.events.contains("video:joinRoom ala"));
    }

    @Test
    public void nonPremiumGetsThePremiumTip() {
        ala.premium = false;
        callFromChat();
        assertTrue(calls.calls.isEmpty());
        assertEquals("Hej Ala", last().text);
    }

    @Test
    public void flagOffHidesTheVideoIcon() {
        FirebaseRemoteConfig.published.remove("android_enabled_video_calls");
        app.logIn(ala);
        app.launch();
        ((NavigationBaseActivity) app.activity()).bottomNavigation.setCurrentItem(2);
        app.settle();
        ((RecyclerView) app.activity().findViewById(R.id.rv_shimmer)).getChildAt(0).performClick();
        app.settle();
        View icon = app.activity().findViewById(R.id.iv_icon);
        assertTrue(icon == null || !icon.isShown());
    }

    private ChatMethods.Message last() {
        java.util.List<ChatMethods.Message> messages = ChatMethods.of(app.server).conversation("ala", "ola");
        return messages.get(messages.size() - 1);
    }
}
