/*
 * Walks a freshly activated account through the post-registration flow. The activation link opens
 * the photo step, which is skipped through its warning dialog; a description is then saved to the
 * server, and the basic info step is skipped. The end screen then leads to the main navigation.
 * The helpers click a view or a dialog's negative button and then settle, so each step's effects
 * are in place before the next assertion.
 */
package app.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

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

/** J7: after activation the new member is led through photo, description and basic info to the end screen. */
@RunWith(AppRunner.class)
public class PostRegistrationTest {
    @Rule
    public final AppStart app = new AppStart();

    private void click(int id) {
        app.activity().findViewById(id).performClick();
        app.settle();
    }

    /**
     * Takes the latest dialog, so it must be called right after the click that opened it; the
     * negative button is the skip choice in these dialogs.
     */
    private void skipInDialog() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        app.settle();
    }

    @Test
    public void skipsThePhotoAndDescribesOneself() {
        Store.User user = RegistrationMethods.createAccount(app.server, "nowa", "nowa@example.com", "Haslo123", "f", 30);
        app.logIn(user);
        app.launch();
        app.activity().startActivity(new Intent(app.activity(), ActiveAccountActivity_.class)
                .setData(Uri.parse("https://login.dating.example/aktywacja/" + RegistrationMethods.state(app.server).keyOf("nowa"))));
        app.settle();
        assertEquals("PostRegistrationActivity_", app.activity().getClass().getSimpleName());
        assertTrue(app.fragments().toString(), app.fragments().toString().contains("AddPhotoFragment"));

        click(R.id.tv_skip);
        assertTrue(app.texts().contains(app.activity().getString(R.string.warning_skip_photo)));
        skipInDialog();
        ((EditText) app.activity().findViewById(R.id.et_description)).setText("Lubię góry");
        click(R.id.btn_next);
        // The description step is checked only through the server's recorded call name, not the
        // stored text.
        assertTrue(app.server.calls.contains("edit"));

        assertTrue(app.fragments().toString(), app.fragments().toString().contains("AddBasicInfoFragment"));
        click(R.id.btn_next);
        // Next with the basic info left empty opens a skip dialog, and choosing skip moves on to
        // the end screen.
        skipInDialog();
        assertTrue(app.fragments().toString(), app.fragments().toString().contains("AccountReadyFragment"));
        click(R.id.btn_next);
        assertEquals("NavigationActivity_", app.activity().getClass().getSimpleName());
    }
}
