/*
 * Tests the favourites screen. Its first tab lists who added the user, and its second lists her
 * own favourites with multi-select removal. open seeds ala and three other members, gives ala two
 * favourites and makes dan add ala, then starts FavoritesActivity_ over the launched app.
 * Fragments are found by a recursive search through child fragment managers, because the tabs sit
 * inside a pager fragment. In the second tab, rows are selected by long-click before the remove
 * button and its dialog are used.
 */
package app.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

import app.favorites.ui.FavoriteFeedTabsFragment;
import app.navigation.session.SharedSessionCounters;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.FavoritesActivity_;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.AccountMethods;
import stub.server.ProfileMethods;
import stub.server.Store;

/** J11: the favourites screen: who added me (tab 0) and my favourites, removed together (tab 1). */
@RunWith(AppRunner.class)
public class FavoritesTest {
    @Rule
    public final AppStart app = new AppStart();

    private ProfileMethods profiles;

    private void open() {
        Store.User ala = app.server.store.addUser("ala", "ala@example.com", "secret1");
        for (String name : Arrays.asList("bob", "cyd", "dan")) {
            app.server.store.addUser(name, name + "@example.com", "secret1").sex = "k";
        }
        profiles = ProfileMethods.of(app.server);
        // LinkedHashSet keeps bob before cyd, so they take grid positions 0 and 1.
        profiles.favourites.put("ala", new LinkedHashSet<>(Arrays.asList("bob", "cyd")));
        // Dan's favourites hold ala, so dan is the member expected on the who-added-me tab.
        profiles.favourites.put("dan", new LinkedHashSet<>(Collections.singletonList("ala")));
        app.logIn(ala);
        app.launch();
        // The favourites screen is started directly on top of the launched app rather than through
        // a menu.
        app.activity().startActivity(new Intent(app.activity(), FavoritesActivity_.class));
        app.settle();
    }

    /**
     * Depth-first search of fragments and their child managers, returning the first instance of
     * type, or null when none matches.
     */
    private static Fragment find(androidx.fragment.app.FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
            Fragment child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private FavoritesAddedFragment myFavourites() {
        FavoriteFeedTabsFragment tabs = (FavoriteFeedTabsFragment) find(((FragmentActivity) app.activity()).getSupportFragmentManager(), FavoriteFeedTabsFragment.class);
        // Tab 1 is the own-favourites list; settling lets the pager create its fragment before the
        // search.
        tabs.viewPager.setCurrentItem(1);
        app.settle();
        return (FavoritesAddedFragment) find(tabs.getChildFragmentManager(), FavoritesAddedFragment.class);
    }

    private void longClick(FavoritesAddedFragment list, int position) {
        RecyclerView grid = list.requireView().findViewById(R.id.asset_grid);
        // Long-click toggles selection of the grid item at that adapter position; the holder must
        // be laid out, since the lookup returns null otherwise.
        grid.findViewHolderForAdapterPosition(position).itemView.performLongClick();
        app.settle();
    }

    @Test
    public void showsWhoAddedMeAndClearsTheNewCount() {
        open();
        assertTrue(app.screen(), app.texts().contains("dan"));
        // getSessionData must come after the last list request, checked on the call log from that
        // index onwards, and the new-favourites counter then reads 0.
        int list = app.server.calls.lastIndexOf("getAddedMeToFavoritesList");
        assertTrue(list >= 0 && app.server.calls.subList(list, app.server.calls.size()).contains("getSessionData"));
        assertEquals(0, SharedSessionCounters.getInstance_(app.activity()).getNewFavorites());
    }

    @Test
    public void removesTheSelectedFavouritesWithOneRequest() {
        open();
        FavoritesAddedFragment list = myFavourites();
        assertTrue(app.screen(), app.texts().containsAll(Arrays.asList("bob", "cyd")));
        longClick(list, 0);
        longClick(list, 1);
        app.activity().findViewById(R.id.btn_remove_items).performClick();
        app.settle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        app.settle();
        assertTrue(profiles.favourites.get("ala").isEmpty());
        // Both selected members are removed in a single delFromFavorite request.
        assertEquals(1, Collections.frequency(app.server.calls, "delFromFavorite"));
    }

    @Test
    public void aFrozenUserCannotBeSelectedAndRemovingNothingShowsAHint() {
        // Bob, at position 0, is frozen, so the long-click below selects nothing.
        AccountMethods.of(app.server).frozen.add("bob");
        open();
        FavoritesAddedFragment list = myFavourites();
        longClick(list, 0);
        assertTrue(list.getAdapter().getSelectedMap().isEmpty());
        app.activity().findViewById(R.id.btn_remove_items).performClick();
        // The main looper is idled for 500 ms instead of settling, and by then the
        // nothing-to-remove hint is shown and no removal request has been made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(app.screen(), app.texts().contains(app.activity().getString(R.string.nothing_to_remove_action_description)));
        assertFalse(app.server.calls.contains("delFromFavorite"));
    }
}
