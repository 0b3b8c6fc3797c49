/*
 * Covers deleting, suspending and reactivating ala's account from the account settings against the
 * stub server. open seeds ala, keeps her record in the shared user field and opens a settings row;
 * confirm presses the positive button of the latest dialog, which the delete and suspend paths
 * show before they finish. The server's AccountMethods record the deletion reason, and hold the
 * set of frozen users that both the tests and the screen read. A restart is detected when the
 * first entry of app.history appears twice.
 */
package pl.privozo.sympatia.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static pl.privozo.sympatia.settings.AccountScreens.click;
import static pl.privozo.sympatia.settings.AccountScreens.error;
import static pl.privozo.sympatia.settings.AccountScreens.openAccountSettings;
import static pl.privozo.sympatia.settings.AccountScreens.type;

import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import app.resources.drawable2.ViewIds;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.AccountMethods;
import stub.server.Store;

/** J13 and J14: deleting, suspending and reactivating the account from the account settings. */
@RunWith(AppRunner.class)
public class DeleteSuspendTest {
    @Rule
    public final AppStart app = new AppStart();

    /**
     * Set by open, so it is valid only after a test has called it.
     */
    private Store.User user;

    private void open(int row) {
        user = app.server.store.addUser("ala", "ala@example.com", "Secret123");
        openAccountSettings(app, user);
        click(app, row);
    }

    /**
     * Assumes the latest dialog is a MaterialDialog, which the delete and suspend flows show.
     */
    private void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        app.settle();
    }

    /**
     * Picks reason 2, so the stored reason must equal the delete_account_reason2 string.
     */
    private void delete(String password) {
        open(ViewIds.tv_delete_account);
        click(app, ViewIds.rb_choice_2);
        type(app, ViewIds.et_password, password);
        click(app, ViewIds.btn_remove_account);
        confirm();
    }

    @Test
    public void deletesTheAccountAndRestarts() {
        delete("Secret123");
        assertNull(app.server.store.user("ala"));
        assertEquals(app.activity().getString(pl.privozo.sympatia.R.string.delete_account_reason2),
                AccountMethods.of(app.server).deleted.get("ala"));
        // The first recorded entry appearing a second time shows the app went back to its start
        // after the deletion.
        assertEquals(2, app.history.stream().filter(app.history.get(0)::equals).count());
    }

    @Test
    public void otherReasonSendsTheTypedTextOnce() {
        open(ViewIds.tv_delete_account);
        click(app, ViewIds.rb_choice_5);
        type(app, ViewIds.et_reason, "ab");
        // The reason is typed twice; the expected value carries only abc, once, after the reason5
        // label and a colon.
        type(app, ViewIds.et_reason, "abc");
        type(app, ViewIds.et_password, "Secret123");
        click(app, ViewIds.btn_remove_account);
        confirm();
        assertEquals(app.activity().getString(pl.privozo.sympatia.R.string.delete_account_reason5) + ": abc",
                AccountMethods.of(app.server).deleted.get("ala"));
    }

    @Test
    public void wrongOrEmptyPasswordKeepsTheAccount() {
        delete("Wrong123");
        assertEquals(View.VISIBLE, app.activity().findViewById(ViewIds.tv_error_label).getVisibility());
        type(app, ViewIds.et_password, "");
        // Counting the shown dialogs before the click and comparing after shows that an empty
        // password opens no confirmation.
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(app, ViewIds.btn_remove_account);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertTrue(app.server.store.user("ala") != null);
    }

    @Test
    public void suspendsTheAccountAndRestarts() {
        open(ViewIds.tv_suspend);
        type(app, ViewIds.et_password, "Secret123");
        click(app, ViewIds.btn_save_changes);
        // The freeze is already on the server after the save click, before the dialog is
        // confirmed.
        assertTrue(AccountMethods.of(app.server).frozen.contains("ala"));
        confirm();
        assertEquals(2, app.history.stream().filter(app.history.get(0)::equals).count());
    }

    @Test
    public void reactivatesASuspendedAccount() {
        // Freezing ala beforehand makes the same row open in activation mode, titled Aktywacja
        // konta.
        AccountMethods.of(app.server).frozen.add("ala");
        open(ViewIds.tv_suspend);
        assertEquals("Aktywacja konta", String.valueOf(AccountScreens.text(app, ViewIds.tv_title)));
        type(app, ViewIds.et_password, "Secret123");
        click(app, ViewIds.btn_save_changes);
        assertFalse(AccountMethods.of(app.server).frozen.contains("ala"));
        assertTrue(app.texts().contains("Konto aktywne"));
    }

    @Test
    public void suspensionNeedsThePassword() {
        open(ViewIds.tv_suspend);
        click(app, ViewIds.btn_save_changes);
        assertEquals("Wpisz hasło", String.valueOf(error(app, ViewIds.ctil_password)));
        // Without a password, no setAccountFreeze call is made.
        assertFalse(app.server.calls.contains("setAccountFreeze"));
    }
}
