package app.sellarel;

import app.settings.fragments.PrivacySettingsFragment;

import io.reactivex.rxjava3.functions.BiConsumer;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetSettingsData;

/**
 * Single callback for the save result. Exactly one of response or throwable is expected to be
 * non-null.
 */
public final class AgeRangeSaveAction<T1, T2> implements BiConsumer {
    public final SellaRelPresenter presenter;
    public final int ageFrom;
    public final int ageTo;

    public AgeRangeSaveAction(SellaRelPresenter sellaRelPresenter, int i, int i2) {
        this.presenter = sellaRelPresenter;
        this.ageFrom = i;
        this.ageTo = i2;
    }

    @Override // io.reactivex.rxjava3.functions.BiConsumer
    public void accept(Object obj, Object obj2) {
        SellaRelPresenter sellaRelPresenter = this.presenter;
        int i = this.ageFrom;
        int i2 = this.ageTo;
        Responses.EmptyResponse emptyResponse = (Responses.EmptyResponse) obj;
        Throwable th = (Throwable) obj2;
        // A response carrying an error counts as a failure and is reported through a new
        // RuntimeException.
        if (emptyResponse != null) {
            if (!emptyResponse.hasError()) {
                // Updates the cached settings so later reads and saveInstance see the new range.
                // Without a cache, only the message is shown.
                sellaRelPresenter.settingSavedSuccessfully();
                Responses.GetSettingsResponse getSettingsResponse = sellaRelPresenter.settingsResponse;
                if (getSettingsResponse != null) {
                    GetSettingsData getSettingsData = (GetSettingsData) getSettingsResponse.getData();
                    if (getSettingsData != null) {
                        getSettingsData.setAllowAgeFrom(i);
                    }
                }
                Responses.GetSettingsResponse getSettingsResponse2 = sellaRelPresenter.settingsResponse;
                if (getSettingsResponse2 != null) {
                    GetSettingsData getSettingsData2 = (GetSettingsData) getSettingsResponse2.getData();
                    if (getSettingsData2 != null) {
                        getSettingsData2.setAllowAgeTo(i2);
                    }
                }
            } else {
                // The view falls back to the presenter's getMinAge and getMaxAge values.
                sellaRelPresenter.settingSavedFailed(new RuntimeException());
                ((PrivacySettingsFragment) sellaRelPresenter.view).showToAgeRange(sellaRelPresenter.getMinAge(), sellaRelPresenter.getMaxAge());
            }
        }
        if (th != null) {
            // Request failures take the same revert path as server-reported errors.
            sellaRelPresenter.settingSavedFailed(th);
            ((PrivacySettingsFragment) sellaRelPresenter.view).showToAgeRange(sellaRelPresenter.getMinAge(), sellaRelPresenter.getMaxAge());
        }
    }
}
