/*
 * Tests the conversation list of the Messages tab under Robolectric against the stub server.
 * openMessages seeds three users and two conversations: ala writes to ola, then ewa writes to ala.
 * It then logs ala in and opens the tab, so the list starts with ewa's unread conversation above
 * ola's. Tests act on rows, the toolbar filter popup, the options menu and the action mode,
 * reading private fields (actionMode, ItemTouchHelper's mCallback) by reflection where no view
 * offers the action. They check the stub's call log, its deleted and pinned sets, and the drafts
 * database.
 */
package app.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonParser;
import com.j256.ormlite.dao.DaoManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.conversation.filter.ui.ConversationListFragment;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.menu.NavigationBaseActivity;
import pl.privozo.sympatia.messenger.drafts.dao.Draft;
import pl.privozo.sympatia.messenger.drafts.dao.DraftDbHelper;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.ChatMethods;
import stub.server.ConversationListMethods;
import stub.server.Store;

/** The Messages tab: the conversation list, its filters, managing conversations, drafts. */
@RunWith(AppRunner.class)
public class ConversationListTest {
    @Rule
    public final AppStart app = new AppStart();

    private ChatMethods chat;

    @Before
    public void openMessages() {
        Store.User me = app.server.store.addUser("ala", "ala@example.com", "secret1");
        app.server.store.addUser("ola", "ola@example.com", "secret1");
        app.server.store.addUser("ewa", "ewa@example.com", "secret1");
        chat = ChatMethods.of(app.server);
        // Send order sets the list order: ewa's message is newer, so row 0 is ewa and row 1 is
        // ola. Ala's own last message is shown with the "Ty: " prefix.
        chat.send("ala", "ola", "Cześć Ola");
        chat.send("ewa", "ala", "Hej, tu Ewa");
        // Answers are delayed on the uptime clock, so each step settles before reading the screen.
        app.server.latency = 50;
        app.server.clock = SystemClock::uptimeMillis;
        app.logIn(me);
        app.launch();
        ((NavigationBaseActivity) app.activity()).bottomNavigation.setCurrentItem(2);
        // Index 2 is the Messages tab; after settling, the list has loaded.
        app.settle();
    }

    private RecyclerView list() {
        return app.activity().findViewById(R.id.rv_shimmer);
    }

    /**
     * Relies on the list fragment being the first fragment in the activity's support manager.
     */
    private ConversationListFragment fragment() {
        return (ConversationListFragment) ((AppCompatActivity) app.activity()).getSupportFragmentManager().getFragments().get(0);
    }

