/*
 * End-to-end tests of the chat screen, run under Robolectric against a stub server that each test
 * seeds, or changes through its ChatMethods fields, before acting. Most tests go through openChat.
 * It adds a partner, stores one opening message, logs the seeded user in, picks the messages tab
 * and clicks the first conversation row, so the chat that opens is the one just seeded. Tests then
 * click views and menu items and call app.settle so delayed server answers can arrive. They check
 * both the server side (the call log, messages(), the blacklist and favourites sets) and the texts
 * on screen.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.chat.list.ChatAdapter;
import app.databinding.MisatroQuestionBinding;
import app.databinding.QuestionItemBindingImpl;
import chat.model.MessageWrapper;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.menu.NavigationBaseActivity;
import pl.privozo.sympatia.messenger.chat.views.QuickResponseView;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.ChatMethods;
import stub.server.ProfileMethods;
import stub.server.Store;

/** The chat screen, opened from the conversation list of the Messages tab. */
@RunWith(AppRunner.class)
public class ChatTest {
    /**
     * JUnit builds a new instance of the test class for each test, so each test gets its own
     * AppStart and stub server, and no store or call log carries over between tests.
     */
    @Rule
    public final AppStart app = new AppStart();

    private Store.User me;
    private ChatMethods chat;

    @Before
    public void seed() {
        // The logged-in user; every conversation in these tests is between this user and a partner
        // added in openChat.
        me = app.server.store.addUser("ala", "ala@example.com", "secret1");
        // Taken from this test's server, so limits and lists set on it (freeMessagesPerDay, gifs,
        // questions) apply only to requests made afterwards; tests set them before or after
        // openChat depending on which request must see them.
        chat = ChatMethods.of(app.server);
    }

    /** Ala opens her conversation with partner (who wrote first) from the Messages tab. */
    private Activity openChat(String partner) {
        // Short form where the partner wrote first, so the opening message reaches ala as an
        // incoming one.
        return openChat(partner, partner);
    }

    /**
     * from picks the author of the opening message: the partner, or "ala" herself, in which case
     * the same text goes to the partner instead.
     */
    private Activity openChat(String partner, String from) {
        // Only the name matters to these tests; the e-mail is built from its length.
        app.server.store.addUser(partner, "x" + partner.length() + "@example.com", "secret1");
        // This message makes the conversation appear in the list, so the first row clicked below
        // is this chat, and it becomes index 0 of messages().
        chat.send(from, from.equals("ala") ? partner : "ala", "Hej Ala");
        // Server answers are delayed by 50 on SystemClock's uptime clock, which the main looper
        // moves forward, so a response is not there right after a click and each step below
        // settles before reading the screen.
        app.server.latency = 50;
        app.server.clock = SystemClock::uptimeMillis;
        app.logIn(me);
        app.launch();
        ((NavigationBaseActivity) app.activity()).bottomNavigation.setCurrentItem(2);
        // Index 2 of the bottom navigation is the Messages tab; settling lets the conversation
        // list load before its first row is clicked.
        app.settle();
        ((RecyclerView) app.activity().findViewById(R.id.rv_shimmer)).getChildAt(0).performClick();
        // After this settle the chat activity is on top and its opening requests have been
        // answered.
        app.settle();
        return app.activity();
    }

    /**
     * Types into the chat input and clicks send without settling, so callers can check a message
     * shown at once with app.shows or settle themselves.
     */
    private void send(String text) {
        ((EditText) app.activity().findViewById(R.id.et_input)).setText(text);
        app.settle();
        app.activity().findViewById(R.id.v_send).performClick();
    }

    /**
     * Reads the stored conversation from the server. Index 0 is the opening message from openChat,
     * so index 1 is the first message a test sends, and a size of 1 means nothing new was stored.
     */
    private List<ChatMethods.Message> messages() {
        return chat.conversation("ala", "ola");
    }

