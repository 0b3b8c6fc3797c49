/*
 * Handles the final consent step. If the required agreement box is unchecked, it shows an error on
 * the view and stops. Otherwise it writes the two optional consents into the shared request
 * builder held by the activity's presenter, builds the request and subscribes to the registration
 * call, with response and error consumers that wrap that presenter.
 */
package app.registration.presenter;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.request.Request;
import pl.privozo.sympatia.main.registration.onbording.view.RegistrationActivity;

import app.registration.email.RegistrationCheckboxFragment;
import app.registration.email.RegistrationStepFragment;
import app.registration.view.AgreementContract;
import app.registration.view.AgreementView;
import app.registration.view.RegistrationView;

public class AgreementPresenter extends BaseRegistrationPresenter<AgreementView> implements AgreementContract {

    public AgreementPresenter(AgreementView view) {
        super(view);
    }

    public void onNextClicked(boolean agreementCheckboxChecked, boolean agreementProcessingAllowed, boolean agreementCommercialCheckbox) {
        if (!agreementCheckboxChecked) {
            ((RegistrationStepFragment) view).showAgreementError(R.string.registration_missing_agreement);
            return;
        }

        // The view is cast to a fragment to reach its host activity. getActivity returns null when
        // the fragment is not attached, and in that case no request is sent.
        RegistrationView activity = (RegistrationView) ((RegistrationCheckboxFragment) view).getActivity();
        if (activity != null) {
            RegistrationPresenter presenter = ((RegistrationActivity) activity).presenter;
            // Only the consent flags are set here. The other fields come from the earlier steps,
            // which wrote into the same builder instance.
            presenter.registerRequestBuilder.setProcessTerms(agreementProcessingAllowed)
                    .setMailTerms(agreementCommercialCheckbox);
            Request registerRequest = presenter.registerRequestBuilder.build();

            // The subscription is not added to any disposables here. Responses go to
            // RegisterResponseConsumer and failures to RegistrationErrorConsumer, and both work on
            // the activity presenter rather than this one.
            presenter.requestFactory.doRegistration(registerRequest).subscribe(new RegisterResponseConsumer(presenter), new RegistrationErrorConsumer(presenter));
        }
    }

}
