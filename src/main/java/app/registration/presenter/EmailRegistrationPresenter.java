/*
 * Checks typed e-mail text after a delay and lets EmailValidationHandler fill email only when the
 * check passes. onNextClicked advances only when the password passes and email is already set; it
 * then writes both onto the activity presenter's register builder and shows the birthday fragment,
 * which is built once with the allowed year range.
 */
package app.registration.presenter;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.registration.email.BirthDateRegistrationFragment;
import app.registration.email.BirthDayFragment;
import app.registration.email.EmailRegistrationBase;
import app.registration.view.GoodJobView;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.request.RequestFactory;
import pl.privozo.sympatia.main.registration.onbording.view.RegistrationActivity;

/**
 * Second registration step: an e-mail the server does not know yet and a password that meets
 * PasswordChecker's rules; both go onto the shared builder before the birthday step.
 */
public class EmailRegistrationPresenter extends BaseRegistrationPresenter<EmailRegistrationBase> implements GoodJobView {
    /**
     * typedEmail is the last text sent for checking; email is the accepted address, and it stays
     * null while a check is pending or after one fails.
     */
    public String email, typedEmail;
    public Disposable emailCheck;

    public EmailRegistrationPresenter(EmailRegistrationBase view, String prefilledUsername) {
        super(view);
        this.username = prefilledUsername;
    }

    public void validateEmail(String text, long delayMillis) {
        typedEmail = text;
        // Cleared first, so a Next tap during the delay cannot submit text that is still
        // unchecked.
        email = null;
        // Disposing the earlier check means only the newest text's result reaches the handler.
        if (emailCheck != null) {
            emailCheck.dispose();
        }
        // Example: "" gives registration_enter_email and "abc" fails the pattern with
        // registration_email_not_valid; 0 means no local error.
        int localError = TextUtils.isEmpty(text) ? R.string.registration_enter_email
                : !Patterns.EMAIL_ADDRESS.matcher(text).matches() ? R.string.registration_email_not_valid : 0;
        emailCheck = Single.timer(delayMillis, TimeUnit.MILLISECONDS)
                .map(tick -> new ValidationResult(text, localError, null))
                .flatMap(new EmailExistsChecker(this, text))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmailValidationHandler(this), new UnexpectedErrorHandler(this));
        disposables.add(emailCheck);
    }

    public void onNextClicked() {
        EmailRegistrationBase fragment = view;
        String text = fragment.emailField.getText().toString();
        // The field changed since the last check, so it is checked again with no delay. The result
        // arrives later on the main thread, so this tap still finds email null and stops below,
        // and a later tap goes on.
        if (!text.equals(typedEmail)) {
            validateEmail(text, 0L);
        }
        String password = fragment.passwordInput.getText().toString();
        boolean passwordValid = passwordEvaluator.evaluatePassword(password, fragment.passwordCheckerView);
        if (!passwordValid) {
            fragment.showPasswordMustMeetCriteria(true);
        }
        RegistrationActivity activity = (RegistrationActivity) fragment.getActivity();
        // Advances only with a valid password, an accepted e-mail and a host activity; otherwise
        // the tap ends here.
        if (!passwordValid || TextUtils.isEmpty(email) || activity == null) {
            return;
        }
        RequestFactory.RegisterRequestBuilder builder = activity.presenter.registerRequestBuilder;
        builder.setEmail(email).setPassword(password);
        // The birthday fragment is built once per activity and reused, so its year bounds come
        // from the fields data present on the first successful tap.
        if (activity.tertiaryFragment == null) {
            BirthDateRegistrationFragment.BirthDateRegistrationBuilder args = new BirthDateRegistrationFragment.BirthDateRegistrationBuilder();
            // Example: allowed years [1950, 2005, 1980] give a min of 1950 and a max of 2005; with
            // no year data, neither argument is set.
            List<Integer> years = builder.getFieldsData() == null || builder.getFieldsData().getBornDateYear() == null
                    ? null : builder.getFieldsData().getBornDateYear().getData();
            if (years != null && !years.isEmpty()) {
                args.arg("minAllowedYearOfBirth", Collections.min(years));
                args.arg("maxAllowedYearOfBirth", Collections.max(years));
            }
            activity.tertiaryFragment = args.build();
        }
        BirthDayFragment next = activity.tertiaryFragment;
        // Adds the step to the back stack, so Back returns to this screen with the reverse slide.
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left,
                        R.anim.slide_to_right)
                .replace(R.id.container, next)
                .addToBackStack(null)
                .commit();
    }
}