    private void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        app.settle();
    }

    @Test
    public void listsConversationsNewestFirstAndOpensOne() {
        List<String> texts = app.texts();
        assertTrue(texts.indexOf("ewa") < texts.indexOf("ola"));
        assertTrue(texts.containsAll(List.of("Hej, tu Ewa", "Ty: Cześć Ola")));
        list().getChildAt(0).performClick();
        app.settle();
        assertEquals("pl.privozo.sympatia.messenger.chat.activities.ChatActivity_", app.activity().getClass().getName());
        assertTrue(app.texts().contains("Hej, tu Ewa"));
    }

    @Test
    public void filterShowsOnlyUnread() {
        showUnread();
        List<String> texts = app.texts();
        assertTrue(texts.contains("ewa"));
        assertFalse(texts.contains("ola"));
        // Two list requests: the first load and one more made for the unread filter.
        assertEquals(2, Collections.frequency(app.server.calls, "getConversationsList"));
    }

    @Test
    public void marksAllReadAfterConfirming() {
        shadowOf(app.activity()).clickMenuItem(R.id.menu_conversation_mark_all_as_read);
        app.settle();
        confirm();
        assertTrue(app.server.calls.contains("setAllAsRead"));
        // Ewa's incoming message is stored as read only once the dialog is confirmed.
        assertEquals("r", chat.conversation("ala", "ewa").get(0).stat);
    }

    @Test
    public void deletesSelectedConversations() throws Exception {
        // Long-clicking row 0 (ewa) selects it and starts the fragment's action mode.
        list().getChildAt(0).performLongClick();
        app.settle();
        // actionMode is private, so it is read by reflection to reach the remove button in its
        // menu's action view.
        Field mode = ConversationListFragment.class.getDeclaredField("actionMode");
        mode.setAccessible(true);
        ((ActionMode) mode.get(fragment())).getMenu().findItem(R.id.am_remove_items).getActionView().findViewById(R.id.btn_remove_items).performClick();
        confirm();
        // Only ewa's conversation, keyed by md5 of the two names, is deleted.
        assertEquals(Set.of(ChatMethods.md5("ala", "ewa")), chat.deleted.get("ala").keySet());
        assertFalse(app.texts().contains("ewa"));
    }

    /**
     * Swipes a row by calling the ItemTouchHelper callback's onSwiped with LEFT directly, without
     * a touch gesture; settle false lets the caller check a shown message first.
     */
    private void swipe(int row, boolean settle) throws Exception {
        RecyclerView list = list();
        ItemTouchHelper helper = null;
        // ItemTouchHelper attaches itself to the list as an item decoration, so it is found among
        // the decorations.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                helper = (ItemTouchHelper) list.getItemDecorationAt(i);
            }
        }
        // mCallback is private in ItemTouchHelper and is read by reflection.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(helper)).onSwiped(list.findViewHolderForAdapterPosition(row), ItemTouchHelper.LEFT);
        if (settle) {
            app.settle();
        }
    }

    @Test
    public void pinsAndUnpinsBySwiping() throws Exception {
        // Row 1 is ola. Pinning it moves it above ewa, so the unpin swipe then targets row 0.
        swipe(1, true);
        assertEquals(Set.of(ChatMethods.md5("ala", "ola")), ConversationListMethods.of(app.server).pinned.get("ala"));
        List<String> texts = app.texts();
        assertTrue(texts.indexOf("ola") < texts.indexOf("ewa"));
        swipe(0, true);
        assertTrue(ConversationListMethods.of(app.server).pinned.get("ala").isEmpty());
    }

    @Test
    public void pinLimitIsShown() throws Exception {
        // A pin limit of 0 refuses the first pin with a message and stores nothing; getOrDefault
        // covers ala having no pinned entry at all.
        ConversationListMethods.of(app.server).pinLimit = 0;
        swipe(0, false);
        assertTrue(app.shows(R.string.conversation_pinning_limit_reached));
        assertTrue(ConversationListMethods.of(app.server).pinned.getOrDefault("ala", Set.of()).isEmpty());
    }

    @Test
    public void draftIsKeptWhenLeavingAChat() throws Exception {
        // Row 0 is ewa's chat; leaving it with Up stores the typed text as one draft row.
        list().getChildAt(0).performClick();
        app.settle();
        ((EditText) app.activity().findViewById(R.id.et_input)).setText("Na później");
        app.settle();
        shadowOf(app.activity()).clickMenuItem(android.R.id.home);
        app.settle();
        assertEquals(1, DaoManager.createDao(DraftDbHelper.getInstance(app.activity()).getConnectionSource(), Draft.class).countOf());
        // Reopening the chat restores the text and removes the draft, so the table is empty again.
        list().getChildAt(0).performClick();
        app.settle();
        assertEquals("Na później", ((EditText) app.activity().findViewById(R.id.et_input)).getText().toString());
        assertEquals(0, DaoManager.createDao(DraftDbHelper.getInstance(app.activity()).getConnectionSource(), Draft.class).countOf());
    }

    /**
     * Opens the toolbar's filter popup and picks the item at position 1, the unread filter these
     * tests expect.
     */
    private void showUnread() {
        app.activity().findViewById(R.id.toolbar).performClick();
        app.settle();
        ListView rows = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        app.settle();
    }

    /**
     * A video_request message whose status is expired keeps its own text in the unread list;
     * app.screen() supplies the failure message.
     */
    @Test
    public void aVideoRequestOfAnotherStatusKeepsItsText() {
        chat.send("ewa", "ala", "Rozmowa wideo").metaData =
                JsonParser.parseString("{\"type\":\"video_request\",\"body\":{\"status\":\"expired\"}}").getAsJsonObject();
        showUnread();
        assertTrue(app.screen(), app.texts().contains("Rozmowa wideo"));
    }
}
