package pl.privozo.sympatia.notifications.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.ChatMethods;
import stub.server.PushMethods;
import stub.server.Store;

/** J13: pushes handed in by the host, the push token, the in-app banner. */
@RunWith(AppRunner.class)
public class PushTest {
    @Rule public final AppStart app = new AppStart();
    private FirebaseNotificationService service;

    /** Ala (premium or not) on the app's main screen; ola is another member. */
    private void start(boolean premium) {
        Store.User ala = app.server.store.addUser("ala", "ala@example.com", "secret1");
        ala.premium = premium;
        app.server.store.addUser("ola", "ola@example.com", "secret2");
        app.logIn(ala);
        app.launch();
        service = Robolectric.setupService(FirebaseNotificationService.class);
    }

    private void push(String type, String data) {
        Map<String, String> message = new HashMap<>();
        message.put("notificationType", type);
        message.put("data", data);
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(message).build());
        app.settle();
    }

    /** A message push from ola, addressed to the given user. */
    private void message(String to, String text) {
        push("1", "{\"id\":\"7\",\"username\":\"ola\",\"toUsername\":\"" + to + "\",\"message\":\"" + text
                + "\",\"sex\":\"k\",\"thc\":1,\"date\":\"2026-12-16T01:00:00.000Z\"}");
    }

    private List<Notification> tray() {
        return shadowOf((NotificationManager) app.activity().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** While the app is on screen, a message shows as the in-app banner, not in the tray. */
    @Test
    public void messageOnScreenShowsBanner() {
        start(false);
        message("ala", "Cześć Ala");
        assertTrue(app.texts().contains("Cześć Ala"));
        assertTrue(tray().isEmpty());
    }

    /** Once the user has left the app, a message goes to the tray. */
    @Test
    public void messageInBackgroundShowsNotification() {
        start(false);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(app.activity());
        message("ala", "Cześć Ala");
        assertTrue(tray().stream().anyMatch(shown -> "ola".equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)))
                && "Cześć Ala".equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)))));
    }

    @Test
    public void pushForAnotherUserIsDropped() {
        start(false);
        message("ewa", "Cześć Ewa");
        assertTrue(tray().isEmpty());
        assertTrue(!app.texts().contains("Cześć Ewa"));
    }

    @Test
    public void newTokenIsRegistered() {
        start(false);
        service.onNewToken("token-1");
        app.settle();
        assertTrue(PushMethods.of(app.server).tokens.get("ala").containsKey("token-1"));
    }

    /** A visit's banner names the visitor and opens her profile for a premium member only. */
    @Test
    public void visitBannerOpensTheProfileForPremium() {
        start(true);
        push("13", "{\"username\":\"ola\",\"sex\":\"k\"}");
        assertTrue(app.texts().contains("ola oglądała Twój profil"));
        app.activity().findViewById(R.id.rl_content_holder).performClick();
        app.settle();
        assertEquals("ProfilesDetailsActivity_", app.activity().getClass().getSimpleName());
        assertTrue(app.texts().contains("ola"));
    }

    /** Without premium the banner names nobody and leads to the visits list. */
    @Test
    public void visitBannerWithoutPremiumNamesNobody() {
        start(false);
        push("13", "{\"username\":\"ola\",\"sex\":\"k\"}");
        assertTrue(app.texts().contains("Ktoś odwiedził Twój profil"));
        app.activity().findViewById(R.id.rl_content_holder).performClick();
        app.settle();
        assertEquals("NavigationActivity_", app.activity().getClass().getSimpleName());
        assertTrue(app.fragments().contains("app.favorites.ui.VisitsTabsFragment"));
    }

    /** The reply intent of the tray's message notification from ola, with the typed text. */
    private Intent replyIntent() throws Exception {
        start(false);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(app.activity());
        Map<String, String> data = new HashMap<>();
        data.put("notificationType", "1");
        data.put("category", "2");
        data.put("data", "{\"id\":\"8\",\"username\":\"ola\",\"toUsername\":\"ala\",\"message\":\"Hej\",\"date\":\"2026-12-16T01:00:00.000Z\"}");
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(data).build());
        app.settle();
        Notification.Action action = tray().stream().filter(shown -> shown.actions != null).findFirst().get().actions[0];
        Intent reply = shadowOf(action.actionIntent).getSavedIntent();
        Bundle typed = new Bundle();
        typed.putString("text", "Cześć ola");
        RemoteInput.addResultsToIntent(action.getRemoteInputs(), reply, typed);
        return reply;
    }

    /** Hands the reply intent to the reply service on a worker thread, as the host does, and returns that thread. */
    private Thread replyOnTheWorker() throws Exception {
        Intent reply = replyIntent();
        InNotificationReplyService replies = Robolectric.buildIntentService(InNotificationReplyService.class).create().get();
        Thread worker = new Thread(() -> replies.onHandleIntent(reply));
        worker.start();
        return worker;
    }

    /** The tray's reply action sends the typed text to the sender (the host runs the service on its worker thread). */
    @Test
    public void replyFromTheNotification() throws Exception {
        Thread worker = replyOnTheWorker();
        app.settle();
        worker.join(5000);
        ChatMethods.Message sent = ChatMethods.of(app.server).conversations.values().iterator().next().get(0);
        assertEquals("ala ola Cześć ola", sent.from + " " + sent.to + " " + sent.text);
    }

    /** The service's work ends only after the reply's answer is handled, which takes the notification away. */
    @Test
    public void replyIsHandledBeforeTheServiceStops() throws Exception {
        Thread worker = replyOnTheWorker();
        while (worker.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, tray().size());
    }
}
