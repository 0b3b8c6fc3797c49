/*
 * Drives the main navigation screen with a logged-in member and three other members of set ages,
 * all on the stub server. The filter is opened from the toolbar menu and changed, and its search
 * closes it. The tests then read the list texts, the criteria chips, the list title and the
 * parameters the server last got through SearchMethods. Failing server calls are set up by
 * replacing a stub method before the screen that calls it opens. Small depth-first searches find
 * views by text or type.
 */
package pl.privozo.sympatia.main.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import app.res.ids.ViewIds;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.base.BaseActivity;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import pl.privozo.sympatia.views.MaterialCheckbox;
import stub.server.SearchMethods;
import stub.server.Store;
import stub.server.StubServer;

/** The Meet list, its filter and criteria chips, the tabs, the More tab. */
@RunWith(AppRunner.class)
public class NavigationTest {
    @Rule
    public final AppStart app = new AppStart();

    /** Ala (a woman of 30) logged in; Olek (31) and Marek (40) to be found, Stefan (60) not. */
    private void start() {
        Store.User me = app.server.store.addUser("ala", "ala@example.com", "secret1");
        me.sex = "k";
        // Age 31 lies inside the default 26-34 range and 40 only inside the 40-40 one, so the two
        // searches tell the lists apart.
        app.server.store.addUser("olek", "olek@example.com", "secret1").age = 31;
        app.server.store.addUser("marek", "marek@example.com", "secret1").age = 40;
        app.server.store.addUser("stefan", "stefan@example.com", "secret1").age = 60;
        app.logIn(me);
        app.launch();
    }

