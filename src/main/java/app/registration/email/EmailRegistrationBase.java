/*
 * Base for the email registration step, reported as step 2 under the screen name
 * Registration_2_Email. It builds its EmailRegistrationPresenter in onCreate and hides the
 * keyboard on pause.
 */
package app.registration.email;

import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import app.picker.mvp.Presenter;
import app.registration.presenter.EmailRegistrationPresenter;
import app.registration.view.GoodJobListView;
import app.settings.password.PasswordResultView;

import pl.privozo.sympatia.settings.passwords.PasswordCheckerView;
import pl.privozo.sympatia.views.CustomTextInputLayout;

public class EmailRegistrationBase extends RegistrationStepFragment implements GoodJobListView, PasswordCheckerView.PasswordCheckerParent {


    /**
     * Must be set before onCreate, because the presenter is built with it;
     * EmailRegistrationFragment fills it from the username argument.
     */
    public String prefilledUsername;
    public EmailRegistrationPresenter presenter;


    public PasswordResultView passwordCheckerView;

    public CustomTextInputLayout emailWrapper;
    public EditText emailField;


    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // An existing presenter is kept rather than replaced. Creating it before super.onCreate
        // means getPresenter already returns it during the base onCreate.
        if (presenter == null)
            presenter = new EmailRegistrationPresenter(this, prefilledUsername);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        hideKeyboard();
        super.onPause();
    }

    @Override
    public String getGaScreenName() {
        return "Registration_2_Email";
    }

    @Override
    public int stepNumber() {
        return 2;
    }


}
