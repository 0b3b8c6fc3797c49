package app.core.common.main.login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import pl.privozo.sympatia.main.authorization.LoginActivity;

/**
 * The keyboard's done key on the password field logs in, as the login button does.
 */
public final class PasswordEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginActivity activity;

    public PasswordEditorActionListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.loginButton.performClick();
            return true;
        }
        return false;
    }
}
