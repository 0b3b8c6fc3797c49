/*
 * Covers the visits tab for the member "ala". seed() creates ala and three female members and
 * fills the stub server's visit records: ala's visitors come from the arguments, and dan always
 * has ala as his visitor. openVisits() logs in, launches and selects tab 3 directly on
 * NavigationActivity, and find() locates a fragment anywhere in the fragment tree. The tests
 * differ only in premium status, whether anyone visited ala, and whether her account is frozen,
 * and each checks which fragment or rows are shown and which server call was made.
 */
package app.profile.visitors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.bingo.likes.BlockedSuspendFragment;
import app.favorites.ui.VisitsTabsFragment;
import pl.privozo.sympatia.main.menu.NavigationActivity;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.AccountMethods;
import stub.server.ListsMethods;
import stub.server.ProfileMethods;
import stub.server.Store;

/** J12: the visits tab: who visited me (premium only, by day) and whom I visited. */
@RunWith(AppRunner.class)
public class VisitorsTest {
    @Rule
    public final AppStart app = new AppStart();

    private Store.User ala;

    private void seed(String... visitors) {
        ala = app.server.store.addUser("ala", "ala@example.com", "secret1");
        for (String name : Arrays.asList("bob", "cyd", "dan")) {
            app.server.store.addUser(name, name + "@example.com", "secret1").sex = "k";
        }
        // The names are copied into an ArrayList because Arrays.asList returns a fixed-size view.
        ProfileMethods.of(app.server).visits.put("ala", new ArrayList<>(Arrays.asList(visitors)));
        ProfileMethods.of(app.server).visits.put("dan", new ArrayList<>(Collections.singletonList("ala")));
    }

    private void openVisits() {
        app.logIn(ala);
        app.launch();
        ((NavigationActivity) app.activity()).onTabSelected(3, false);
        app.settle();
    }

    /**
     * Depth-first search: each fragment is checked, then its child fragments, before the next
     * sibling; null when nothing matches.
     */
    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            Fragment found = type.isInstance(fragment) ? fragment : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aPremiumMemberSeesVisitorsByDayAndTheUsersVisited() {
        seed("bob", "cyd");
        ala.premium = true;
        // bob's visit is dated three days back (3 × 86,400,000 ms); cyd has no entry here, and the
        // expected rows place cyd under today.
        ListsMethods.of(app.server).visitTimes.put("ala<bob", System.currentTimeMillis() - 86_400_000L * 3);
        openVisits();
        VisitorsFragment visitors = (VisitorsFragment) find(((FragmentActivity) app.activity()).getSupportFragmentManager(), VisitorsFragment.class);
        List<String> rows = new ArrayList<>();
        visitors.getAdapter().getUsers().forEach(row -> rows.add(row.getUser().getUsername()));
        // Date headers are rows whose username is the ISO date, newest first: today, cyd, the day
        // three days ago, bob.
        assertEquals(Arrays.asList(LocalDate.now().toString(), "cyd", LocalDate.now().minusDays(3).toString(), "bob"), rows);
        assertTrue(app.screen(), app.texts().contains(LocalDate.now().toString()));
        VisitsTabsFragment tabs = (VisitsTabsFragment) find(((FragmentActivity) app.activity()).getSupportFragmentManager(), VisitsTabsFragment.class);
        // Page 1 of the tabs is the list of members ala visited, which holds dan.
        tabs.viewPager.setCurrentItem(1);
        app.settle();
        assertTrue(app.screen(), app.texts().contains("dan"));
        assertTrue(app.server.calls.contains("getVisitedUsers"));
    }

    @Test
    public void aFreeMemberWithVisitsGetsThePremiumTeaser() {
        seed("bob");
        openVisits();
        // A free member with visitors gets the non-premium fragment, loaded through the separate
        // non-premium server call.
        assertTrue(app.screen(), app.fragments().contains(NonPremiumProfileFragment.class.getName()));
        assertTrue(app.server.calls.contains("getUserVisitorsNonPremium"));
        assertTrue(app.screen(), app.texts().contains(app.activity().getString(pl.privozo.sympatia.R.string.user_filter_premium_feature_only_dialog_positive_button)));
    }

    @Test
    public void aFreeMemberWithoutVisitsGetsTheEmptyScreen() {
        // With no visitors at all, the free member sees the empty screen instead of the teaser.
        seed();
        openVisits();
        assertTrue(app.screen(), app.fragments().contains(NoUsersFragment.class.getName()));
        assertTrue(app.screen(), app.texts().contains(app.activity().getString(pl.privozo.sympatia.R.string.visited_nobody_fragment_title)));
    }

    @Test
    public void aSuspendedFreeMemberGetsTheBlockedScreen() {
        seed("bob");
        // Frozen with a visitor and no premium, ala gets the blocked screen.
        AccountMethods.of(app.server).frozen.add("ala");
        openVisits();
        assertTrue(app.screen(), app.fragments().contains(BlockedSuspendFragment.class.getName()));
    }
}
