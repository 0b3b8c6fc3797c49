/*
 * Exercises the Bingo tab's pages (the swipe game, the members who liked the user, and mutual
 * matches) plus the search filter. The @Before method creates the user and one other member; each
 * test then shapes server state through ProfileMethods, BingoMethods or AccountMethods before
 * openBingo logs in and selects a page. fragment() finds a fragment anywhere in the nested
 * fragment tree, and texts() collects the visible texts under one fragment. The last two tests
 * replace the server's getUserFilter handler with a failing one after the tab has loaded.
 */
package app.bingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.bingo.likes.BingoLikesFragment;
import app.bingo.likes.BingoLimitedViewFragment;
import app.bingo.likes.BingoMatchesFragment;
import app.bingo.likes.BingoPhotoRequiredFragment;
import app.bingo.play.BingoParentFragment;
import app.res.ids.ViewIds;
import app.bingo.play.BingoPlayFragment;
import bingo.dialogs.SuspendedDialog;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.base.BaseActivity;
import pl.privozo.sympatia.main.menu.NavigationActivity;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.AccountMethods;
import stub.server.BingoMethods;
import stub.server.ProfileMethods;
import stub.server.Store;

/** The swipe game, who likes me and the matches, from the Bingo tab. */
@RunWith(AppRunner.class)
public class BingoTest {
    @Rule
    public final AppStart app = new AppStart();

    private Store.User me;

    @org.junit.Before
    public void users() {
        // The user's sex is "k", and the other member is 31; the game's first card is that member,
        // as the swipe test shows.
        me = app.server.store.addUser("ala", "ala@example.com", "secret1");
        me.sex = "k";
        app.server.store.addUser("olek", "olek@example.com", "secret1").age = 31;
    }

    /** The Bingo tab opened from the main navigation, then its page (0 play, 1 likes, 2 matches). */
    private void openBingo(int page) {
        app.logIn(me);
        app.launch();
        ((NavigationActivity) app.activity()).bottomNavigation.setCurrentItem(1);
        // Selecting the tab has to settle before BingoParentFragment exists for the lookup below.
        app.settle();
        fragment(BingoParentFragment.class).tabLayout.getTabAt(page).select();
        app.settle();
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        // The copy is a new ArrayList because the loop appends to it: each fragment's children are
        // added at the end, so the search goes level by level and returns the first match found
        // that way.
        List<Fragment> all = new ArrayList<>(((FragmentActivity) app.activity()).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) {
                return type.cast(all.get(i));
            }
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        // A missing fragment fails with AssertionError, listing app.fragments() so the actual tree
        // shows in the failure.
        throw new AssertionError("no " + type.getSimpleName() + " in " + app.fragments());
    }

    private void vote(String from, String to) {
        // votes maps a voter to the members they voted for; computeIfAbsent creates the voter's
        // inner map on their first vote.
        ProfileMethods.of(app.server).votes.computeIfAbsent(from, k -> new HashMap<>()).put(to, "hot");
    }

