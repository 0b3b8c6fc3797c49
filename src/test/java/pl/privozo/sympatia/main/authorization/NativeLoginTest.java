/*
 * Exercises the native login activity, which the test starts itself after launching the app.
 * Fields are filled and the button clicked directly. The stub server stores the password in the
 * hashed form the app sends, so a match shows the app hashed it the same way. Validation errors
 * are read from the text input layouts, and their strings are compared as literals.
 */
package pl.privozo.sympatia.main.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import pl.privozo.sympatia.api.TokenManager_;
import pl.privozo.sympatia.api.utils.EncryptionUtils;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;

/** J2b: the native login screen, which nothing in the app opens; the test opens it. */
@RunWith(AppRunner.class)
public class NativeLoginTest {
    @Rule
    public final AppStart app = new AppStart();

    private LoginActivity_ open() {
        app.launch();
        // The app is launched first so there is a running activity to start the login screen from.
        app.activity().startActivity(new Intent(app.activity(), LoginActivity_.class));
        return (LoginActivity_) app.settle().activity();
    }

    @Test
    public void logsInWithTheHashedPassword() {
        // The server knows the password as the app sends it: md5, then AES.
        app.server.store.addUser("ala", "ala@example.com", EncryptionUtils.md5Aes("secret1"));
        LoginActivity_ login = open();
        // The field itself drops the space typed into the e-mail, as the next assertion shows.
        login.emailField.setText("ala @example.com");
        assertEquals("ala@example.com", login.emailField.getText().toString());
        login.passwordField.setText("secret1");
        login.loginButton.performClick();
        app.settle();
        // Fingerprint login is offered first; declined, the main screen follows.
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        app.settle();
        String token = TokenManager_.getInstance_(app.activity()).getCurrentToken();
        assertEquals("ala", app.server.store.userForToken(token).username);
        assertEquals("NavigationActivity_", app.activity().getClass().getSimpleName());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordShowErrors() {
        app.server.store.addUser("ala", "ala@example.com", EncryptionUtils.md5Aes("secret1"));
        LoginActivity_ login = open();
        // With both fields empty, one click sets an error on each layout.
        login.loginButton.performClick();
        assertEquals("Podaj hasło", login.passwordLayout.getError().toString());
        assertEquals("Podaj e-mail lub login", login.emailLayout.getError().toString());

        login.emailField.setText("ala@example.com");
        login.passwordField.setText("wrong1");
        login.loginButton.performClick();
        app.settle();
        // A rejected password shows the error label and leaves the login screen open.
        assertEquals(View.VISIBLE, login.errorLabel.getVisibility());
        assertEquals("LoginActivity_", app.activity().getClass().getSimpleName());
    }

    @Test
    public void anEmptyPasswordLeftBehindGetsItsOwnError() {
        LoginActivity_ login = open();
        login.emailField.setText("ala@example.com");
        // Focus moves into the password field and out again without typing, which alone sets its
        // error; the filled e-mail gets none.
        login.passwordField.requestFocus();
        login.emailField.requestFocus();
        // String.valueOf is used because a null error becomes the text null here instead of
        // throwing.
        assertEquals("Podaj hasło", String.valueOf(login.passwordLayout.getError()));
        assertNull(login.emailLayout.getError());
    }

    @Test
    public void offlineShowsASnackbarAndSendsNothing() {
        LoginActivity_ login = open();
        // A null active network makes the device look offline to the activity.
        shadowOf((ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        login.emailField.setText("ala@example.com");
        login.passwordField.setText("secret1");
        login.loginButton.performClick();
        // Only the main looper is idled, which is enough to show the snackbar.
        shadowOf(Looper.getMainLooper()).idle();
        TextView snackbar = app.activity().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Brak połączenia z internetem", snackbar.getText().toString());
        assertTrue(app.server.calls.isEmpty());
        // No loading dialog was ever created, because the login stopped before any request.
        assertNull(login.loadingDialog);
    }
}
