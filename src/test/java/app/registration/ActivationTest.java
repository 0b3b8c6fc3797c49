/*
 * Tests that a logged-in but not yet activated account is held on the registration screen's e-mail
 * confirmation, that the resend link sends another mail, and that opening the activation link
 * activates the account or reports an unknown key. Each test creates the account on the stub
 * server and logs it in before launching the app. Links are opened by starting the activation
 * activity with a URL whose last path segment is the key. The stub server's registration state is
 * read directly to get mail counts and keys, and to backdate the registration time so the expired
 * screen can be tested.
 */
package app.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import pl.privozo.sympatia.ActiveAccountActivity_;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.RegistrationMethods;
import stub.server.Store;

/** J6: an inactive account is held on the confirm e-mail screen until its activation link comes back. */
@RunWith(AppRunner.class)
public class ActivationTest {
    @Rule
    public final AppStart app = new AppStart();

    /**
     * Creates the account through the stub server's registration methods and logs it in, but does
     * not launch the app, so each caller launches it afterwards.
     */
    private Store.User newAccount() {
        Store.User user = RegistrationMethods.createAccount(app.server, "nowa", "nowa@example.com", "Haslo123", "f", 30);
        app.logIn(user);
        return user;
    }

    /**
     * Delivers the link as a deep-link intent from the current activity; settle runs the queued
     * work, so the activation request and any screen change have finished before the caller
     * asserts.
     */
    private void openLink(String key) {
        app.activity().startActivity(new Intent(app.activity(), ActiveAccountActivity_.class)
                .setData(Uri.parse("https://login.dating.example/aktywacja/" + key)));
        app.settle();
    }

    @Test
    public void inactiveAccountConfirmsEmailAndTheLinkActivatesIt() {
        Store.User user = newAccount();
        app.launch();
        assertEquals("RegistrationActivity_", app.activity().getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("nowa@example.com"));

        // "Wyślij ponownie" in the resend text sends the mail again
        TextView resend = app.activity().findViewById(R.id.tv_resend_or_contact_us);
        ((Spanned) resend.getText()).getSpans(0, resend.length(), ClickableSpan.class)[0].onClick(resend);
        app.settle();
        // The count of two is one mail from registration plus one from the resend click.
        assertEquals(2, (int) RegistrationMethods.state(app.server).mailsSent.get("nowa"));
        assertTrue(app.texts().contains(app.activity().getString(R.string.registration_email_resended)));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        // The key is taken from the server state, so the link matches the one the server issued
        // for this account.
        openLink(RegistrationMethods.state(app.server).keyOf("nowa"));
        assertTrue(user.activated);
        assertTrue(app.history.contains("pl.privozo.sympatia.main.registration.post.view.PostRegistrationActivity_"));
    }

    @Test
    public void unknownKeyLeavesTheAccountInactive() {
        Store.User user = newAccount();
        app.launch();
        openLink("0123456789abcdef0123456789abcdef");
        assertFalse(user.activated);
        assertTrue(app.texts().contains(app.activity().getString(R.string.registration_undifined_error)));
    }

    @Test
    public void afterThreeDaysTheLinkExpiredScreenShows() {
        newAccount();
        // Backdating the registration by the link lifetime plus one second puts it just past the
        // limit before launch, so the first screen is the expired one.
        RegistrationMethods.state(app.server).registeredAt.put("nowa", System.currentTimeMillis() - RegistrationMethods.LINK_MILLIS - 1000);
        app.launch();
        assertTrue(app.fragments().toString(), app.fragments().toString().contains("ConfirmEmailExpiredFragment"));
        app.activity().findViewById(R.id.tv_logout).performClick();
        app.settle();
        assertEquals("AuthorizationMainActivity_", app.activity().getClass().getSimpleName());
    }
}
