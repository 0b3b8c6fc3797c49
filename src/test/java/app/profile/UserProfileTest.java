/*
 * Exercises another member's profile screen against the stub server. The @Before step creates the
 * logged-in member "marek" with one photo path and "anna" (female, 28), and keeps the
 * ProfileMethods whose maps (visits, favourites, winks, votes, blacklist, reports) the assertions
 * read. Tests either reach the profile through open(), which launches the app and then starts
 * ProfilesDetailsActivity_ for a user name, or tap anna's row on the Meet list. The helpers view,
 * quickAction and confirm always end with app.settle, so animations, activity changes and server
 * calls finish before anything is asserted.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.HashMap;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.usersprofile.activities.ProfilesDetailsActivity_;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.PhotoMethods;
import stub.server.ProfileMethods;
import stub.server.Store;

/** Another member's profile, opened from the Meet list or by name, and what can be done on it. */
@RunWith(AppRunner.class)
public class UserProfileTest {
    @Rule public final AppStart app = new AppStart();
    private Store.User me;
    private ProfileMethods profiles;

    @Before
    public void users() {
        me = app.server.store.addUser("marek", "marek@example.com", "secret1");
        // A photo path counts as marek's own main photo; the like tests clear this list to reach
        // the branches where it is missing.
        me.photoPaths.add(app.server.url() + "/photo/marek.jpg");
        Store.User anna = app.server.store.addUser("anna", "anna@example.com", "secret2");
        anna.sex = "k";
        anna.age = 28;
        // Tests fill its refusesWinks and votes before open(), so the server already answers that
        // way when the profile loads.
        profiles = ProfileMethods.of(app.server);
        app.logIn(me);
    }

    private void open(String username) {
        // The launch comes first because app.activity() is needed as the context for the intent
        // builder.
        app.launch();
        new ProfilesDetailsActivity_.IntentBuilder(app.activity()).userName(username).start();
        app.settle();
    }

    /** The view with this id on screen (the top activity's window). */
    private View view(int id) {
        return app.activity().getWindow().getDecorView().findViewById(id);
    }

    /** A quick action button runs its action after its press animation. */
    private void quickAction(int id) {
        // The click goes to the cl_content_holder child inside the quick action, not to the view
        // found by id.
        view(id).findViewById(R.id.cl_content_holder).performClick();
        app.settle();
    }