    private View withText(View view, String text) {
        // Only shown views match, so hidden copies of the same text are passed over; children are
        // searched in order and the first match wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // The instanceof check in the loop condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The filter screen from the Meet tab's toolbar, then ages 40 up (picked from and to 40). */
    private void filterByAge40() {
        shadowOf(app.activity()).clickMenuItem(ViewIds.action_show_filter_drawer);
        app.settle();
        assertEquals("SearchFilterActivity_", app.activity().getClass().getSimpleName());
        app.activity().findViewById(R.id.tv_from).performClick();
        // The age list is the content of the latest popup window, opened by the from-age click.
        ListView ages = (ListView) shadowOf(app.activity().getApplication()).getLatestPopupWindow().getContentView();
        // The position is the age minus 16, so the list is taken to start at 16 and age 40 is
        // position 24. Only the from-age is picked; the 40-40 chip shows that the to-age was
        // raised to match.
        ages.performItemClick(ages.getAdapter().getView(40 - 16, null, ages), 40 - 16, 0);
        app.settle();
        app.activity().findViewById(R.id.btn_search).performClick();
        app.settle();
    }

    @Test
    public void meetTabListsTheMembersTheSearchFinds() {
        start();
        assertEquals("NavigationActivity_", app.activity().getClass().getSimpleName());
        // The default search shows the 31-year-old but not the 40-year-old, under the chip 26-34.
        assertTrue(app.texts().contains("olek"));
        assertFalse(app.texts().contains("marek"));
        assertTrue(app.texts().contains("26-34"));
    }

    @Test
    public void filterSearchReloadsTheListAndKeepsTheAgesInOrder() {
        start();
        filterByAge40();
        assertEquals("NavigationActivity_", app.activity().getClass().getSimpleName());
        assertTrue(app.texts().contains("marek"));
        assertFalse(app.texts().contains("olek"));
        assertTrue(app.texts().contains("40-40"));
        // The server got ageTo 40, which is the raised upper bound.
        assertEquals(40, SearchMethods.profile(app.server, "ala").lastParams.get("ageTo").getAsInt());
        // Switching the sex in the filter titles the list by the sex it now shows, both ways.
        assertEquals("Poznaj je", searchSex(R.id.fl_female_holder));
        assertEquals("Poznaj ich", searchSex(R.id.fl_male_holder));
    }

    /** Picks a sex in the filter, searches, and gives the Meet list's title. */
    private String searchSex(int holder) {
        shadowOf(app.activity()).clickMenuItem(ViewIds.action_show_filter_drawer);
        app.settle();
        app.activity().findViewById(holder).performClick();
        app.activity().findViewById(R.id.btn_search).performClick();
        app.settle();
        // The title is read from the support action bar after the search has closed the filter.
        return ((AppCompatActivity) app.activity()).getSupportActionBar().getTitle().toString();
    }

    @Test
    public void gameFilterResetSelectsTheSexLastSearchedFor() {
        start();
        searchSex(R.id.fl_female_holder);
        ((NavigationActivity) app.activity()).bottomNavigation.setCurrentItem(1);
        app.settle();
        shadowOf(app.activity()).clickMenuItem(ViewIds.action_show_filter_drawer);
        app.settle();
        // Resets the filter opened from tab 1, the game screen, after the women holder was last
        // chosen in the list search above.
        shadowOf(app.activity()).clickMenuItem(R.id.reset);
        app.settle();
        // Reset goes back to the sex Ala (a woman) last searched for, women, shown in the highlight colour.
        int selected = app.activity().getColor(R.color.deep_carmine_pink);
        // The selected sex's label takes the deep carmine pink colour, and that colour is how the
        // selection is read here.
        assertEquals(selected, ((TextView) app.activity().findViewById(R.id.tv_female)).getCurrentTextColor());
    }

    @Test
    public void removingTheAgeChipSearchesAroundOwnAge() {
        start();
        filterByAge40();
        // The chip's label sits inside the chip view, and the close icon is looked up from that
        // parent.
        View chip = (View) withText(app.activity().getWindow().getDecorView(), "40-40").getParent();
        chip.findViewById(ViewIds.iv_criteria_close).performClick();
        app.settle();
        assertTrue(app.texts().contains("olek"));
        // After the chip is removed, the search upper bound goes back to 34, as in the default
        // range.
        assertEquals(34, SearchMethods.profile(app.server, "ala").lastParams.get("ageTo").getAsInt());
    }

    /** Opens the filter while the server's getFieldsMap throws the given error. */
    private void openFilterWhileFieldsMapFails(RuntimeException error) {
        start();
        // Replaces the stub's getFieldsMap handler, so every later call to it throws the given
        // error.
        app.server.method("getFieldsMap", call -> {
            throw error;
        });
        shadowOf(app.activity()).clickMenuItem(ViewIds.action_show_filter_drawer);
        app.settle();
    }

    @Test
    public void aFailedFilterLoadHidesTheProgress() {
        openFilterWhileFieldsMapFails(new IllegalStateException("server down"));
        assertFalse(((BaseActivity) app.activity()).progressShowing);
    }

    @Test
    public void aFilterLoadAnsweredWithAnErrorHidesTheProgress() {
        // An RpcError with code -1 is the second kind of failure; the progress flag must be off
        // after either kind.
        openFilterWhileFieldsMapFails(new StubServer.RpcError(-1, "server error"));
        assertFalse(((BaseActivity) app.activity()).progressShowing);
    }

    @Test
    public void searchAfterAFailedFilterLoadClosesTheFilter() {
        openFilterWhileFieldsMapFails(new IllegalStateException("server down"));
        app.activity().findViewById(R.id.btn_search).performClick();
        app.settle();
        assertEquals("NavigationActivity_", app.activity().getClass().getSimpleName());
    }

    @Test
    public void newOnlyNeedsPremium() {
        start();
        shadowOf(app.activity()).clickMenuItem(ViewIds.action_show_filter_drawer);
        app.settle();
        MaterialCheckbox newOnly = app.activity().findViewById(R.id.mc_new_only);
        newOnly.performClick();
        app.settle();
        // For a free member the checkbox reverts to unchecked, and the premium-only dialog title
        // appears instead.
        assertFalse(newOnly.isChecked());
        assertTrue(app.texts().contains(app.activity().getString(R.string.user_filter_premium_feature_only_dialog_title)));
    }

    @Test
    public void usernameSearchOpensTheTrimmedProfile() {
        start();
        shadowOf(app.activity()).clickMenuItem(R.id.action_search_for_specific_user_by_username);
        app.settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = editText(dialog.getWindow().getDecorView());
        // Spaces on both sides are trimmed before the profile opens, as the userName extra shows.
        input.setText("  olek ");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.settle();
        assertEquals("ProfilesDetailsActivity_", app.activity().getClass().getSimpleName());
        assertEquals("olek", app.activity().getIntent().getStringExtra("userName"));
    }

    @Test
    public void tabsOpenTheirScreens() {
        start();
        String[] screens = {"BingoParentFragment", "ConversationListFragment_", "VisitsTabsFragment", "MoreTabFragment"};
        // Tabs 1 to 4 map to screens[tab - 1], checked against the first entry of app.fragments().
        for (int tab = 1; tab <= 4; tab++) {
            ((NavigationActivity) app.activity()).bottomNavigation.setCurrentItem(tab);
            app.settle();
            assertTrue(app.fragments().get(0).endsWith("." + screens[tab - 1]));
        }
    }

    @Test
    public void moreTabShowsProfileQualityAndSendsTheSurvey() {
        Store.User me = app.server.store.addUser("ala", "ala@example.com", "secret1");
        // Sets a city on the profile before launch; the tab then shows 33% for this profile.
        SearchMethods.profile(app.server, "ala").city = "Kraków";
        app.logIn(me);
        app.launch();
        ((NavigationActivity) app.activity()).bottomNavigation.setCurrentItem(4);
        app.settle();
        assertTrue(app.texts().contains("33%"));
        app.activity().findViewById(R.id.ll_survey).performClick();
        app.settle();
        MaterialDialog survey = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) survey.findViewById(R.id.et_survey)).setText("Fajna aplikacja");
        survey.getActionButton(DialogAction.POSITIVE).performClick();
        app.settle();
        // Only the prefix is checked: the feedback starts with the screen label and the typed
        // text, followed by an opening bracket.
        assertTrue(SearchMethods.profile(app.server, "ala").feedback.get(0).startsWith("From More: Fajna aplikacja ["));
    }
}
