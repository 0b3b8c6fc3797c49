/*
 * Success handler for the agreements request started in PrivacyDataPresenter.onStart. When data is
 * present, it sets the processing and mail terms switches on MyRightsFragment. Unlike
 * AgreementsConsumer, it shows no snackbar.
 */
package app.sellarel;

import io.reactivex.rxjava3.functions.Consumer;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.AgreementsData;
import pl.privozo.sympatia.settings.fragment.MyRightsFragment;

public final class TermsStatusConsumer implements Consumer {
    public final PrivacyDataPresenter presenter;

    public TermsStatusConsumer(PrivacyDataPresenter privacyDataPresenter) {
        this.presenter = privacyDataPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object response) {
        PrivacyDataPresenter privacyDataPresenter = this.presenter;
        Responses.AgreementsResponse agreementsResponse = (Responses.AgreementsResponse) response;
        // A response without data leaves the switches as they are.
        if (agreementsResponse.hasData()) {
            ((MyRightsFragment) privacyDataPresenter.viewRef.get()).setTermsStatus(((AgreementsData) agreementsResponse.getData()).isProcessTerm(), ((AgreementsData) agreementsResponse.getData()).isMailTerm());
        }
    }
}
