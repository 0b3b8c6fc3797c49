/*
 * Reacts to each edit of the new-password field. It rates the password through the presenter's
 * checker and, when the rating passes, schedules an 800 ms main-thread action. It also keeps the
 * confirmation error in step with the two fields. pendingTimer lives on the watcher, so each edit
 * disposes the timer of the edit before it, and only the latest edit can fire.
 */
package app.settings.changepassword;

import android.text.Editable;
import android.widget.EditText;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.resources.drawable2.StringIds;
import app.resources.drawable2.ViewIds;
import app.settings.password.contract.PasswordChangeView;
import app.settings.password.contract.PasswordFormView;
import app.settings.password.reset.BasePasswordPresenter;
import app.ui.components.SimpleTextWatcher;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.settings.passwords.PasswordCheckerView;
import io.reactivex.rxjava3.core.Single;
import unnamed.ActionConsumer;

public final class NewPasswordTextWatcher extends SimpleTextWatcher {
    public final BaseChangePasswordFragment fragment;
    // getPresenter() returns a new presenter on every call, so the pending timer is kept here.
    public io.reactivex.rxjava3.disposables.Disposable pendingTimer;

    public NewPasswordTextWatcher(BaseChangePasswordFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        PasswordFormView presenter = this.fragment.getPresenter();
        String newPass = ((EditText) this.fragment._$_findCachedViewById(ViewIds.et_new_password)).getText().toString();
        String newPassConfirm = ((EditText) this.fragment._$_findCachedViewById(ViewIds.et_new_password_confirm)).getText().toString();
        BasePasswordPresenter passwordPresenter = (BasePasswordPresenter) presenter;
        Objects.requireNonNull(passwordPresenter);
        Intrinsics.checkNotNullParameter(newPass, "newPass");
        Intrinsics.checkNotNullParameter(newPassConfirm, "newPassConfirm");
        // Disposal happens before any branch, so a fast typist never sees the delayed action from
        // an older password.
        if (this.pendingTimer != null) {
            this.pendingTimer.dispose();
        }
        // An empty new password resets the checker, cancels any pending timer and leaves the
        // confirmation error as it was.
        if (newPass.length() != 0) {
            // Rates newPass against the fragment's password checker view. A passing result starts
            // the timer; a failing one cancels any timer stored on this presenter and hides the
            // good-job indicator.
            if (passwordPresenter.checker.evaluatePasswordOnTheFly(newPass,
                    ((BaseChangePasswordFragment) passwordPresenter.view).getPasswordCheckerView())) {
                // show the confirmation after a short delay on the main thread
                passwordPresenter.pendingRequest = this.pendingTimer = Single.timer(800L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ActionConsumer(3, passwordPresenter));
            } else {
                io.reactivex.rxjava3.disposables.Disposable timerDisposable = passwordPresenter.pendingRequest;
                if (timerDisposable != null) {
                    timerDisposable.dispose();
                }
                ((BaseChangePasswordFragment) passwordPresenter.view).showGoodJob(false);
            }
            // Matching passwords clear the error. A mismatch shows the error only when the
            // confirmation field is non-empty. For example, "abc1" with an empty confirmation
            // leaves the error untouched.
            if (Intrinsics.areEqual(newPass, newPassConfirm)) {
                ((BaseChangePasswordFragment) passwordPresenter.view).showNewPasswordConfirmationError(null);
            } else if (newPassConfirm.length() != 0) {
                PasswordChangeView view = passwordPresenter.view;
                int new_passwords_differ_error_tv = StringIds.new_passwords_differ_error_tv;
                ((BaseChangePasswordFragment) view).showNewPasswordConfirmationError(new_passwords_differ_error_tv);
            }
        } else {
            ((PasswordCheckerView) ((BaseChangePasswordFragment) passwordPresenter.view).getPasswordCheckerView()).reset();
        }

    }
}
