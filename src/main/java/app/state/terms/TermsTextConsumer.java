/*
 * Success handler for the terms-update request. It writes the update text into termsTextView when
 * the response carries data, and hides the progress bar either way.
 */
package app.state.terms;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.TermsUpdateResponseData;

import io.reactivex.rxjava3.functions.Consumer;

public final class TermsTextConsumer implements Consumer {
    public final TermsUpdateFragment fragment;

    public TermsTextConsumer(TermsUpdateFragment termsUpdateFragment) {
        this.fragment = termsUpdateFragment;
    }

    @Override
    public final void accept(Object response) {
        TermsUpdateFragment fragment = this.fragment;
        Responses.TermsUpdateResponse termsResponse = (Responses.TermsUpdateResponse) response;
        if (termsResponse.hasData()) {
            // Without data the view keeps whatever text it already had.
            fragment.termsTextView.setText(((TermsUpdateResponseData) termsResponse.getData()).getUpdate());
        }
        fragment.hideProgressBar();
    }
}
