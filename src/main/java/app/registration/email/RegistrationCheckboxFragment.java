/*
 * Shows the agreement screen as registration step 4 and pairs it with an AgreementPresenter, which
 * it creates on first onCreate.
 */
package app.registration.email;

import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;

import app.picker.mvp.Presenter;
import app.registration.presenter.AgreementPresenter;
import app.registration.view.AgreementContract;
import app.registration.view.AgreementView;

public class RegistrationCheckboxFragment extends RegistrationStepFragment implements AgreementView {
    public AgreementContract presenter;
    public Button createAccountButton;

    @Override
    public Presenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // A presenter set before onCreate is kept; otherwise one is made here.
        if (this.presenter == null) {
            this.presenter = new AgreementPresenter(this);
        }
        // The presenter exists before super.onCreate runs, so getPresenter is non-null from then
        // on.
        super.onCreate(bundle);
    }

    @Override
    public String getGaScreenName() {
        return "Registration_4_Checkbox";
    }

    @Override
    public int stepNumber() {
        return 4;
    }
}
