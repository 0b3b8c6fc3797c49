package pl.privozo.sympatia.settings;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import pl.privozo.sympatia.settings.activity.AccountSettingsActivity_;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.Store;

/** The account settings of a started app, and the input on its screens. */
final class AccountScreens {
    private AccountScreens() {
    }

    /** Starts the app logged in as user and opens the account settings. */
    static void openAccountSettings(AppStart app, Store.User user) {
        app.logIn(user);
        app.launch();
        app.activity().startActivity(new Intent(app.activity(), AccountSettingsActivity_.class));
        app.settle();
    }

    static void click(AppStart app, int id) {
        app.activity().findViewById(id).performClick();
        app.settle();
    }

    static void type(AppStart app, int id, String text) {
        ((EditText) app.activity().findViewById(id)).setText(text);
    }

    static CharSequence error(AppStart app, int id) {
        return ((TextInputLayout) app.activity().findViewById(id)).getError();
    }

    static CharSequence text(AppStart app, int id) {
        return ((TextView) app.activity().findViewById(id)).getText();
    }
}
