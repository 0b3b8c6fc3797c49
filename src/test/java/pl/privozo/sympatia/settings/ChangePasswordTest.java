/*
 * Checks the change-password screen reached from the account settings, with the stub server
 * holding ala's password. openChangePassword opens the screen and checks that the right activity
 * is shown; submit fills the old, new and repeated fields and presses save. A good change updates
 * the store, returns to the settings and keeps the new password out of the crash-report log even
 * in its encrypted form. A wrong old password and a form that fails its own checks leave the
 * server untouched.
 */
package pl.privozo.sympatia.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pl.privozo.sympatia.settings.AccountScreens.click;
import static pl.privozo.sympatia.settings.AccountScreens.error;
import static pl.privozo.sympatia.settings.AccountScreens.openAccountSettings;
import static pl.privozo.sympatia.settings.AccountScreens.type;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.resources.drawable2.ViewIds;
import pl.privozo.sympatia.api.utils.EncryptionUtils;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.Store;

/** J10: changing the password from the account settings. */
@RunWith(AppRunner.class)
public class ChangePasswordTest {
    @Rule
    public final AppStart app = new AppStart();

    /**
     * The class check makes a click that lands on the wrong screen fail here instead of in later
     * assertions.
     */
    private Store.User openChangePassword() {
        Store.User user = app.server.store.addUser("ala", "ala@example.com", "Secret123");
        openAccountSettings(app, user);
        click(app, ViewIds.tv_change_pass);
        assertEquals("ChangePasswordActivity_", app.activity().getClass().getSimpleName());
        return user;
    }

    private void submit(String old, String password, String confirm) {
        type(app, ViewIds.et_old_password, old);
        type(app, ViewIds.et_new_password, password);
        type(app, ViewIds.et_new_password_confirm, confirm);
        click(app, ViewIds.btn_save_changes);
    }

    @Test
    public void changesThePasswordAndReportsIt() {
        Store.User user = openChangePassword();
        submit("Secret123", "Better456", "Better456");
        assertEquals("Better456", user.password);
        // After a successful save, the app returns to the settings screen.
        assertEquals("AccountSettingsActivity_", app.activity().getClass().getSimpleName());
        // The crash-report log names the call but keeps no password, not even as sent (AES with the app's
        // fixed key; its "=" padding left out, as Gson escapes it).
        List<String> crashLog = FirebaseCrashlytics.getInstance().log;
        String sent = EncryptionUtils.aes("Better456").replace("=", "");
        // The positive check shows the call was logged at all, so the negative check below cannot
        // pass on an empty log.
        assertTrue(crashLog.stream().anyMatch(line -> line.contains("changePassword")));
        assertFalse(crashLog.stream().anyMatch(line -> line.contains(sent)));
    }

    @Test
    public void wrongOldPasswordIsShownOnItsField() {
        Store.User user = openChangePassword();
        submit("Wrong123", "Better456", "Better456");
        // The refused change leaves the seeded password in the store.
        assertEquals("Secret123", user.password);
        assertEquals("Niepoprawne hasło", String.valueOf(error(app, ViewIds.ctil_old_pass)));
    }

    @Test
    public void formChecksStopTheRequest() {
        openChangePassword();
        // An empty old password, a weak new one and a different repeat trip three checks in one
        // click, each shown on its own field.
        submit("", "weak", "other");
        assertEquals("Wpisz obecne hasło", String.valueOf(error(app, ViewIds.ctil_old_pass)));
        assertEquals("Hasła nie są takie same", String.valueOf(error(app, ViewIds.ctil_repeated_pass)));
        assertEquals("Hasło musi spełniać wszystkie warunki", String.valueOf(error(app, ViewIds.ctil_new_pass)));
        assertFalse(app.server.calls.contains("changePassword"));
    }
}
