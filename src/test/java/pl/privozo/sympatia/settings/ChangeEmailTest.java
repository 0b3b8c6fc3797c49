/*
 * Drives the change-e-mail form of the account settings against the stub server and checks the
 * stored address, the field errors, and that a form failing its own checks sends nothing. Each
 * form test starts from openChangeEmail, which seeds ala, opens the settings and the change row,
 * and first checks the current address shown. The link test skips the form: it puts a pending
 * change on ala's server profile, then hands activation links to the running main screen, an
 * unknown key first and then the stored one.
 */
package pl.privozo.sympatia.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static pl.privozo.sympatia.settings.AccountScreens.click;
import static pl.privozo.sympatia.settings.AccountScreens.error;
import static pl.privozo.sympatia.settings.AccountScreens.openAccountSettings;
import static pl.privozo.sympatia.settings.AccountScreens.text;
import static pl.privozo.sympatia.settings.AccountScreens.type;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.resources.drawable2.ViewIds;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.SearchMethods;
import stub.server.Store;

/** J11: changing the e-mail address from the account settings. */
@RunWith(AppRunner.class)
public class ChangeEmailTest {
    @Rule
    public final AppStart app = new AppStart();

    /**
     * The seeded password Secret123 is the one tests type as correct; checking the shown address
     * first pins the starting value that later checks on user.email compare against.
     */
    private Store.User openChangeEmail() {
        Store.User user = app.server.store.addUser("ala", "ala@example.com", "Secret123");
        openAccountSettings(app, user);
        click(app, ViewIds.tv_change_email);
        assertEquals("ala@example.com", String.valueOf(text(app, ViewIds.tv_email)));
        return user;
    }

    @Test
    public void changesTheAddress() {
        Store.User user = openChangeEmail();
        type(app, ViewIds.et_email, "ala.nowak@example.com");
        type(app, ViewIds.et_password, "Secret123");
        click(app, ViewIds.btn_save_changes);
        // user is the store's own record, so this reads the address the server now holds.
        assertEquals("ala.nowak@example.com", user.email);
        assertEquals(View.VISIBLE, app.activity().findViewById(ViewIds.tv_success).getVisibility());
    }

    @Test
    public void wrongPasswordIsShownOnItsField() {
        Store.User user = openChangeEmail();
        type(app, ViewIds.et_email, "ala.nowak@example.com");
        type(app, ViewIds.et_password, "Wrong123");
        click(app, ViewIds.btn_save_changes);
        // A refused password leaves the stored address as it was.
        assertEquals("ala@example.com", user.email);
        assertEquals("Niepoprawne hasło", String.valueOf(error(app, ViewIds.til_password)));
    }

    @Test
    public void badAddressAndEmptyPasswordAreNotSent() {
        openChangeEmail();
        // The address has no @ and the password is never typed, so one click raises both field
        // errors; the last assertion shows the checks stop the changeEmail request.
        type(app, ViewIds.et_email, "ala.example.com");
        click(app, ViewIds.btn_save_changes);
        assertEquals("Niepoprawny adres e-mail", String.valueOf(error(app, ViewIds.til_email)));
        assertEquals("Wpisz hasło", String.valueOf(error(app, ViewIds.til_password)));
        assertFalse(app.server.calls.contains("changeEmail"));
    }

    /** The e-mail link is delivered to the main screen, as the host does with a link for a shown activity. */
    private void openLink(String key) {
        // callActivityOnNewIntent hands the link to the activity already on screen instead of
        // starting a new one.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(app.activity(),
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.dating.example/settings/email-activate/" + key)));
    }

    @Test
    public void goodLinkAfterARefusedOneChangesTheAddress() throws InterruptedException {
        Store.User user = app.server.store.addUser("ala", "ala@example.com", "Secret123");
        // The pending change sits on the search profile: emailKey is the key a link must carry,
        // newEmail the address it installs, and email stays null until a link is accepted.
        SearchMethods.Profile pending = SearchMethods.profile(app.server, "ala");
        pending.emailKey = "key123";
        pending.newEmail = "ala.nowak@example.com";
        app.logIn(user);
        app.launch();
        // old999 differs from key123, so this link is refused; the message is checked before
        // settling, and the null email afterwards shows nothing was installed.
        openLink("old999");
        assertTrue(app.shows(R.string.settings_email_not_changed));
        app.settle();
        assertNull(pending.email);
        openLink("key123");
        boolean changedShown = app.shows(R.string.settings_email_changed);
        app.settle();
        assertEquals("ala.nowak@example.com", pending.email);
        assertTrue(changedShown);
    }
}