    /** The texts a fragment shows. */
    private List<String> texts(Fragment fragment) {
        List<String> texts = new ArrayList<>();
        List<View> views = new ArrayList<>();
        views.add(fragment.requireView());
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            // A view that is not VISIBLE is skipped together with its whole subtree, so hidden
            // texts never count.
            if (view.getVisibility() != View.VISIBLE) {
                continue;
            }
            // Any TextView subclass, such as a Button, also contributes its text; only ViewGroups
            // are walked further.
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            } else if (view instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) view).getChildCount(); c++) {
                    views.add(((ViewGroup) view).getChildAt(c));
                }
            }
        }
        return texts;
    }

    @Test
    public void swipeRightSendsALike() {
        openBingo(0);
        // selectRight on the top card is the swipe to the right.
        fragment(BingoPlayFragment.class).cardsView.getTopCardListener().selectRight();
        app.settle();
        assertEquals("hot", ProfileMethods.of(app.server).votes.get("ala").get("olek"));
        assertTrue(app.server.calls.contains("saveVote"));
    }

    @Test
    public void voteLimitShowsTheLimitView() {
        // A limit of 0 is set before launch, so the very first game load already hits it.
        BingoMethods.of(app.server).voteLimit = 0;
        openBingo(0);
        assertEquals(View.VISIBLE, fragment(BingoPlayFragment.class).limitView.getVisibility());
        assertTrue(app.texts().contains(app.activity().getString(R.string.bingo_filter_vote_limit_description)));
    }

    @Test
    public void suspendedMemberIsOfferedTheAccountBack() {
        // A frozen account gets the suspended dialog when the game opens; its positive button
        // leads to the suspend screen.
        AccountMethods.of(app.server).frozen.add("ala");
        openBingo(0);
        ((MaterialDialog) fragment(SuspendedDialog.class).getDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        app.settle();
        assertEquals("SuspendActivity_", app.activity().getClass().getSimpleName());
    }

    @Test
    public void likesOfAFewVotesShowTheLimitedView() {
        // With a photo the photo requirement is met, so the page falls through to the limited
        // view; " 10 " with spaces matches 10 only as a separate word among the joined texts.
        me.photoPaths.add("/photos/ala.jpg");
        vote("olek", "ala");
        openBingo(1);
        assertTrue(String.join(" ", texts(fragment(BingoLimitedViewFragment.class))).contains(" 10 "));
    }

    @Test
    public void likesWithoutAPhotoAskForOne() {
        vote("olek", "ala");
        openBingo(1);
        // fragment() throws when nothing matches, so this lookup is itself the assertion.
        fragment(BingoPhotoRequiredFragment.class);
    }

    @Test
    public void premiumSeesWhoLikesThem() {
        // A premium account sees the voter's name on the likes page instead of the limited view.
        me.premium = true;
        vote("olek", "ala");
        openBingo(1);
        assertTrue(texts(fragment(BingoLikesFragment.class)).contains("olek"));
    }

    @Test
    public void mutualLikesAreMatches() {
        vote("olek", "ala");
        vote("ala", "olek");
        openBingo(2);
        assertTrue(texts(fragment(BingoMatchesFragment.class)).contains("olek"));
        // A mutual vote moves the member to the matches page and out of the likes list.
        assertFalse(texts(fragment(BingoLikesFragment.class)).contains("olek"));
    }

    @Test
    public void filterSearchReloadsTheGameAndKeepsTheAgesInOrder() {
        openBingo(0);
        shadowOf(app.activity()).clickMenuItem(ViewIds.action_show_filter_drawer);
        app.settle();
        app.activity().findViewById(R.id.tv_to).performClick();
        ListView ages = (ListView) shadowOf(app.activity().getApplication()).getLatestPopupWindow().getContentView();
        // Position 25 - 16 = 9 picks age 25 from a list that starts at 16, as the assertion on
        // ageTo confirms.
        ages.performItemClick(ages.getAdapter().getView(25 - 16, null, ages), 25 - 16, 0);
        app.activity().findViewById(R.id.btn_search).performClick();
        app.settle();
        // The game list asked for again with the filter: ages 25-25 (the lower bound follows the upper one).
        assertEquals(25, BingoMethods.of(app.server).filters.get("ala").get("ageFrom").getAsInt());
        // Only the upper bound was picked, yet ageFrom is 25 too, because the lower bound is
        // raised to match.
        assertEquals(25, BingoMethods.of(app.server).filters.get("ala").get("ageTo").getAsInt());
    }

    /** Opens the Bingo filter while the server's getUserFilter fails. */
    private void openFilterWhileUserFilterFails() {
        openBingo(0);
        // The failing handler is installed after openBingo, so the tab's first load succeeds and
        // only the filter's load fails.
        app.server.method("getUserFilter", call -> {
            throw new IllegalStateException("server down");
        });
        shadowOf(app.activity()).clickMenuItem(ViewIds.action_show_filter_drawer);
        app.settle();
    }

    @Test
    public void aFailedFilterLoadHidesTheProgress() {
        openFilterWhileUserFilterFails();
        // progressShowing must be false again after the failed load, or the progress indicator
        // would be left on screen.
        assertFalse(((BaseActivity) app.activity()).progressShowing);
    }

    @Test
    public void ageTapAfterAFailedFilterLoadDoesNothing() {
        openFilterWhileUserFilterFails();
        app.activity().findViewById(R.id.tv_from).performClick();
        app.activity().findViewById(R.id.tv_to).performClick();
        app.settle();
        // Neither tap opens a popup or leaves the screen, so the filter activity stays in front.
        assertEquals("SearchFilterActivity_", app.activity().getClass().getSimpleName());
    }
}
