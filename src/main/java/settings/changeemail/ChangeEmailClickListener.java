/*
 * Validates the change-email form when its button is clicked and, if both fields pass, sends the
 * change request. It reads etEmail and etPassword through the activity's binding and writes or
 * clears an error on each TextInputLayout. It then shows the progress bar and subscribes to
 * ReactiveRequestFactory.changeEmail. ChangeEmailHideProgressTask hides the progress bar when the
 * request ends, and ChangeEmailResponseHandler updates the screen from the result. The
 * subscription is kept in the activity's CompositeDisposable.
 */
package settings.changeemail;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.resources.drawable2.StringIds;
import settings.binding.FragmentChangeEmailBinding;
import app.util.EmailValidator;

import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.settings.email.ChangeEmailActivity;

public final class ChangeEmailClickListener implements View.OnClickListener {
    public final ChangeEmailActivity activity;

    public ChangeEmailClickListener(ChangeEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        ChangeEmailActivity activity = this.activity;
        FragmentChangeEmailBinding binding = activity.binding;
        // checkNotNull throws NullPointerException if the activity's binding is null, so the click
        // must arrive while the views are bound.
        Intrinsics.checkNotNull(binding);
        EditText etEmail = binding.etEmail;
        Intrinsics.checkNotNullExpressionValue(etEmail, "binding.etEmail");
        String email = etEmail.getText().toString();
        // Error id for the email field, where 0 means no error. An empty string gives
        // registration_enter_email. Otherwise find() must locate a pattern match somewhere in the
        // text, and if it cannot, the result is registration_email_not_valid. For example, an
        // empty field yields registration_enter_email without the pattern being tried.
        int emailErrorId = TextUtils.isEmpty(email) ?
                StringIds.registration_enter_email :
                        (EmailValidator.EMAIL_PATTERN.matcher(email).find() ?
                                0 : StringIds.registration_email_not_valid);
        if (emailErrorId == 0) {
            FragmentChangeEmailBinding binding2 = activity.binding;
            Intrinsics.checkNotNull(binding2);
            TextInputLayout tilEmail = binding2.tilEmail;
            Intrinsics.checkNotNullExpressionValue(tilEmail, "binding.tilEmail");
            tilEmail.setError(null);
        } else {
            FragmentChangeEmailBinding binding3 = activity.binding;
            Intrinsics.checkNotNull(binding3);
            TextInputLayout tilEmail = binding3.tilEmail;
            Intrinsics.checkNotNullExpressionValue(tilEmail, "binding.tilEmail");
            tilEmail.setError(activity.getString(emailErrorId));
        }

        FragmentChangeEmailBinding binding4 = activity.binding;
        Intrinsics.checkNotNull(binding4);
        EditText etPassword = binding4.etPassword;
        Intrinsics.checkNotNullExpressionValue(etPassword, "binding.etPassword");
        String password = etPassword.getText().toString();
        // The password is only checked for emptiness, so a string of spaces has a length above
        // zero and passes.
        if (TextUtils.isEmpty(password)) {
            FragmentChangeEmailBinding binding5 = activity.binding;
            Intrinsics.checkNotNull(binding5);
            TextInputLayout tilPassword = binding5.tilPassword;
            Intrinsics.checkNotNullExpressionValue(tilPassword, "binding.tilPassword");
            tilPassword.setError(activity.getString(StringIds.registration_enter_password));
        } else {
            FragmentChangeEmailBinding binding6 = activity.binding;
            Intrinsics.checkNotNull(binding6);
            TextInputLayout tilPassword = binding6.tilPassword;
            Intrinsics.checkNotNullExpressionValue(tilPassword, "binding.tilPassword");
            tilPassword.setError(null);
        }

        // Both fields are checked and their errors set before this decision, so the user sees
        // every problem from one click.
        boolean inputValid = true;
        if (emailErrorId != 0 || TextUtils.isEmpty(password)) {
            inputValid = false;
        }

        if (inputValid) {
            // Progress is shown before subscribing, and the doFinally action below hides it
            // however the request ends.
            activity.showProgressBar(true);
            CompositeDisposable subscriptions = activity.subscriptions;
            ReactiveRequestFactory requestFactory = activity.reactiveRequestFactory;
            FragmentChangeEmailBinding binding7 = activity.binding;
            Intrinsics.checkNotNull(binding7);
            EditText emailInput = binding7.etEmail;
            Intrinsics.checkNotNullExpressionValue(emailInput, "binding.etEmail");
            // The texts are read from the fields again rather than reusing email and password;
            // nothing in this handler changes them in between.
            String newEmail = emailInput.getText().toString();
            FragmentChangeEmailBinding binding8 = activity.binding;
            Intrinsics.checkNotNull(binding8);
            EditText passwordInput = binding8.etPassword;
            Intrinsics.checkNotNullExpressionValue(passwordInput, "binding.etPassword");
            // Adding the request to the activity's CompositeDisposable means disposing that
            // container cancels the call. doFinally runs ChangeEmailHideProgressTask after
            // success, after an error, or on disposal.
            subscriptions.add(requestFactory.changeEmail(newEmail, passwordInput.getText().toString())
                    .doFinally(new ChangeEmailHideProgressTask(activity)).subscribe(new ChangeEmailResponseHandler<>(activity)));
        }
    }
}
