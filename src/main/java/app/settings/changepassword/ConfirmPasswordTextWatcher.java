/*
 * Checks the confirmation field after each edit. It re-reads both new-password fields and either
 * shows or clears the confirmation error on the fragment, reached through the presenter's view.
 */
package app.settings.changepassword;

import android.text.Editable;
import android.widget.EditText;

import java.util.Objects;

import app.picker.mvp.BasePresenter;
import app.resources.drawable2.StringIds;
import app.resources.drawable2.ViewIds;
import app.settings.password.contract.PasswordChangeView;
import app.settings.password.contract.PasswordFormView;
import app.settings.password.reset.BasePasswordPresenter;
import app.ui.components.SimpleTextWatcher;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmPasswordTextWatcher extends SimpleTextWatcher {
    public final BaseChangePasswordFragment fragment;

    public ConfirmPasswordTextWatcher(BaseChangePasswordFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // getPresenter() is called on each edit. The result is cast to BasePasswordPresenter so
        // its view can be reached, and the cast throws if the presenter is of another type.
        PasswordFormView presenter = this.fragment.getPresenter();
        String newPass = ((EditText) this.fragment._$_findCachedViewById(ViewIds.et_new_password)).getText().toString();
        String newPassConfirm = ((EditText) this.fragment._$_findCachedViewById(ViewIds.et_new_password_confirm)).getText().toString();
        BasePresenter basePresenter = (BasePasswordPresenter) presenter;
        Objects.requireNonNull(basePresenter);
        Intrinsics.checkNotNullParameter(newPass, "newPass");
        Intrinsics.checkNotNullParameter(newPassConfirm, "newPassConfirm");
        // Traced examples: "abc1" and "" clear the error because the confirmation is empty. "abc1"
        // and "abc" show new_passwords_differ_error_tv. "abc1" and "abc1" clear the error.
        if (newPassConfirm.length() != 0 && !Intrinsics.areEqual(newPass, newPassConfirm)) {
            if (!Intrinsics.areEqual(newPass, newPassConfirm)) {
                PasswordChangeView view = (PasswordChangeView) basePresenter.view;
                int new_passwords_differ_error_tv = StringIds.new_passwords_differ_error_tv;
                ((BaseChangePasswordFragment) view).showNewPasswordConfirmationError(new_passwords_differ_error_tv);
            }
        } else {
            ((BaseChangePasswordFragment) (PasswordChangeView) basePresenter.view).showNewPasswordConfirmationError(null);
        }

    }
}
