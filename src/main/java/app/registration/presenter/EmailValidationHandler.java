/*
 * Stores result.message as the presenter's email when errorCode is 0. Then, if the fragment and
 * its email wrapper still exist, it shows the e-mail hint or shows errorCode as the field's error.
 */
package app.registration.presenter;

import app.registration.email.EmailRegistrationBase;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.R;

/**
 * Applies an e-mail ValidationResult: keeps a usable address, or shows the error on the field.
 */
public final class EmailValidationHandler implements Consumer {
    public final EmailRegistrationPresenter presenter;

    public EmailValidationHandler(EmailRegistrationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        ValidationResult result = (ValidationResult) value;
        EmailRegistrationBase fragment = presenter.view;
        // email is set before the view check, so a result that arrives while the view is gone
        // still counts on the next Next tap.
        if (result.errorCode == 0) {
            presenter.email = result.message;
        }
        if (fragment == null || fragment.emailWrapper == null) {
            return;
        }
        if (result.errorCode == 0) {
            fragment.setTextInputErrorAsHint(fragment.emailWrapper, fragment.emailField, R.string.hint_email);
        } else {
            // errorCode here is a string resource id set by the checks.
            fragment.setTextInputErrorAsError(fragment.emailWrapper, fragment.emailField, result.errorCode);
        }
    }
}