    private void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        app.settle();
    }

    /** From the Meet list; swiping on shows the list's next member. */
    @Test
    public void opensFromMeetListAndRecordsTheVisit() {
        // A second woman gives the Meet list a member after anna, so the swipe has a page to go
        // to.
        Store.User ewa = app.server.store.addUser("ewa", "ewa@example.com", "secret3");
        ewa.sex = "k";
        ewa.age = 30;
        app.launch();
        View item = find(app.activity().getWindow().getDecorView(), "anna");
        // The name's TextView is matched first; climbing the parents reaches the clickable list
        // row that opens the profile.
        while (!item.isClickable()) {
            item = (View) item.getParent();
        }
        item.performClick();
        app.settle();
        assertEquals("ProfilesDetailsActivity_", app.activity().getClass().getSimpleName());
        assertTrue(app.texts().contains("anna"));
        // Opening the profile makes the server record exactly one visit, by marek, on anna.
        assertEquals(Collections.singletonList("marek"), profiles.visits.get("anna"));
        ViewPager pager = (ViewPager) view(R.id.view_pager);
        // Moving the pager one page forward stands in for a swipe.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        app.settle();
        assertEquals(Collections.singletonList("marek"), profiles.visits.get("ewa"));
        // at the list's last member the next page is asked for with the list's own call
        assertEquals(2, app.server.calls.stream().filter("searchByUserFilter"::equals).count());
    }

    /**
     * Depth-first search of the view tree that returns the first TextView whose text equals the
     * given string, or null when none matches.
     */
    private static View find(View view, String text) {
        // contentEquals compares against any CharSequence, so styled or spannable text still
        // matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void favouriteAndWink() {
        open("anna");
        // Tapping the off-state star adds anna to marek's favourites on the server.
        view(R.id.iv_add_to_fav_off).performClick();
        app.settle();
        assertTrue(profiles.favourites.get("marek").contains("anna"));
        quickAction(R.id.qab_wing);
        assertEquals(Collections.singletonList("anna"), profiles.winks.get("marek"));
        // The activity's result intent reports one wink; the default of 0 would make the assertion
        // fail if the extra were missing.
        assertEquals(1, shadowOf(app.activity()).getResultIntent().getIntExtra("winks", 0));
    }

    @Test
    public void winkToMemberWhoTakesNoneOffersAMessage() {
        // Registered before open(), so the profile is already loaded as refusing winks.
        profiles.refusesWinks.add("anna");
        open("anna");
        quickAction(R.id.qab_wing);
        assertTrue(app.texts().contains("Oczko niedostępne"));
        assertEquals(null, profiles.winks.get("marek"));
    }

    @Test
    public void mutualLikeShowsTheMatch() {
        // anna has already voted "hot" on marek, so marek's like below completes a mutual match.
        profiles.votes.put("anna", new HashMap<>(Collections.singletonMap("marek", "hot")));
        // anna also gets a photo path.
        app.server.store.user("anna").photoPaths.add(app.server.url() + "/photo/anna.jpg");
        open("anna");
        quickAction(R.id.qab_bingo);
        assertEquals("hot", profiles.votes.get("marek").get("anna"));
        assertTrue(app.texts().contains("anna też Cię polubiła!"));
    }

    @Test
    public void likeNeedsOwnMainPhoto() {
        me.photoPaths.clear();
        open("anna");
        quickAction(R.id.qab_bingo);
        assertTrue(app.texts().contains("Dodaj zdjęcie główne"));
        assertEquals(null, profiles.votes.get("marek"));
    }

    @Test
    public void likeWaitsForMainPhotoModeration() {
        me.photoPaths.clear();
        // marek has only a main photo that has not yet been moderated, so the like shows the
        // moderation dialog and sends no vote.
        PhotoMethods.of(app.server).add(me, "f00d", new byte[]{1}, true);
        open("anna");
        quickAction(R.id.qab_bingo);
        assertTrue(app.fragments().contains("bingo.dialogs.PhotoUnderModerationDialog"));
        assertEquals(null, profiles.votes.get("marek"));
    }

    @Test
    public void blacklistHidesTheProfileUntilRemoved() {
        open("anna");
        // Adding to the blacklist needs a confirmation; the profile then shows the blacklisted
        // state.
        view(R.id.tv_add_to_blacklist).performClick();
        confirm();
        assertTrue(profiles.blacklist.get("marek").contains("anna"));
        assertTrue(app.texts().contains("Ta osoba jest na Twojej czarnej liście."));
        // The action button on the blacklisted profile removes anna from the list again.
        view(R.id.btn_action_button).performClick();
        app.settle();
        assertTrue(profiles.blacklist.get("marek").isEmpty());
    }

    @Test
    public void unknownMemberShowsNoAccount() {
        open("nobody");
        assertTrue(app.texts().contains("To konto nie istnieje."));
    }

    /** The report is reached from the profile; blocking is ticked, so the member is blocked too. */
    @Test
    public void reportFromProfileBlocksAndReports() {
        open("anna");
        view(R.id.tv_report_user).performClick();
        app.settle();
        assertEquals("ReportUserActivity_", app.activity().getClass().getSimpleName());
        view(R.id.radio2).performClick();
        app.settle();
        ((TextView) view(R.id.et_additional_info)).setText("obraża w wiadomościach");
        // A reference to the report screen is taken before its menu item is clicked; after
        // confirming, the app returns to the profile.
        Activity report = app.activity();
        shadowOf(report).clickMenuItem(R.id.report);
        confirm();
        // Each report is stored as a String[]; joined with spaces, this one reads reporter,
        // reported member, reason label and the extra text.
        String[] sent = profiles.reports.get(0);
        assertEquals("marek anna Obraźliwe treści obraża w wiadomościach", String.join(" ", sent));
        assertTrue(profiles.blacklist.get("marek").contains("anna"));
        assertEquals("ProfilesDetailsActivity_", app.activity().getClass().getSimpleName());
        assertTrue(app.texts().contains("Ta osoba jest na Twojej czarnej liście."));
    }

    @Test
    public void reportWithoutBlocking() {
        open("anna");
        view(R.id.tv_report_user).performClick();
        app.settle();
        // Unlike the test above, report_title is tapped before a reason is chosen, and anna
        // afterwards stays off the blacklist.
        view(R.id.report_title).performClick();
        view(R.id.radio5).performClick();
        app.settle();
        shadowOf(app.activity()).clickMenuItem(R.id.report);
        confirm();
        assertEquals("Inny powód", profiles.reports.get(0)[2]);
        assertTrue(profiles.blacklist.get("marek").isEmpty());
    }

    /** Recreated on the second step (as on rotation), the report keeps showing that step alone. */
    @Test
    public void reportStepSurvivesRecreation() {
        open("anna");
        view(R.id.tv_report_user).performClick();
        app.settle();
        view(R.id.radio2).performClick();
        app.settle();
        // recreate() rebuilds the activity as a configuration change would, so the assertion
        // checks that only the additional-info fragment is restored.
        app.activity().recreate();
        app.settle();
        assertEquals(Collections.singletonList("app.report.ReportUserAdditionalInfoFragment"), app.fragments());
    }
}
