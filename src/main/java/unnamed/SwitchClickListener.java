/*
 * Handles the two buttons of the set-new-password screen. Case 0 opens the login screen and
 * finishes the current activity. Case 1 validates the two typed passwords and, if they pass, sends
 * the reset hash with both passwords encrypted, runs the reply through two flatMap steps and hands
 * the result with the username to a success consumer. A fresh PasswordResetPresenter is built for
 * each click, so its disposables bag holds only that click's request.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.util.Objects;

import app.picker.view.PickerCallback;
import app.di.CoreComponent;
import app.di.CoreComponentImpl;
import app.di.Injector;
import app.intents.ActivityIntents;
import app.core.feature.settings.R;
import app.settings.changepassword.SetNewPasswordFragment;
import app.settings.password.reset.InvokeObserver;
import app.settings.password.reset.PasswordResetPresenter;
import app.settings.password.reset.SessionDataMapper;
import app.settings.password.reset.SetNewPasswordMapper;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.api.utils.EncryptionUtils;
import pl.privozo.sympatia.settings.passwords.presenters.ResetPasswordErrorHandler;

/* Click handlers of the set-new-password screen; caseIndex selects the action. */
public final class SwitchClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public SwitchClickListener(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        Intent intent = null;
        if (i != 0) {
            // Any caseIndex other than 0 or 1 throws a NullPointerException.
            if (i == 1) {
                SetNewPasswordFragment setNewPasswordFragment = (SetNewPasswordFragment) this.target;
                Objects.requireNonNull(setNewPasswordFragment);
                PasswordResetPresenter presenter = new PasswordResetPresenter(setNewPasswordFragment);
                SetNewPasswordFragment fragment = (SetNewPasswordFragment) this.target;
                // username and hash come from fields of the fragment and must be non-null, as
                // checked below.
                String username = fragment.username;
                String hash = fragment.hash;
                EditText newPasswordInput = (EditText) fragment._$_findCachedViewById(R.id.et_new_password);
                Intrinsics.checkNotNullExpressionValue(newPasswordInput, "et_new_password");
                // getText() is dereferenced directly here, unlike the reset screen, which falls
                // back to an empty string.
                String newPass = newPasswordInput.getText().toString();
                EditText confirmPasswordInput = (EditText) ((SetNewPasswordFragment) this.target)._$_findCachedViewById(R.id.et_new_password_confirm);
                Intrinsics.checkNotNullExpressionValue(confirmPasswordInput, "et_new_password_confirm");
                String newPassConfirm = confirmPasswordInput.getText().toString();
                Intrinsics.checkNotNullParameter(username, "username");
                Intrinsics.checkNotNullParameter(hash, "hash");
                Intrinsics.checkNotNullParameter(newPass, "newPass");
                Intrinsics.checkNotNullParameter(newPassConfirm, "newPassConfirm");
                // When isValid returns false no request is made and the click returns.
                if (presenter.isValid(" ", newPass, newPassConfirm)) {
                    io.reactivex.rxjava3.disposables.CompositeDisposable bag = presenter.disposables;
                    // The request carries the AES output of both passwords, not the typed text.
                    io.reactivex.rxjava3.core.Single request = presenter.requestFactory.setNewPasswordAfterReset(hash, EncryptionUtils.aes(newPass), EncryptionUtils.aes(newPassConfirm));
                    SubscribeActionConsumer onSubscribe = new SubscribeActionConsumer<>(7, presenter);
                    Objects.requireNonNull(request);
                    // SetNewPasswordMapper receives the username and the typed, unencrypted
                    // confirmation password, and SessionDataMapper is applied to its result.
                    io.reactivex.rxjava3.core.Single mapped = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe<>(request, onSubscribe).flatMap(new SetNewPasswordMapper<>(presenter, username, newPassConfirm))
                            .flatMap(new SessionDataMapper<>(presenter));
                    SwitchRunnable hideLoading = new SwitchRunnable(8, presenter);
                    // SwitchRunnable case 8 calls showLoading(false) on the presenter's view, and
                    // doFinally runs it after success, error or disposal.
                    io.reactivex.rxjava3.core.Single withHideLoading = new io.reactivex.rxjava3.internal.operators.single.SingleDoFinally<>(mapped, hideLoading);
                    SessionDataConsumer onSuccess = new SessionDataConsumer<>(2, presenter, username);
                    ResetPasswordErrorHandler onError = new ResetPasswordErrorHandler(presenter);
                    // Success goes to SessionDataConsumer case 2 together with the username;
                    // errors go to ResetPasswordErrorHandler wrapped in InvokeObserver.
                    bag.add(withHideLoading.subscribe(onSuccess, new InvokeObserver(onError)));
                }
                return;
            }
            throw null;
        }
        // Case 0 asks the base component's settings intent provider for the login intent, starts
        // it, then finishes the host activity if it is still attached.
        CoreComponent component = Injector.obtainBaseComponent();
        if (component != null) {
            PickerCallback settingsIntentProvider = ((CoreComponentImpl) component).getSettingsIntentProvider();
            Context context = ((SetNewPasswordFragment) this.target).getContext();
            intent = ((ActivityIntents) settingsIntentProvider).getLoginIntent(context);
        }
        ((SetNewPasswordFragment) this.target).startActivity(intent);
        Activity activity = ((SetNewPasswordFragment) this.target).getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
