package app.sellarel;

import app.settings.fragments.PrivacySettingsFragment;

import io.reactivex.rxjava3.functions.BiConsumer;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetSettingsData;

/**
 * Saves who can see the profile. previousSex is the value to restore if the save fails.
 */
public final class SexSaveAction<T1, T2> implements BiConsumer {
    public final SellaRelPresenter presenter;
    public final String newSex;
    public final String previousSex;

    public SexSaveAction(SellaRelPresenter sellaRelPresenter, String str, String str2) {
        this.presenter = sellaRelPresenter;
        this.newSex = str;
        this.previousSex = str2;
    }

    @Override // io.reactivex.rxjava3.functions.BiConsumer
    public void accept(Object obj, Object obj2) {
        SellaRelPresenter sellaRelPresenter = this.presenter;
        String str = this.newSex;
        String str2 = this.previousSex;
        Responses.EmptyResponse emptyResponse = (Responses.EmptyResponse) obj;
        Throwable th = (Throwable) obj2;
        if (emptyResponse != null) {
            // The cached settings are updated before the success message. With no cache, only the
            // message appears.
            if (!emptyResponse.hasError()) {
                Responses.GetSettingsResponse getSettingsResponse = sellaRelPresenter.settingsResponse;
                if (getSettingsResponse != null) {
                    GetSettingsData getSettingsData = (GetSettingsData) getSettingsResponse.getData();
                    if (getSettingsData != null) {
                        getSettingsData.setAllowSex(str);
                    }
                }
                sellaRelPresenter.settingSavedSuccessfully();
            } else {
                // Server-reported errors and request failures both restore the view to
                // previousSex.
                sellaRelPresenter.settingSavedFailed(new RuntimeException());
                ((PrivacySettingsFragment) sellaRelPresenter.view).showWhoCanSeeMyProfile(str2);
            }
        }
        if (th != null) {
            sellaRelPresenter.settingSavedFailed(th);
            ((PrivacySettingsFragment) sellaRelPresenter.view).showWhoCanSeeMyProfile(str2);
        }
    }
}
