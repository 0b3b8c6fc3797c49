/*
 * Handles the outcome of saving an age range, given as a response and error pair. A response
 * without an error flag reports success and copies ageFrom and ageTo into the presenter's cached
 * settings. A flagged response or a thrown error reports failure and sets the view back to the
 * presenter's getMinAge and getMaxAge values.
 */
package app.sellarel;

import app.settings.fragments.PrivacySettingsFragment;

import io.reactivex.rxjava3.functions.BiConsumer;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetSettingsData;

public final class AgeRangeSaveAction<T1, T2> implements BiConsumer {
    public final SellaRelPresenter presenter;
    public final int ageFrom;
    public final int ageTo;

    public AgeRangeSaveAction(SellaRelPresenter sellaRelPresenter, int ageFrom, int ageTo) {
        this.presenter = sellaRelPresenter;
        this.ageFrom = ageFrom;
        this.ageTo = ageTo;
    }

    @Override // io.reactivex.rxjava3.functions.BiConsumer
    public void accept(Object response, Object throwable) {
        SellaRelPresenter sellaRelPresenter = this.presenter;
        Responses.EmptyResponse emptyResponse = (Responses.EmptyResponse) response;
        Throwable error = (Throwable) throwable;
        // The response check and the error check below are independent, so each one runs whenever
        // its own argument is non-null.
        if (emptyResponse != null) {
            if (!emptyResponse.hasError()) {
                sellaRelPresenter.settingSavedSuccessfully();
                // Each bound is written only when both the cached settings response and its data
                // exist; otherwise the cache is left as it was.
                Responses.GetSettingsResponse ageFromResponse = sellaRelPresenter.settingsResponse;
                if (ageFromResponse != null) {
                    GetSettingsData ageFromData = (GetSettingsData) ageFromResponse.getData();
                    if (ageFromData != null) {
                        ageFromData.setAllowAgeFrom(this.ageFrom);
                    }
                }
                Responses.GetSettingsResponse ageToResponse = sellaRelPresenter.settingsResponse;
                if (ageToResponse != null) {
                    GetSettingsData ageToData = (GetSettingsData) ageToResponse.getData();
                    if (ageToData != null) {
                        ageToData.setAllowAgeTo(this.ageTo);
                    }
                }
            } else {
                // An error flag in the body is wrapped in a plain RuntimeException, because
                // settingSavedFailed requires a non-null throwable.
                sellaRelPresenter.settingSavedFailed(new RuntimeException());
                ((PrivacySettingsFragment) sellaRelPresenter.view).showToAgeRange(sellaRelPresenter.getMinAge(), sellaRelPresenter.getMaxAge());
            }
        }
        // A thrown error takes the same failure path as a flagged body, but passes the real
        // throwable on.
        if (error != null) {
            sellaRelPresenter.settingSavedFailed(error);
            ((PrivacySettingsFragment) sellaRelPresenter.view).showToAgeRange(sellaRelPresenter.getMinAge(), sellaRelPresenter.getMaxAge());
        }
    }
}
