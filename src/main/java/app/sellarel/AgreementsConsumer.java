/*
 * Success handler for an agreements request on the personal-data screen. When the response carries
 * data, it sets the two terms switches on the MyRightsFragment view from the processing and mail
 * flags, then shows the "settings saved correctly" snackbar.
 */
package app.sellarel;

import app.resources.drawable2.StringIds;

import io.reactivex.rxjava3.functions.Consumer;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.AgreementsData;
import pl.privozo.sympatia.settings.fragment.MyRightsFragment;

public final class AgreementsConsumer implements Consumer {
    public final PrivacyDataPresenter presenter;

    public AgreementsConsumer(PrivacyDataPresenter privacyDataPresenter) {
        this.presenter = privacyDataPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object response) {
        PrivacyDataPresenter privacyDataPresenter = this.presenter;
        Responses.AgreementsResponse agreementsResponse = (Responses.AgreementsResponse) response;
        // A response without data shows nothing, not even the snackbar; the view is fetched from
        // the presenter's weak reference for each call.
        if (agreementsResponse.hasData()) {
            ((MyRightsFragment) privacyDataPresenter.viewRef.get()).setTermsStatus(((AgreementsData) agreementsResponse.getData()).isProcessTerm(), ((AgreementsData) agreementsResponse.getData()).isMailTerm());
            ((MyRightsFragment) privacyDataPresenter.viewRef.get()).showSnackBarMessage(privacyDataPresenter.context.getString(StringIds.settings_saved_correctly_toast), false);
        }
    }
}
