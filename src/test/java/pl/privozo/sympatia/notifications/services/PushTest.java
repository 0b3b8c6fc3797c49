package pl.privozo.sympatia.notifications.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.PushMethods;
import stub.server.Store;

/** J13: pushes handed in by the host, the push token, the in-app banner. */
@RunWith(AppRunner.class)
public class PushTest {
    @Rule public final AppStart app = new AppStart();
    private FirebaseNotificationService service;

    @Before
    public void start() {
        Store.User ala = app.server.store.addUser("ala", "ala@example.com", "secret1");
        app.server.store.addUser("ola", "ola@example.com", "secret2");
        app.logIn(ala);
        app.launch();
        service = Robolectric.setupService(FirebaseNotificationService.class);
    }

    /** A message push from ola, addressed to the given user. */
    private void message(String to, String text) {
        Map<String, String> data = new HashMap<>();
        data.put("notificationType", "1");
        data.put("data", "{\"id\":\"7\",\"username\":\"ola\",\"toUsername\":\"" + to + "\",\"message\":\"" + text
                + "\",\"sex\":\"k\",\"thc\":1,\"date\":\"2026-12-16T01:00:00.000Z\"}");
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(data).build());
        app.settle();
    }

    private List<Notification> tray() {
        return shadowOf((NotificationManager) app.activity().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** While the app is on screen, a message shows as the in-app banner, not in the tray. */
    @Test
    public void messageOnScreenShowsBanner() {
        message("ala", "Cześć Ala");
        assertTrue(app.texts().contains("Cześć Ala"));
        assertTrue(tray().isEmpty());
    }

    /** Once the user has left the app, a message goes to the tray. */
    @Test
    public void messageInBackgroundShowsNotification() {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(app.activity());
        message("ala", "Cześć Ala");
        assertTrue(tray().stream().anyMatch(shown -> "ola".equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)))
                && "Cześć Ala".equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)))));
    }

    @Test
    public void pushForAnotherUserIsDropped() {
        message("ewa", "Cześć Ewa");
        assertTrue(tray().isEmpty());
        assertTrue(!app.texts().contains("Cześć Ewa"));
    }

    @Test
    public void newTokenIsRegistered() {
        service.onNewToken("token-1");
        app.settle();
        assertTrue(PushMethods.of(app.server).tokens.get("ala").containsKey("token-1"));
    }
}
