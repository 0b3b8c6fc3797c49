/*
 * Tests the gate for changed terms: a logged-in member whose terms flag is false starts on the
 * accept screen, which shows the current update text. Accepting sets the flag and opens the main
 * navigation. Declining leads to a second screen, whose own decline opens account deletion with
 * the reason passed in the intent. Going back from deletion still allows accepting.
 */
package app.state.terms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.Store;
import stub.server.TermsMethods;

/** J8: the changed terms are shown and accepted; declined, the member may still accept or delete the account. */
@RunWith(AppRunner.class)
public class TermsTest {
    @Rule
    public final AppStart app = new AppStart();

    private Store.User openTerms() {
        Store.User user = app.server.store.addUser("ala", "ala@example.com", "secret1");
        // Clearing the flag before login and launch makes the app open the terms screen first.
        user.termsAccepted = false;
        app.logIn(user);
        app.launch();
        assertEquals("AcceptTermsActivity_", app.activity().getClass().getSimpleName());
        assertTrue(app.texts().contains(TermsMethods.CURRENT_UPDATE));
        return user;
    }

    @Test
    public void acceptingGoesOnToTheApp() {
        Store.User user = openTerms();
        app.activity().findViewById(R.id.btn_confirm).performClick();
        app.settle();
        assertTrue(user.termsAccepted);
        assertEquals("NavigationActivity_", app.activity().getClass().getSimpleName());
    }

    @Test
    public void declinedTermsOfferAcceptOrDeletion() {
        Store.User user = openTerms();
        app.activity().findViewById(R.id.btn_decline).performClick();
        app.settle();
        assertEquals("NotAcceptedTermsActivity_", app.activity().getClass().getSimpleName());
        // The second screen also uses btn_decline, and there it leads to account deletion.
        app.activity().findViewById(R.id.btn_decline).performClick();
        app.settle();
        assertEquals("DeleteAccountActivity_", app.activity().getClass().getSimpleName());
        assertEquals("Nie akceptuję zmian w regulaminie", app.activity().getIntent().getStringExtra("reason"));
        assertFalse(user.termsAccepted);
        // Back from deletion returns to the not-accepted screen, whose confirm button accepts the
        // terms.
        app.activity().onBackPressed();
        app.settle();
        app.activity().findViewById(R.id.btn_confirm).performClick();
        app.settle();
        assertTrue(user.termsAccepted);
        assertEquals("NavigationActivity_", app.activity().getClass().getSimpleName());
    }
}
