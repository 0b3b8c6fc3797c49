/*
 * Covers the path from the launcher to the first screen, driven by the stored session and the
 * session data call. app.history lists the started activity class names in order, with index 0
 * being the splash screen. app.server.calls lists the server methods in call order. Together they
 * let each test assert both where the app went and what it asked for.
 */
package pl.privozo.sympatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.Store;

/** The start: launcher, stored session, session data and the first screen. */
@RunWith(AppRunner.class)
public class StartTest {
    /**
     * Full class name of the authorization screen; it is compared with getName(), so the package
     * must match.
     */
    private static final String AUTHORIZATION = "pl.privozo.sympatia.main.authorization.AuthorizationMainActivity_";

    @Rule
    public final AppStart app = new AppStart();

    /**
     * Adds one member with the given status and logs her in, returning the tokens so a test can
     * expire or revoke them.
     */
    private Store.Tokens logIn(String status) {
        Store.User user = app.server.store.addUser("ala", "ala@example.com", "secret1");
        user.status = status;
        return app.logIn(user);
    }

    @Test
    public void loggedOutOpensTheAuthorizationScreen() {
        app.launch();
        assertEquals(AUTHORIZATION, app.activity().getClass().getName());
        assertTrue(app.texts().contains(app.activity().getString(R.string.log_in)));
        assertFalse(app.server.calls.contains("getSessionData"));
    }

    @Test
    public void validSessionLoadsSessionDataAndRoutesFromMain() {
        logIn("T");
        app.launch();
        assertTrue(app.server.calls.contains("getSessionData"));
        assertEquals("pl.privozo.sympatia.MainActivity_", app.history.get(1));
        assertEquals("pl.privozo.sympatia.main.menu.NavigationActivity_", app.history.get(2));
    }

    @Test
    public void expiredTokenIsRefreshedBeforeSessionData() {
        Store.Tokens old = logIn("T");
        // One second in the past, so the token counts as expired at launch.
        old.expiresAt = System.currentTimeMillis() - 1000;
        app.launch();
        assertEquals("grant:refresh_token", app.server.calls.get(0));
        assertEquals("getSessionData", app.server.calls.get(1));
        // Once the refresh token has been exchanged, it no longer refreshes.
        assertNull(app.server.store.refresh(old.refresh));
        assertEquals("pl.privozo.sympatia.MainActivity_", app.history.get(1));
    }

    @Test
    public void unknownSessionIsCleanedAndTheAppRestarts() {
        Store.Tokens tokens = logIn("T");
        app.server.store.revoke(tokens.access);
        app.launch();
        assertEquals("getSessionData", app.server.calls.get(0));
        // The splash appears twice: the app restarts from it after the session is cleaned, then
        // lands on authorization.
        assertEquals(java.util.Arrays.asList("pl.privozo.sympatia.SplashScreenActivity_",
                "pl.privozo.sympatia.SplashScreenActivity_", AUTHORIZATION), app.history);
    }

    @Test
    public void offlineShowsTheNoInternetDialog() {
        app.offline = true;
        app.launch();
        assertEquals("pl.privozo.sympatia.SplashScreenActivity_", app.activity().getClass().getName());
        assertEquals(java.util.Collections.singletonList("app.dialog.NoInternetDialog"), app.fragments());
        assertTrue(app.texts().contains(app.activity().getString(R.string.there_is_no_internet_connections)));
        // Offline, the app makes no server call at all, not even a token refresh.
        assertTrue(app.server.calls.isEmpty());
    }

    @Test
    public void permanentlyBannedSessionLogsOut() {
        logIn("W");
        app.launch();
        assertTrue(app.server.calls.contains("getSessionData"));
        assertEquals(AUTHORIZATION, app.activity().getClass().getName());
        assertNotEquals("pl.privozo.sympatia.MainActivity_", app.history.get(1));
    }
}
