/*
 * Resets the password checker when the password field loses focus while empty. This happens only
 * when the owner's presenter is a GoodJobView; gaining focus, a non-empty field or a null field
 * does nothing.
 */
package app.registration.email;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.registration.view.GoodJobView;

public final class PasswordFocusListener implements View.OnFocusChangeListener{
    public final EmailRegistrationBase owner;

    public PasswordFocusListener(EmailRegistrationBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (owner.getPresenter() instanceof GoodJobView) {
            EditText passwordInput = owner.passwordInput;
            if (passwordInput != null) {
                Editable passwordEditable = passwordInput.getText();
                // TextUtils.isEmpty treats null text and empty text the same way.
                if (!hasFocus && TextUtils.isEmpty(passwordEditable)) {
                    owner.resetPasswordChecker();
                }
            }
        }
    }
}
