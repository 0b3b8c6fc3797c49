/*
 * doOnSuccess hook for the settings request: it stores the response as the presenter's cache,
 * which also stops later onStart calls from reloading, and hides the view's loading indicator.
 */
package app.sellarel;

import io.reactivex.rxjava3.functions.Consumer;

import pl.privozo.sympatia.api.model.response.Responses;

public final class SettingsLoadConsumer<T> implements Consumer {
    public final SettingPresenter presenter;

    public SettingsLoadConsumer(SettingPresenter settingPresenter) {
        this.presenter = settingPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object response) {
        Responses.GetSettingsResponse getSettingsResponse = (Responses.GetSettingsResponse) response;
        SettingPresenter settingPresenter = this.presenter;
        settingPresenter.settingsResponse = getSettingsResponse;
        settingPresenter.view.showLoading(false);
    }
}
