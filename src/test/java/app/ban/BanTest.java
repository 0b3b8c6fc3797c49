/*
 * Each test creates an account with a stored ban reason and id, launches the app, then changes the
 * account's status on the server and has the resumed screen refresh it. Status "W" must show the
 * permanent-ban dialog, whose positive button logs out and clears the token; status "B" must only
 * cache the reason and its id.
 */
package app.ban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.ban.dialog.PermanentBanDialog;
import app.base.handlers.BaseFragment;
import app.userstatus.CachedUserStatusManager;
import pl.privozo.sympatia.api.TokenManager_;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.Store;

/** J18: a session refresh that finds the account banned for good (W) or banned (B). */
@RunWith(AppRunner.class)
public class BanTest {
    @Rule
    public final AppStart app = new AppStart();

    /** Logs in, starts the app, then the server changes the status and the shown screen refreshes it. */
    private BaseFragment refreshWithStatus(String status) {
        Store.User user = app.server.store.addUser("ala", "ala@example.com", "secret1");
        // The reason and its id are set before launch, so the server sends them back when the
        // status is refreshed.
        user.banReason = "Spam";
        user.banReasonId = 3;
        app.logIn(user);
        app.launch();
        // The status changes only after launch, so startup sees the normal account and only the
        // explicit refresh meets the ban.
        user.status = status;
        BaseFragment screen = null;
        // The last resumed BaseFragment wins; if none is resumed, screen stays null and the call
        // below throws NullPointerException, which fails the test.
        for (Fragment fragment : ((FragmentActivity) app.activity()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment && fragment.isResumed()) {
                screen = (BaseFragment) fragment;
            }
        }
        screen.refreshGetUserStatus();
        app.settle();
        return screen;
    }

    @Test
    public void permanentBanLogsOut() {
        BaseFragment screen = refreshWithStatus("W");
        assertTrue(app.texts().contains("Konto zablokowane"));
        PermanentBanDialog dialog = (PermanentBanDialog) screen.getChildFragmentManager()
                .findFragmentByTag("PermanentBanDialogFragment");
        ((MaterialDialog) dialog.getDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        app.settle();
        assertEquals("AuthorizationMainActivity_", app.activity().getClass().getSimpleName());
        // The token manager holding no token confirms that the logout cleared the session, beyond
        // the switch to the authorization screen.
        assertNull(TokenManager_.getInstance_(app.activity()).getCurrentToken());
    }

    @Test
    public void banStoresTheReason() {
        refreshWithStatus("B");
        assertEquals("Spam", CachedUserStatusManager.getInstance_(app.activity()).getBanReason());
        assertEquals(3, CachedUserStatusManager.getInstance_(app.activity()).getBanReasonId());
    }
}
