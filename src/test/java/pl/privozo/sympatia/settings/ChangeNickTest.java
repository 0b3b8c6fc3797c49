/*
 * Exercises the nick change, which only premium members may use, against the stub server.
 * openChangeNick seeds ala with the premium flag set before logging in, then opens the change row;
 * save types a nick and presses save. The tests cover a change that lands in the store, the
 * premium offer shown instead of the form, the server's refusals for a taken nick or no changes
 * left, and the local rules that must fail before any changeUsername call.
 */
package pl.privozo.sympatia.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static pl.privozo.sympatia.settings.AccountScreens.click;
import static pl.privozo.sympatia.settings.AccountScreens.error;
import static pl.privozo.sympatia.settings.AccountScreens.openAccountSettings;
import static pl.privozo.sympatia.settings.AccountScreens.type;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.resources.drawable2.ViewIds;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.AccountMethods;
import stub.server.Store;

/** J12: changing the nick, a premium option. */
@RunWith(AppRunner.class)
public class ChangeNickTest {
    @Rule
    public final AppStart app = new AppStart();

    /**
     * The flag is set on the store record before openAccountSettings logs in, so the app starts
     * with that premium state.
     */
    private Store.User openChangeNick(boolean premium) {
        Store.User user = app.server.store.addUser("ala", "ala@example.com", "Secret123");
        user.premium = premium;
        openAccountSettings(app, user);
        click(app, ViewIds.tv_change_nick);
        return user;
    }

    /**
     * The settle between typing and the click lets work started by the typing finish before save
     * is pressed.
     */
    private void save(String nick) {
        type(app, ViewIds.et_nick, nick);
        app.settle();
        click(app, ViewIds.btn_save_changes);
    }

    @Test
    public void premiumMemberChangesTheNick() {
        Store.User user = openChangeNick(true);
        save("Alicja22");
        assertEquals("Alicja22", user.username);
        assertEquals(null, error(app, ViewIds.til_nick));
    }

    @Test
    public void otherMembersAreOfferedPremium() {
        openChangeNick(false);
        // For a non-premium member the form group is hidden, and the premium button must lead away
        // from the change-nick screen.
        assertEquals(View.GONE, app.activity().findViewById(ViewIds.g_change_layout).getVisibility());
        click(app, ViewIds.btn_premium);
        assertFalse(app.activity().getClass().getSimpleName().startsWith("ChangeNick"));
    }

    @Test
    public void takenNickAndChangeLimitAreShown() {
        // Seeds a second user so Ola12 is already taken.
        app.server.store.addUser("Ola12", "ola@example.com", "Secret123");
        Store.User user = openChangeNick(true);
        save("Ola12");
        assertEquals("ala", user.username);
        assertEquals("Ta nazwa użytkownika jest już zajęta", String.valueOf(error(app, ViewIds.til_nick)));
        // With no changes left for ala, the next save is refused even for a free nick; the same
        // screen is reused, so the error must be replaced.
        AccountMethods.of(app.server).nickChangesLeft.put("ala", 0);
        save("Alicja22");
        assertEquals("Osiągnięto limit zmian nazwy użytkownika", String.valueOf(error(app, ViewIds.til_nick)));
    }

    @Test
    public void nickRulesAreCheckedBeforeSending() {
        openChangeNick(true);
        // Each case breaks one rule: empty; 2 characters against a minimum of 4; 31 characters
        // against a maximum of 30; 5 digits against a limit of 4; digits only; and an underscore.
        String[][] cases = {{"", "Wpisz nazwę użytkownika"}, {"ab", "Nick musi mieć co najmniej 4 znaki"},
                {"a234567890123456789012345678901", "Nick może mieć najwyżej 30 znaków"},
                {"a12345", "Nick może mieć najwyżej 4 cyfry"}, {"1234", "Nick nie może składać się z samych cyfr"},
                {"ala_ma", "Nick może zawierać tylko litery i cyfry"}};
        // All cases run on one screen, and each expected error differs from the last, so a stale
        // error would fail the assertion.
        for (String[] c : cases) {
            save(c[0]);
            assertEquals(c[1], String.valueOf(error(app, ViewIds.til_nick)));
        }
        assertFalse(app.server.calls.contains("changeUsername"));
    }
}
