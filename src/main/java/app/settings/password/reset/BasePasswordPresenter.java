/*
 * Shared presenter for the password change screens. isValid checks the old, new and confirmation
 * fields, showing errors on the view and criteria results through a PasswordChecker, and onStop
 * cancels outstanding work. The view must be a BaseChangePasswordFragment, because every view call
 * is cast to it.
 */
package app.settings.password.reset;

import app.picker.mvp.BasePresenter;
import app.resources.drawable2.StringIds;
import app.settings.password.PasswordChecker;
import app.settings.password.contract.PasswordChangeView;
import app.settings.password.contract.PasswordFormView;
import app.settings.changepassword.BaseChangePasswordFragment;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public abstract class BasePasswordPresenter extends BasePresenter<PasswordChangeView> implements PasswordFormView {

    public final PasswordChecker checker;

    /**
     * A single request in flight, kept apart from the disposables collection; onStop disposes
     * both.
     */
    public Disposable pendingRequest;

    public BasePasswordPresenter(PasswordChangeView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");

        this.checker = new PasswordChecker();
    }

    /**
     * All three checks run even after one fails, so every field's error is refreshed on each call;
     * the result is true only if none of them set valid to false.
     */
    public final boolean isValid(final String oldPass, String newPass, String newPassConfirm) {
        Intrinsics.checkNotNullParameter(oldPass, "oldPass");
        Intrinsics.checkNotNullParameter(newPass, "newPass");
        Intrinsics.checkNotNullParameter(newPassConfirm, "newPassConfirm");

        boolean valid = true;
        // The empty-confirmation branch is reached only when both new fields are empty, since
        // otherwise they differ; valid is then made false by the empty new-password check below.
        if (!Intrinsics.areEqual(newPass, newPassConfirm)) {
            valid = false;
            ((BaseChangePasswordFragment) (PasswordChangeView) this.view).showNewPasswordConfirmationError(StringIds.new_passwords_differ_error_tv);
        } else if (newPassConfirm.length() == 0) {
            ((BaseChangePasswordFragment) (PasswordChangeView) this.view).showNewPasswordConfirmationError(StringIds.repeat_password_hint);
        } else {
            ((BaseChangePasswordFragment) (PasswordChangeView) this.view).showNewPasswordConfirmationError(null);
        }
        if (newPass.length() == 0) {
            valid = false;
            ((BaseChangePasswordFragment) (PasswordChangeView) this.view).showNewPasswordError(StringIds.new_password_error_tv);
            ((BaseChangePasswordFragment) (PasswordChangeView) this.view).showGoodJob(false);
        } else if (!checker.evaluatePassword(newPass, ((BaseChangePasswordFragment) (PasswordChangeView) this.view).getPasswordCheckerView())) {
            // A new password that fails the criteria keeps its previous error text, and the
            // checker view shows which criteria failed.
            valid = false;
        } else {
            ((BaseChangePasswordFragment) (PasswordChangeView) this.view).showNewPasswordError(null);
        }

        if (oldPass.length() == 0) {
            valid = false;
            ((BaseChangePasswordFragment) (PasswordChangeView) this.view).showOldPasswordError(StringIds.old_password_empty_error);
        } else {
            ((BaseChangePasswordFragment) (PasswordChangeView) this.view).showOldPasswordError(null);
        }

        return valid;
    }

    @Override
    public void onStop() {
        // pendingRequest may never have been set, which is why it is checked for null.
        disposables.dispose();
        Disposable disposable = pendingRequest;
        if (disposable != null) {
            disposable.dispose();
        }
    }


}
