/*
 * Turns toggles of the agreement checkbox into calls on the fragment's presenter. A check calls
 * showAgreementError with 0 on the presenter's view; an uncheck calls onNextClicked(false, false,
 * false).
 */
package app.registration.email;

import android.widget.CompoundButton;

import app.registration.presenter.AgreementPresenter;
import app.registration.view.AgreementView;

public final class AgreementCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RegistrationCheckboxFragment fragment;

    public AgreementCheckedListener(RegistrationCheckboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both this cast and the cast of its view below must hold, or the callback throws
        // ClassCastException.
        AgreementPresenter v = (AgreementPresenter) fragment.presenter;
        if (isChecked) {
            ((RegistrationStepFragment) (AgreementView) v.view).showAgreementError(0);
        } else {
            v.onNextClicked(false, false, false);
        }
    }
}
