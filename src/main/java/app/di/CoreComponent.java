/*
 * Singleton-scoped Dagger component that assembles the API, network, converter, app, cleanup,
 * intent-provider, video-bus, push and preference modules. It exposes the app-wide objects other
 * code draws on, among them the context, Gson, user status manager, token manager and reactive
 * request factory. AppComponent declares it as a dependency, and Injector builds its
 * implementation once. ProductsCache and ContextProvider reach it by casting to CoreComponentImpl.
 */
package app.di;

import android.content.Context;

import app.analytics.PrivacyManager;
import app.picker.view.PickerCallback;
import app.push.contract.PushHandler;
import app.util.LabelSet;

import com.google.gson.Gson;

import dagger.Component;

import javax.inject.Singleton;

import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.TokenManager;
import pl.privozo.sympatia.api.injection.modules.ApiModule;
import pl.privozo.sympatia.api.injection.modules.ConverterModule;
import pl.privozo.sympatia.api.injection.modules.NetworkModule;

import app.di.module.AppModule;
import app.di.module.CleanupModule;
import app.di.module.IntentProviderModule;
import app.di.module.VideoBusModule;
import app.di.module.PrefsModule;
import app.push.di.PushModule;

import pl.privozo.sympatia.userstatus.UserStatusManager;

/**
 * Component for app's dependencies with application's scope.
 */
@Component(modules = {ApiModule.class, NetworkModule.class, ConverterModule.class, AppModule.class, CleanupModule.class, IntentProviderModule.class,
        VideoBusModule.class, PushModule.class, PrefsModule.class})
@Singleton
public interface CoreComponent {
    Context getContext();

    Gson getGson();

    UserStatusManager getUserStatusManager();

    TokenManager getTokenManager();

    PrivacyManager getPrivacyWrapper();

    LabelSet getBuildConfigWrapper();

    PushHandler getVideoNotificationBus();

    ReactiveRequestFactory getReactiveRequestFactory();

    PickerCallback getSettingsIntentProvider();
}
