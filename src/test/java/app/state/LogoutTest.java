/*
 * Checks the full logout from account settings. The member is logged in, and the app registers the
 * push token it receives for the member. The logout view and its confirm dialog then end the
 * session. Afterwards the server no longer knows the access token, the member's push token list is
 * empty, the local token store holds no token, and the app is back on the authorization screen.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.resources.drawable2.ViewIds;
import pl.privozo.sympatia.api.TokenManager_;
import pl.privozo.sympatia.notifications.services.FirebaseNotificationService;
import pl.privozo.sympatia.settings.activity.AccountSettingsActivity_;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.PushMethods;
import stub.server.Store;

/** J15: logging out from the account settings ends the session and removes the push token, on the server and here. */
@RunWith(AppRunner.class)
public class LogoutTest {
    @Rule
    public final AppStart app = new AppStart();

    @Test
    public void logoutEndsTheSessionAndRestarts() {
        Store.User user = app.server.store.addUser("ala", "ala@example.com", "secret1");
        Store.Tokens session = app.logIn(user);
        app.launch();
        // the push service's part: the device's token, which the app registers for the member
        Robolectric.setupService(FirebaseNotificationService.class).onNewToken("token-1");
        // Settling here lets the token registration reach the server, so the empty list checked at
        // the end comes from logout.
        app.settle();
        app.activity().startActivity(new Intent(app.activity(), AccountSettingsActivity_.class));
        app.settle();
        app.activity().findViewById(ViewIds.tv_logout).performClick();
        app.settle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        app.settle();
        assertNull(app.server.store.userForToken(session.access));
        // The list for ala exists only because the token was registered earlier; the check is that
        // logout emptied it.
        assertTrue(PushMethods.of(app.server).tokens.get("ala").isEmpty());
        assertNull(TokenManager_.getInstance_(app.activity()).getCurrentToken());
        assertEquals("AuthorizationMainActivity_", app.activity().getClass().getSimpleName());
    }
}
