/*
 * Handles the outcome of saving who may see the profile, given as a response and error pair. On
 * success it writes newSex into the cached settings data and then reports success. A flagged
 * response or a thrown error reports failure and puts previousSex back into the view.
 */
package app.sellarel;

import app.settings.fragments.PrivacySettingsFragment;

import io.reactivex.rxjava3.functions.BiConsumer;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetSettingsData;

public final class SexSaveAction<T1, T2> implements BiConsumer {
    public final SellaRelPresenter presenter;
    public final String newSex;
    public final String previousSex;

    public SexSaveAction(SellaRelPresenter sellaRelPresenter, String newSex, String previousSex) {
        this.presenter = sellaRelPresenter;
        this.newSex = newSex;
        this.previousSex = previousSex;
    }

    @Override // io.reactivex.rxjava3.functions.BiConsumer
    public void accept(Object response, Object throwable) {
        SellaRelPresenter sellaRelPresenter = this.presenter;
        Responses.EmptyResponse emptyResponse = (Responses.EmptyResponse) response;
        Throwable error = (Throwable) throwable;
        // A null response skips this block; the error check below runs on its own whenever the
        // throwable is non-null.
        if (emptyResponse != null) {
            if (!emptyResponse.hasError()) {
                Responses.GetSettingsResponse getSettingsResponse = sellaRelPresenter.settingsResponse;
                // The new value is written only when the cached response and its data both exist.
                if (getSettingsResponse != null) {
                    GetSettingsData getSettingsData = (GetSettingsData) getSettingsResponse.getData();
                    if (getSettingsData != null) {
                        getSettingsData.setAllowSex(this.newSex);
                    }
                }
                sellaRelPresenter.settingSavedSuccessfully();
            } else {
                // The error flag is turned into a RuntimeException because settingSavedFailed
                // rejects null.
                sellaRelPresenter.settingSavedFailed(new RuntimeException());
                ((PrivacySettingsFragment) sellaRelPresenter.view).showWhoCanSeeMyProfile(this.previousSex);
            }
        }
        // A thrown error restores the same previous value as a flagged body does.
        if (error != null) {
            sellaRelPresenter.settingSavedFailed(error);
            ((PrivacySettingsFragment) sellaRelPresenter.view).showWhoCanSeeMyProfile(this.previousSex);
        }
    }
}
