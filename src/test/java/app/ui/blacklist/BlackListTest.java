/*
 * Tests the blacklist screen against the stub server's profile data. Ala's blocked set is seeded,
 * the list is opened, rows are selected by long clicks, and they are removed through the remove
 * button and a confirm dialog. The first test expects both users unblocked in a single
 * delFromBlackList call and the empty-list title shown. The second makes that call throw and
 * expects the progress indicator hidden and the user still listed.
 */
package app.ui.blacklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.base.BaseActivity;
import pl.privozo.sympatia.settings.activity.BlackListActivity_;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.ProfileMethods;
import stub.server.Store;

/** J13: the blacklist lists the blocked users; the selected ones are unblocked with one request. */
@RunWith(AppRunner.class)
public class BlackListTest {
    @Rule
    public final AppStart app = new AppStart();

    @Test
    public void unblocksTheSelectedUsers() {
        Store.User ala = app.server.store.addUser("ala", "ala@example.com", "secret1");
        app.server.store.addUser("bob", "bob@example.com", "secret1");
        app.server.store.addUser("cyd", "cyd@example.com", "secret1");
        ProfileMethods profiles = ProfileMethods.of(app.server);
        // LinkedHashSet keeps the blocked names in the order bob, then cyd, when the server reads
        // them.
        profiles.blacklist.put("ala", new LinkedHashSet<>(Arrays.asList("bob", "cyd")));
        app.logIn(ala);
        app.launch();
        new BlackListActivity_.BlackListIntentBuilder(app.activity()).start();
        app.settle();
        assertTrue(app.screen(), app.texts().containsAll(Arrays.asList("bob", "cyd")));
        // The loop keeps the last BlackListFragment among the activity's fragments; if there is
        // none, list stays null and the next line fails.
        BlackListFragment list = null;
        for (Fragment fragment : ((FragmentActivity) app.activity()).getSupportFragmentManager().getFragments()) {
            list = fragment instanceof BlackListFragment ? (BlackListFragment) fragment : list;
        }
        RecyclerView grid = list.requireView().findViewById(R.id.asset_grid);
        // Long clicks start selection; selecting positions 0 and 1 needs both rows laid out in the
        // grid.
        for (int position = 0; position < 2; position++) {
            grid.findViewHolderForAdapterPosition(position).itemView.performLongClick();
            app.settle();
        }
        app.activity().findViewById(R.id.btn_remove_items).performClick();
        app.settle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        app.settle();
        assertTrue(profiles.blacklist.get("ala").isEmpty());
        // Collections.frequency counts the recorded call names, which shows both users went in one
        // request.
        assertEquals(1, Collections.frequency(app.server.calls, "delFromBlackList"));
        assertTrue(app.screen(), app.texts().contains(app.activity().getString(R.string.black_list_fragment_no_result_title)));
    }

    @Test
    public void aFailedUnblockHidesTheProgressAndKeepsTheUsers() {
        Store.User ala = app.server.store.addUser("ala", "ala@example.com", "secret1");
        app.server.store.addUser("bob", "bob@example.com", "secret1");
        ProfileMethods.of(app.server).blacklist.put("ala", new LinkedHashSet<>(Arrays.asList("bob")));
        // Replaces the server method with one that throws, so the unblock request fails.
        app.server.method("delFromBlackList", call -> {
            throw new IllegalStateException("server down");
        });
        app.logIn(ala);
        app.launch();
        new BlackListActivity_.BlackListIntentBuilder(app.activity()).start();
        app.settle();
        RecyclerView grid = app.activity().findViewById(R.id.asset_grid);
        grid.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        app.settle();
        app.activity().findViewById(R.id.btn_remove_items).performClick();
        app.settle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        app.settle();
        // progressShowing is read from BaseActivity to check that the failure path hides the
        // progress indicator.
        assertFalse(((BaseActivity) app.activity()).progressShowing);
        assertTrue(app.screen(), app.texts().contains("bob"));
    }
}
