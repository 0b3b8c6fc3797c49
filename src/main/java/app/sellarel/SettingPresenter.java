/*
 * Base presenter for settings screens built around one cached settings response. onStart requests
 * the settings only when nothing is cached, and SettingsLoadConsumer stores the result before the
 * success callback runs. saveInstance writes the cache into a bundle as JSON using the injected
 * Gson; restoreInstance parses it back and calls onSettingsLoaded, so a recreated screen skips the
 * request when restore runs before onStart. Subclasses report save outcomes through
 * settingSavedSuccessfully and settingSavedFailed.
 */
package app.sellarel;

import android.os.Bundle;

import app.di.CoreComponentImpl;
import app.di.CoreComponent;
import app.di.Injector;
import app.picker.mvp.BasePresenter;
import app.picker.mvp.PickerView;
import app.resources.drawable2.StringIds;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.settings.presenter.LoadSettingsFailure;
import pl.privozo.sympatia.settings.presenter.LoadSettingsSuccess;

import unnamed.SubscribeActionConsumer;

public abstract class SettingPresenter<T extends PickerView> extends BasePresenter<T> {
    /**
     * The cached settings; null means they are not loaded yet, and that is the condition onStart
     * checks before requesting them.
     */
    public Responses.GetSettingsResponse settingsResponse;

    public abstract void onFailedToLoadSettings(Throwable throwable);

    public abstract void onSettingsLoaded(Responses.GetSettingsResponse getSettingsResponse);

    public SettingPresenter(T view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override // app.picker.mvp.BasePresenter
    public void onStart() {
        super.onStart();
        if (this.settingsResponse == null) {
            CompositeDisposable disposableBag = this.disposables;
            // doOnSuccess runs before the subscriber's success callback, so the response is
            // already cached and the loading indicator hidden when LoadSettingsSuccess runs.
            Single loadSettings = requestFactory.getSettings().doOnSubscribe(new SubscribeActionConsumer(8, this)).doOnSuccess(new SettingsLoadConsumer(this));
            // Both outcomes are Kotlin functions wrapped in FunctionConsumer.
            disposableBag.add(loadSettings.subscribe(new FunctionConsumer(new LoadSettingsSuccess(this)), new FunctionConsumer(new LoadSettingsFailure(this))));
        }
    }

    @Override // app.picker.mvp.BasePresenter
    public void restoreInstance(Bundle bundle) {
        Responses.GetSettingsResponse getSettingsResponse = null;
        String settingsJson;
        if (bundle != null) {
            settingsJson = bundle.getString("settings");
        } else {
            settingsJson = null;
        }
        // When the bundle or the key is missing, nothing changes, so a cache from an earlier load
        // is kept.
        if (settingsJson != null) {
            CoreComponent baseComponent = Injector.obtainBaseComponent();
            Intrinsics.checkNotNullExpressionValue(baseComponent, "BaseInjector.obtainBaseComponent()");
            Responses.GetSettingsResponse loadedResponse = ((CoreComponentImpl) baseComponent).getGson().fromJson(settingsJson, Responses.GetSettingsResponse.class);
            // If Gson returns null for the stored string, the cache is set to null below instead
            // of being kept.
            if (loadedResponse != null) {
                // The cache is set before the callback, so onSettingsLoaded can already read it.
                this.settingsResponse = loadedResponse;
                onSettingsLoaded(loadedResponse);
                getSettingsResponse = loadedResponse;
            }
            this.settingsResponse = getSettingsResponse;
        }
    }

    @Override // app.picker.mvp.BasePresenter
    public Bundle saveInstance() {
        Bundle bundle = new Bundle();
        // With no cache the bundle stays empty, and restoreInstance then leaves the state
        // untouched.
        if (this.settingsResponse != null) {
            CoreComponent baseComponent = Injector.obtainBaseComponent();
            Intrinsics.checkNotNullExpressionValue(baseComponent, "BaseInjector.obtainBaseComponent()");
            bundle.putString("settings", ((CoreComponentImpl) baseComponent).getGson().toJson(this.settingsResponse));
        }
        Intrinsics.checkNotNullExpressionValue(bundle, "b");
        return bundle;
    }

    /**
     * The throwable must be non-null, or Intrinsics throws, but only a fixed error string id is
     * shown.
     */
    public final void settingSavedFailed(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.view.showError(StringIds.settings_saved_error_toast);
    }

    /**
     * Success is also reported through the view's showError method, using the "saved correctly"
     * string id.
     */
    public final void settingSavedSuccessfully() {
        this.view.showError(StringIds.settings_saved_correctly_toast);
    }
}
