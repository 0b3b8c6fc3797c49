/*
 * Seeds a female member "ala" and twelve other members, marks only olek1's search profile with
 * openMail, then logs in as ala and launches straight onto the Meet list. The test asserts that no
 * dialog exists before the list moves, that a tiny scroll followed by app.settle creates the tip
 * dialog with the onboarding title and lets it close again, and that the open-mail flag is stored
 * in the onboarding preferences. A second identical scroll must then create no dialog at all.
 */
package app.onboarding.tooltip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.SearchMethods;
import stub.server.Store;

/** J15: the open-mail tooltip on the Meet list, shown once the list stops scrolling, then closed by its timer. */
@RunWith(AppRunner.class)
public class OnboardingTest {
    @Rule
    public final AppStart app = new AppStart();

    @Test
    public void theOpenMailTipIsShownOnceWhenTheListStops() {
        Store.User ala = app.server.store.addUser("ala", "ala@example.com", "secret1");
        ala.sex = "k";
        for (int i = 0; i < 12; i++) {
            app.server.store.addUser("olek" + i, "olek" + i + "@example.com", "secret1");
        }
        SearchMethods.profile(app.server, "olek1").openMail = true;
        app.logIn(ala);
        app.launch();
        assertNull(ShadowDialog.getLatestDialog());
        RecyclerView grid = app.activity().findViewById(R.id.asset_grid);
        // A one-pixel smooth scroll is enough to make the list move and come to rest, and settle
        // runs both the scroll and the tip's timer to the end.
        grid.smoothScrollBy(0, 1);
        app.settle();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals(app.activity().getString(R.string.onboarding_userlist_title), ((TextView) tip.findViewById(R.id.tv_title)).getText().toString());
        // The dialog was created but has already been dismissed by the time settle returns.
        assertFalse(tip.isShowing());
        assertTrue(app.activity().getSharedPreferences(UserListOnboarding.PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(UserListOnboarding.ONBOARDING_OPEN_MAIL_KEY, false));
        // Once seen, stopping the list again shows no tip.
        ShadowDialog.reset();
        // ShadowDialog.reset() has cleared the recorded latest dialog, so a null afterwards means
        // no new dialog was built.
        grid.smoothScrollBy(0, 1);
        app.settle();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
