/*
 * Follows a forgotten-password reset: opening the link from the mail, setting the new password,
 * and asking for a new mail when the key is not known. openLink resolves the link as the system
 * would and starts the activity the package declares for it; setPassword fills both new-password
 * fields and saves. Keys are valid only when put in the stub's resetKeys for a user. The
 * recreation test checks that the request for a new mail still works after the screen is rebuilt.
 */
package pl.privozo.sympatia.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pl.privozo.sympatia.settings.AccountScreens.click;
import static pl.privozo.sympatia.settings.AccountScreens.error;
import static pl.privozo.sympatia.settings.AccountScreens.type;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.resources.drawable2.ViewIds;
import pl.privozo.sympatia.api.prefs.UserCredentialsPreferences_;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.AccountMethods;
import stub.server.Store;

/** J9: the reset link of the forgotten-password mail, and asking for a new one. */
@RunWith(AppRunner.class)
public class ResetPasswordTest {
    @Rule
    public final AppStart app = new AppStart();

    /** Opens the reset link as the device's browser hands it over. */
    private void openLink(String key) {
        // The app is launched first, so there is an activity to resolve and start the link from.
        app.launch();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://login.dating.example/reset-password/" + key))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity finds the activity declared to handle this browsable link; setClassName
        // then makes the intent explicit, so the test enters through that handler.
        ActivityInfo target = app.activity().getPackageManager().resolveActivity(link, 0).activityInfo;
        app.activity().startActivity(link.setClassName(target.packageName, target.name));
        app.settle();
    }

    private void setPassword(String password, String confirm) {
        type(app, ViewIds.et_new_password, password);
        type(app, ViewIds.et_new_password_confirm, confirm);
        click(app, ViewIds.btn_save_changes);
    }

    @Test
    public void newPasswordFromTheLinkLogsIn() {
        Store.User user = app.server.store.addUser("ala", "ala@example.com", "Secret123");
        String key = "0123456789abcdef0123456789abcdef";
        // Registering the 32-character key for ala is what makes the link valid.
        AccountMethods.of(app.server).resetKeys.put(key, "ala");
        openLink(key);
        setPassword("Better456", "Better456");
        assertEquals("Better456", user.password);
        // A session fetch and ala's name in the saved credentials show the new password also
        // logged her in.
        assertTrue(app.server.calls.contains("getSessionData"));
        assertEquals("ala", new UserCredentialsPreferences_(app.activity()).username().get());
        assertFalse(app.activity().getClass().getSimpleName().startsWith("ResetPassword"));
    }

    @Test
    public void differentConfirmationIsNotSent() {
        app.server.store.addUser("ala", "ala@example.com", "Secret123");
        String key = "0123456789abcdef0123456789abcdef";
        AccountMethods.of(app.server).resetKeys.put(key, "ala");
        openLink(key);
        // Passwords that differ by one character are stopped on the repeat field before
        // setNewPasswordAfterReset.
        setPassword("Better456", "Better457");
        assertEquals("Hasła nie są takie same", String.valueOf(error(app, ViewIds.ctil_repeated_pass)));
        assertFalse(app.server.calls.contains("setNewPasswordAfterReset"));
    }

    @Test
    public void expiredLinkAsksForANewMail() {
        app.server.store.addUser("ala", "ala@example.com", "Secret123");
        // This key was never put in resetKeys, so the link leads to the forgotten-password screen.
        openLink("ffffffffffffffffffffffffffffffff");
        assertEquals("ForgottenPasswordActivity_", app.activity().getClass().getSimpleName());
        type(app, ViewIds.et_input, "nobody");
        click(app, ViewIds.btn_reset);
        // An unknown login is refused on its field, and no mail is reported.
        assertEquals("Taki użytkownik nie istnieje", String.valueOf(error(app, ViewIds.til_login_wrapper)));
        type(app, ViewIds.et_input, "ala");
        click(app, ViewIds.btn_reset);
        // The key issued by the first request is kept, so after the resend it can be compared with
        // the new one.
        String key = AccountMethods.of(app.server).resetKeyOf("ala");
        assertTrue(app.texts().contains("Wysłaliśmy link do zmiany hasła na adres ala@example.com."));
        click(app, ViewIds.tv_mail_not_received);
        android.widget.TextView resend = app.activity().findViewById(ViewIds.tv_active);
        ((android.text.style.ClickableSpan[]) ((android.text.Spanned) resend.getText())
                .getSpans(0, resend.length(), android.text.style.ClickableSpan.class))[0].onClick(resend);
        app.settle();
        assertTrue(app.texts().contains("Wysłaliśmy wiadomość ponownie"));
        // A different key afterwards shows the resend asked the server for a fresh one.
        assertFalse(key.equals(AccountMethods.of(app.server).resetKeyOf("ala")));
    }

    /** After the screen is recreated (as on rotation), asking for a new mail still sends it. */
    @Test
    public void newMailIsAskedForAfterRecreation() {
        app.server.store.addUser("ala", "ala@example.com", "Secret123");
        openLink("ffffffffffffffffffffffffffffffff");
        // Rebuilds the activity, as on rotation, before the form is used.
        app.activity().recreate();
        app.settle();
        type(app, ViewIds.et_input, "ala");
        click(app, ViewIds.btn_reset);
        assertTrue(app.texts().contains("Wysłaliśmy link do zmiany hasła na adres ala@example.com."));
    }
}