    /**
     * Accepts the latest MaterialDialog by its positive button, after menu actions that ask for
     * confirmation.
     */
    private void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        app.settle();
    }

    /**
     * Opening the chat must make all four requests and leave the partner's opening message stored
     * with stat "r".
     */
    @Test
    public void opensChatWithHistoryAndSendsReadReceipt() {
        openChat("ola");
        assertEquals("pl.privozo.sympatia.messenger.chat.activities.ChatActivity_", app.activity().getClass().getName());
        assertTrue(app.texts().containsAll(List.of("ola", "Hej Ala")));
        assertTrue(app.server.calls.containsAll(List.of("getUserConversation", "getUserProfile", "canSendMessage", "sendReadNotif")));
        assertEquals("r", messages().get(0).stat);
    }

    /**
     * The partner's user name alone selects the suspended-account case, so the screen shows its
     * error without ever sending the canSendMessage request.
     */
    @Test
    public void suspendedPartnerIsBlockedWithoutAskingTheServer() {
        openChat("Konto zawieszone");
        assertFalse(app.server.calls.contains("canSendMessage"));
        assertTrue(app.texts().contains(app.activity().getString(R.string.chat_error_other_account_suspended)));
    }

    /**
     * A free allowance of 0 makes the first send check fail, so the limit text and the premium
     * button show as soon as the chat opens.
     */
    @Test
    public void freeLimitOffersPremium() {
        chat.freeMessagesPerDay = 0;
        openChat("ola");
        assertTrue(app.texts().contains(app.activity().getString(R.string.chat_free_limit_reached)));
        assertTrue(app.texts().contains(app.activity().getString(R.string.user_filter_premium_feature_only_dialog_positive_button)));
    }

    /**
     * Counting canSendMessage before sending proves that one successful send triggers exactly one
     * more check. The stored text has its surrounding spaces removed, so "  Cześć Ola  " is stored
     * as "Cześć Ola".
     */
    @Test
    public void sendsTrimmedTextAndChecksAgain() {
        openChat("ola");
        int checks = Collections.frequency(app.server.calls, "canSendMessage");
        send("  Cześć Ola  ");
        app.settle();
        assertEquals("Cześć Ola", messages().get(1).text);
        assertTrue(app.texts().contains("Cześć Ola"));
        assertEquals(checks + 1, Collections.frequency(app.server.calls, "canSendMessage"));
    }

    /**
     * Whitespace-only input must not reach the server as a sendMessage request.
     */
    @Test
    public void blankTextSendsNothing() {
        openChat("ola");
        send("   ");
        app.settle();
        assertFalse(app.server.calls.contains("sendMessage"));
    }

    /**
     * The block is added after the chat opened, so only the send itself is refused. The error
     * shows, the server keeps just the opening message, and the input keeps "Halo".
     */
    @Test
    public void refusedMessageKeepsTheText() throws Exception {
        openChat("ola");
        ProfileMethods.of(app.server).blacklist.computeIfAbsent("ola", key -> new HashSet<>()).add("ala");
        send("Halo");
        assertTrue(app.shows(R.string.error_failed_to_send_wink));
        assertEquals(1, messages().size());
        assertEquals("Halo", ((EditText) app.activity().findViewById(R.id.et_input)).getText().toString());
    }

    /**
     * Builds one trending-GIF entry. Its tinygif and gif formats share a local URL built from the
     * id, so "popular" gives .../popular.gif. The entry also holds a shares count and a
     * one-element media array.
     */
    private static JsonObject gif(String id, int shares) {
        JsonObject format = new JsonObject();
        format.addProperty("url", "http://127.0.0.1:9/" + id + ".gif");
        JsonObject media = new JsonObject();
        media.add("tinygif", format);
        media.add("gif", format);
        JsonArray list = new JsonArray();
        list.add(media);
        JsonObject gif = new JsonObject();
        gif.addProperty("id", id);
        gif.addProperty("title", id);
        gif.addProperty("type", "gif");
        gif.addProperty("shares", shares);
        gif.add("media", list);
        return gif;
    }

    /**
     * Both GIFs are added after the chat opened but before the GIF input is clicked, which is when
     * getTrendingGifs runs. "popular" (9 shares) was added second yet is sent from preview 0, so
     * the previews are not in insertion order.
     */
    @Test
    public void sendsTheFirstTrendingGif() {
        openChat("ola");
        chat.gifs.add(gif("rare", 1));
        chat.gifs.add(gif("popular", 9));
        app.activity().findViewById(R.id.iv_gif_input).performClick();
        app.settle();
        RecyclerView previews = app.activity().findViewById(R.id.rv_previews);
        assertEquals(2, previews.getAdapter().getItemCount());
        previews.getChildAt(0).performClick();
        app.settle();
        assertTrue(app.server.calls.containsAll(List.of("getTrendingGifs", "sendGif")));
        JsonObject metaData = messages().get(1).metaData;
        assertEquals("gif", metaData.get("type").getAsString());
        assertTrue(metaData.toString().contains("popular.gif"));
    }

    /**
     * A stored GIF message with null text, whose body has only an mp4 format, must not stop the
     * chat from opening and showing the later "Hej Ala".
     */
    @Test
    public void opensAChatWithAGifOfOnlyAnMp4Format() {
        JsonObject format = new JsonObject();
        format.addProperty("url", "http://127.0.0.1:9/clip.mp4");
        JsonObject formats = new JsonObject();
        formats.add("mp4", format);
        JsonObject body = new JsonObject();
        body.add("formats", formats);
        JsonObject metaData = new JsonObject();
        metaData.addProperty("type", "gif");
        metaData.add("body", body);
        // send returns the stored message, so its metaData can be replaced before the app reads
        // the conversation.
        chat.send("ola", "ala", null).metaData = metaData;
        openChat("ola");
        assertEquals("pl.privozo.sympatia.messenger.chat.activities.ChatActivity_", app.activity().getClass().getName());
        assertTrue(app.texts().contains("Hej Ala"));
    }

    /**
     * Adds question 7 to the server, opens the question picker from the chat and sends the first
     * row through its send icon. With settle false the caller checks app.shows before settling.
     * With true the chat is back on top afterwards.
     */
    private void askQuestion(boolean settle) {
        JsonObject question = new JsonObject();
        question.addProperty("id", 7);
        question.addProperty("question", "Kawa czy herbata?");
        chat.questions.add(question);
        app.activity().findViewById(R.id.iv_misatro).performClick();
        app.settle();
        assertEquals("pl.privozo.sympatia.messenger.misatro.activities.SendMisatroActivity_", app.activity().getClass().getName());
        RecyclerView questions = app.activity().findViewById(R.id.rv_questions);
        ((QuestionItemBindingImpl) DataBindingUtil.getBinding(questions.getChildAt(0))).sendIcon.performClick();
        if (settle) {
            app.settle();
        }
    }

    /**
     * After sending, the chat is on top again, message 1 carries misatro metadata and the
     * ask-another text is shown.
     */
    @Test
    public void asksAMisatroQuestion() {
        openChat("ola");
        askQuestion(true);
        assertEquals("pl.privozo.sympatia.messenger.chat.activities.ChatActivity_", app.activity().getClass().getName());
        assertEquals("misatro", messages().get(1).metaData.get("type").getAsString());
        assertTrue(app.texts().contains(app.activity().getString(R.string.misatro_ask_another)));
    }

    /**
     * With a daily allowance of 0 the send is refused with the limit error, and the server keeps
     * only the opening message.
     */
    @Test
    public void misatroLimitIsShown() throws Exception {
        chat.misatroPerDay = 0;
        openChat("ola");
        askQuestion(false);
        assertTrue(app.shows(R.string.error_limit_rached_iq));
        assertEquals(1, messages().size());
    }

    /** Ola asked a question of several answers: Ala checks 3 and 13, unchecks 3 and answers 13. */
    @Test
    public void answersAMultiQuestionWithoutTheUncheckedId() {
        // Answer ids 3 and 13 follow this array order on screen: container child 0 is id 3 and
        // child 1 is id 13.
        JsonArray answers = new JsonArray();
        for (int id : new int[] {3, 13}) {
            JsonObject answer = new JsonObject();
            answer.addProperty("id", id);
            answer.addProperty("name", "Odpowiedź " + id);
            answers.add(answer);
        }
        JsonObject question = new JsonObject();
        question.addProperty("id", 7);
        question.addProperty("name", "Kawa czy herbata?");
        question.addProperty("type", "multi");
        question.add("query", answers);
        chat.questions.add(question);
        JsonObject body = new JsonObject();
        body.addProperty("questionId", 7);
        body.add("question", question);
        JsonObject metaData = new JsonObject();
        metaData.addProperty("type", "misatro");
        metaData.add("body", body);
        // The question is sent by ola before openChat, so it is already in the conversation, ahead
        // of "Hej Ala", when the chat loads.
        chat.send("ola", "ala", "Niedyskretne pytanie").metaData = metaData;
        openChat("ola");
        RecyclerView recycler = app.activity().findViewById(R.id.recycler);
        MisatroQuestionBinding row = null;
        // Scans the visible rows and keeps the last one bound to a question layout; the loop does
        // not stop at the first match.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (DataBindingUtil.getBinding(recycler.getChildAt(i)) instanceof MisatroQuestionBinding) {
                row = DataBindingUtil.getBinding(recycler.getChildAt(i));
            }
        }
        // Check 3, check 13, uncheck 3: only 13 stays selected, and the divider click then sends
        // the answer, so answer_id must be "13" alone.
        row.container.getChildAt(0).performClick();
        row.container.getChildAt(1).performClick();
        row.container.getChildAt(0).performClick();
        row.divider.performClick();
        app.settle();
        // The answer is the newest stored message, read at the last index rather than at index 1.
        assertEquals("13", messages().get(messages().size() - 1).metaData.getAsJsonObject("body").getAsJsonObject("question").get("answer_id").getAsString());
    }

    /**
     * Blocking needs the dialog confirmed and hides the text input. The second menu click unblocks
     * with no dialog, which leaves an empty set for ala and shows the input again.
     */
    @Test
    public void blacklistsAfterConfirmingAndUnblocks() {
        openChat("ola");
        shadowOf(app.activity()).clickMenuItem(R.id.black_list);
        app.settle();
        confirm();
        assertEquals(Set.of("ola"), ProfileMethods.of(app.server).blacklist.get("ala"));
        assertFalse(app.activity().findViewById(R.id.textInput).isShown());
        shadowOf(app.activity()).clickMenuItem(R.id.black_list);
        app.settle();
        assertEquals(Set.of(), ProfileMethods.of(app.server).blacklist.get("ala"));
        assertTrue(app.activity().findViewById(R.id.textInput).isShown());
    }

    /**
     * A quick response in the shape the stub serves: an id and the text under msg.
     */
    private static JsonObject quickResponse(int id, String text) {
        JsonObject response = new JsonObject();
        response.addProperty("id", id);
        response.addProperty("msg", text);
        return response;
    }

    @Test
    public void sendsAQuickResponse() {
        // Quick responses are stored per user, then per partner; the inner map is copied into a
        // HashMap, which unlike Map.of accepts changes.
        chat.quickResponses.put("ala", new HashMap<>(Map.of("ola", List.of(quickResponse(1, "Cześć!"), quickResponse(2, "Miło Cię poznać")))));
        openChat("ola");
        assertTrue(app.texts().containsAll(List.of("Cześć!", "Miło Cię poznać")));
        // The quick responses are the last child of the list, and holder child 1 is the second
        // response, "Miło Cię poznać".
        RecyclerView recycler = app.activity().findViewById(R.id.recycler);
        ((QuickResponseView) recycler.getChildAt(recycler.getChildCount() - 1)).getMessageHolder().getChildAt(1).performClick();
        app.settle();
        assertTrue(app.server.calls.contains("sendQuickResponse"));
        assertEquals("Miło Cię poznać", messages().get(1).text);
        // Once one response is sent the others leave the screen, while the sent text shows as a
        // message.
        assertFalse(app.texts().contains("Cześć!"));
        assertTrue(app.texts().contains("Miło Cię poznać"));
    }

    /**
     * The star sits inside the action view of the add_to_fav menu item, so it is clicked there
     * rather than through the menu.
     */
    @Test
    public void addsToFavourites() {
        openChat("ola");
        shadowOf(app.activity()).getOptionsMenu().findItem(R.id.add_to_fav).getActionView().findViewById(R.id.fl_star_holder).performClick();
        app.settle();
        assertEquals(Set.of("ola"), ProfileMethods.of(app.server).favourites.get("ala"));
    }

    /**
     * Confirming marks the conversation as deleted for ala, keyed by ChatMethods.md5 of the two
     * names. It also closes the chat and leaves the list empty, since that was the only
     * conversation.
     */
    @Test
    public void deletesTheConversation() {
        openChat("ola");
        shadowOf(app.activity()).clickMenuItem(R.id.delete_conversation);
        app.settle();
        confirm();
        assertTrue(chat.deleted.get("ala").containsKey(ChatMethods.md5("ala", "ola")));
        assertEquals("pl.privozo.sympatia.main.menu.NavigationActivity_", app.activity().getClass().getName());
        assertTrue(app.texts().contains(app.activity().getString(R.string.you_have_no_conversations)));
    }

    /**
     * Here ala wrote first and ola never answered, so the photo button only shows the hint asking
     * for more messages.
     */
    @Test
    public void photoWaitsForAnAnswer() throws Exception {
        openChat("ola", "ala");
        app.activity().findViewById(R.id.iv_photo_input).performClick();
        assertTrue(app.shows(R.string.send_more_messages_to_send_photo));
    }

    /** The top screen (the album picker, the photo editor) answers with the photo, as its user would make it. */
    private void answer(File photo) {
        // The activity beneath receives RESULT_OK with the file URI under the extra "URI" once
        // this one finishes and the looper settles.
        app.activity().setResult(Activity.RESULT_OK, new Intent().putExtra("URI", Uri.fromFile(photo)));
        app.activity().finish();
        app.settle();
    }

    /**
     * The photo passes from the album picker to the photo editor and then to the chat, and each
     * screen is answered through answer(). The chat then asks for an upload URL, stores one photo
     * and sends a message whose transforms hold its messenger path.
     */
    @Test
    public void sendsAPhotoFromTheAlbum() throws Exception {
        openChat("ola");
        // Granted before the photo input is clicked, covering both the older storage permissions
        // and READ_MEDIA_IMAGES.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        app.activity().findViewById(R.id.iv_photo_input).performClick();
        app.settle();
        app.activity().findViewById(R.id.tv_pick_photo).performClick();
        app.settle();
        assertEquals("pl.privozo.sympatia.gallery.albums_picker.AlbumsPickerActivity_", app.activity().getClass().getName());
        // A real 40 by 30 JPEG at quality 90 is written to the cache, so the file behind the URI
        // can be opened and decoded.
        File photo = new File(app.activity().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        answer(photo);
        assertEquals("pl.privozo.sympatia.gallery.photo_editor.PhotoEditorActivity_", app.activity().getClass().getName());
        // The editor's answer returns to the chat, which uploads and sends. The last adapter item
        // must then be an image, and the sending-photo text must be gone.
        answer(photo);
        assertTrue(app.server.calls.containsAll(List.of("getMessengerUploadUrl", "sendMessage")));
        assertEquals(1, chat.photos.size());
        assertTrue(messages().get(1).transforms.toString().contains("/messenger/photo/"));
        RecyclerView recycler = app.activity().findViewById(R.id.recycler);
        assertTrue(((MessageWrapper) ((ChatAdapter) recycler.getAdapter()).items.getLast()).message.isImage());
        assertFalse(app.texts().contains(app.activity().getString(R.string.sending_photo)));
    }
}
