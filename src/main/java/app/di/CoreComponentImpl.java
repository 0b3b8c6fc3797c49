/*
 * Builds the app's shared object graph once, in the constructor, by wiring module-backed providers
 * into each other, and then hands out instances through getters and inject(BaseFragment). Most
 * providers are wrapped in DoubleCheck, so the first get() creates the object and every later
 * get() on this component returns that same object. The network objects form a chain: context and
 * gson feed the token interceptor, which feeds the first OkHttpClient, which feeds the main
 * service and the reactive request factory. Three getters skip the provider fields and call their
 * module directly on each call.
 */
package app.di;

import android.content.Context;

import app.analytics.PrivacyManager;
import app.base.handlers.BaseFragment;
import app.di.module.AppModule;
import app.di.module.CleanupModule;
import app.di.module.ContextProvider;
import app.di.module.BuildConfigWrapperProvider;
import app.di.module.InAppMessageEventPrefsProvider;
import app.di.module.IntentProviderModule;
import app.di.module.NotificationIntentProvider;
import app.di.module.PhotoAssistancePrefsProvider;
import app.di.module.PrefsModule;
import app.di.module.PrivacyWrapperProvider;
import app.di.module.TokenManagerProvider;
import app.di.module.UserStatusManagerProvider;
import app.di.module.VideoBusModule;
import app.picker.view.PickerCallback;
import app.prefs2.InAppMessageEventsPreferences;
import app.prefs2.PhotoAssistantPreferences;
import app.push.IntentProvider;
import app.push.NotificationCallback;
import app.push.PushTokenPrefs;
import app.push.contract.PushHandler;
import app.push.di.PushModule;
import app.push.di.PushPrefsFactory;
import app.push.di.PushTokenManagerFactory;
import app.util.LabelSet;
import app.util.Marker;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.privozo.sympatia.api.AuthorizationService;
import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.SympatiaService;
import pl.privozo.sympatia.api.TokenManager;
import pl.privozo.sympatia.api.configuration.TokenValidationInterceptor;
import pl.privozo.sympatia.api.configuration.TokenValidationInterceptor_Factory;
import pl.privozo.sympatia.api.injection.modules.ApiModule;
import pl.privozo.sympatia.api.injection.modules.ApiModule_ProvideAuthorizationServiceFactory;
import pl.privozo.sympatia.api.injection.modules.ApiModule_ProvideReactiveRequestFactoryFactory;
import pl.privozo.sympatia.api.injection.modules.ApiModule_ProvideRequestFactoryFactory;
import pl.privozo.sympatia.api.injection.modules.ApiModule_ProvideSympatiaService2Factory;
import pl.privozo.sympatia.api.injection.modules.ApiModule_ProvideSympatiaServiceFactory;
import pl.privozo.sympatia.api.injection.modules.ApiModule_ProvideTokenNonValidatingReactiveRequestFactoryFactory;
import pl.privozo.sympatia.api.injection.modules.ConverterModule;
import pl.privozo.sympatia.api.injection.modules.ConverterModule_ProvideGsonConverterFactory;
import pl.privozo.sympatia.api.injection.modules.NetworkModule;
import pl.privozo.sympatia.api.injection.modules.NetworkModule_ProvideAppVersionFactory;
import pl.privozo.sympatia.api.injection.modules.NetworkModule_ProvideOkHttpClient2Factory;
import pl.privozo.sympatia.api.injection.modules.NetworkModule_ProvideOkHttpClient3Factory;
import pl.privozo.sympatia.api.injection.modules.NetworkModule_ProvideOkHttpClientFactory;
import pl.privozo.sympatia.api.injection.modules.NetworkModule_ProvideRetrofitBuilderFactory;
import pl.privozo.sympatia.api.model.request.RequestFactory;
import pl.privozo.sympatia.userstatus.UserStatusManager;

import retrofit2.Retrofit;

public final class CoreComponentImpl implements CoreComponent {
    public final AppModule appModule;

    /**
     * cleanupModule, intentProviderModule and videoBusModule are read by getters on every call;
     * the other modules are only captured by the providers built in the constructor.
     */
    public final CleanupModule cleanupModule;

    public final IntentProviderModule intentProviderModule;

    public final VideoBusModule videoBusModule;

    public Provider<AuthorizationService> authorizationService;

    public Provider<Context> context;

    public Provider<Gson> gson;

    public Provider<InAppMessageEventsPreferences> inAppMessageEventPrefs;

    public Provider<LabelSet> buildConfigWrapper;

    public Provider<NotificationCallback> pushManager;

    public Provider<IntentProvider> notificationIntentProvider;

    /**
     * There are three separate clients: this one is built with tokenValidationInterceptor and
     * backs sympatiaService, okHttpClient2 backs authorizationService, and okHttpClient3 backs
     * sympatiaService2.
     */
    public Provider<OkHttpClient> okHttpClient;

    public Provider<OkHttpClient> okHttpClient2;

    public Provider<OkHttpClient> okHttpClient3;

    public Provider<PhotoAssistantPreferences> photoAssistancePrefs;

    public Provider<ReactiveRequestFactory> reactiveRequestFactory;

    public Provider<PushTokenPrefs> pushSettings;

    public Provider<PrivacyManager> privacyWrapper;

    public Provider<TokenValidationInterceptor> tokenValidationInterceptor;

    public Provider<RequestFactory> requestFactory;

    public Provider<Retrofit.Builder> retrofitBuilder;

    public Provider<SympatiaService> sympatiaService;

    public Provider<SympatiaService> sympatiaService2;

    public Provider<String> appVersion;

    /**
     * Takes the same inputs as reactiveRequestFactory, except that it gets sympatiaService2, and
     * so okHttpClient3, instead of sympatiaService.
     */
    public Provider<ReactiveRequestFactory> tokenNonValidatingReactiveRequestFactory;

    public Provider<TokenManager> tokenManager;

    public Provider<UserStatusManager> userStatusManager;

    /**
     * Assignment order matters because each create call captures the provider objects held in the
     * fields at that moment. A provider must therefore be assigned before any provider that takes
     * it; moving the gson assignment below the interceptor, for example, would hand the factory a
     * null provider. DoubleCheck wrappers defer creation until the first get().
     */
    CoreComponentImpl(ApiModule apiModuleParam, NetworkModule networkModuleParam, ConverterModule converterModuleParam, AppModule appModuleParam, CleanupModule cleanupModuleParam, IntentProviderModule intentProviderModuleParam, VideoBusModule videoBusModuleParam, PushModule settingsModuleParam, PrefsModule prefsModuleParam) {
        AppModule appModule = appModuleParam;
        IntentProviderModule intentProviderModule2 = intentProviderModuleParam;
        this.appModule = appModule;
        this.cleanupModule = cleanupModuleParam;
        this.intentProviderModule = intentProviderModule2;
        this.videoBusModule = videoBusModuleParam;
        // Not wrapped in DoubleCheck, so this component does not cache the Retrofit builder the
        // way it caches the services that use it.
        this.retrofitBuilder = ((Provider) NetworkModule_ProvideRetrofitBuilderFactory.create(networkModuleParam));
        this.context = DoubleCheck.provider(new ContextProvider(appModuleParam));
        this.gson = DoubleCheck.provider(ConverterModule_ProvideGsonConverterFactory.create(converterModuleParam));
        // Left unmemoized here; it captures context and gson, which must already be assigned
        // above.
        this.tokenValidationInterceptor = (Provider<TokenValidationInterceptor>) TokenValidationInterceptor_Factory.create(
                this.context,
                this.gson
        );
        // Only this client is given the token validation interceptor; okHttpClient2 and
        // okHttpClient3 are created from networkModule alone.
        this.okHttpClient = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, this.tokenValidationInterceptor));
        this.sympatiaService = DoubleCheck.provider(ApiModule_ProvideSympatiaServiceFactory.create(apiModuleParam, this.retrofitBuilder, this.okHttpClient, this.gson));
        this.okHttpClient2 = DoubleCheck.provider(NetworkModule_ProvideOkHttpClient2Factory.create(networkModuleParam));
        this.authorizationService = DoubleCheck.provider(ApiModule_ProvideAuthorizationServiceFactory.create(apiModuleParam, this.retrofitBuilder, this.okHttpClient2, this.gson));
        this.requestFactory = DoubleCheck.provider(ApiModule_ProvideRequestFactoryFactory.create(apiModuleParam));
        // appVersion is kept as a plain factory that this component does not memoize. The local
        // variable and the field hold the same object, so both request factories receive the same
        // provider.
        NetworkModule_ProvideAppVersionFactory provideAppVersion = NetworkModule_ProvideAppVersionFactory.create(networkModuleParam);
        this.appVersion = (Provider<String>) provideAppVersion;
        this.reactiveRequestFactory = DoubleCheck.provider(ApiModule_ProvideReactiveRequestFactoryFactory.create(
                apiModuleParam,
                this.sympatiaService,
                this.authorizationService,
                this.requestFactory,
                this.gson,
                this.context,
                (Provider<String>) provideAppVersion
        ));
        // Both must exist before pushManager is built, since it takes tokenManager.
        this.userStatusManager = DoubleCheck.provider(new UserStatusManagerProvider(appModuleParam));
        this.tokenManager = DoubleCheck.provider(new TokenManagerProvider(appModuleParam));
        this.okHttpClient3 = DoubleCheck.provider(NetworkModule_ProvideOkHttpClient3Factory.create(networkModuleParam));
        // The second service pairs the shared retrofitBuilder and gson with okHttpClient3, which
        // has no interceptor passed in.
        this.sympatiaService2 = DoubleCheck.provider(ApiModule_ProvideSympatiaService2Factory.create(apiModuleParam, this.retrofitBuilder, this.okHttpClient3, this.gson));
        this.tokenNonValidatingReactiveRequestFactory = DoubleCheck.provider(
                ApiModule_ProvideTokenNonValidatingReactiveRequestFactoryFactory.create(
                        apiModuleParam,
                        this.sympatiaService2,
                        this.authorizationService,
                        this.requestFactory,
                        this.gson,
                        this.context,
                        this.appVersion
                )
        );
        this.privacyWrapper = DoubleCheck.provider(new PrivacyWrapperProvider(appModuleParam));
        this.buildConfigWrapper = DoubleCheck.provider(new BuildConfigWrapperProvider(appModuleParam));
        this.notificationIntentProvider = DoubleCheck.provider(new NotificationIntentProvider(intentProviderModuleParam));
        // The preference providers take the memoized context, so they resolve the same Context
        // instance as the network objects.
        this.inAppMessageEventPrefs = DoubleCheck.provider(new InAppMessageEventPrefsProvider(prefsModuleParam, this.context));
        this.pushSettings = DoubleCheck.provider(new PushPrefsFactory(settingsModuleParam, this.context));
        // pushManager comes last in its chain because it needs reactiveRequestFactory,
        // tokenManager and pushSettings, all assigned earlier in this constructor.
        this.pushManager = DoubleCheck.provider(new PushTokenManagerFactory(settingsModuleParam, this.context, this.reactiveRequestFactory, this.tokenManager, this.pushSettings));
        this.photoAssistancePrefs = DoubleCheck.provider(new PhotoAssistancePrefsProvider(prefsModuleParam, this.context));
    }

    public LabelSet getBuildConfigWrapper() {
        // Like the other provider-backed getters, this returns the instance cached by DoubleCheck
        // and creates it on the first call.
        return (LabelSet) this.buildConfigWrapper.get();
    }

    public Marker getCleanupManager() {
        // Calls the module on every call, with no caching; a null result throws
        // NullPointerException with this message instead of being returned.
        return (Marker) Objects.requireNonNull(this.cleanupModule.provideCleanupManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public Context getContext() {
        return (Context) this.context.get();
    }

    public Gson getGson() {
        return (Gson) this.gson.get();
    }

    public PrivacyManager getPrivacyWrapper() {
        return (PrivacyManager) this.privacyWrapper.get();
    }

    public ReactiveRequestFactory getReactiveRequestFactory() {
        return (ReactiveRequestFactory) this.reactiveRequestFactory.get();
    }

    public PickerCallback getSettingsIntentProvider() {
        // Same direct, uncached module call and null check as getCleanupManager.
        return (PickerCallback) Objects.requireNonNull(this.intentProviderModule.provideSettingsIntentProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public SympatiaService getSympatiaService() {
        return (SympatiaService) this.sympatiaService.get();
    }

    public UserStatusManager getUserStatusManager() {
        return (UserStatusManager) this.userStatusManager.get();
    }

    public TokenManager getTokenManager() {
        return this.tokenManager.get();
    }

    public PushHandler getVideoNotificationBus() {
        // Same direct, uncached module call and null check as getCleanupManager.
        return Objects.requireNonNull(this.videoBusModule.provideVideoBus(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public void inject(BaseFragment targetFragment) {
        // Fills the fragment's two fields from the same memoized providers the getters use, so the
        // fragment shares their instances; other fields of BaseFragment are left untouched.
        targetFragment.reactiveRequestFactory = (ReactiveRequestFactory) this.reactiveRequestFactory.get();
        targetFragment.sympatiaService = (SympatiaService) this.sympatiaService.get();
    }

    /**
     * Holds the modules the component is built from. The constructor is package-private, so
     * instances are created only within app.di (Injector.init).
     */
    public static final class Builder {
        /**
         * The nine fields line up with the nine constructor parameters of CoreComponentImpl, with
         * settingsModule passed as the PushModule. Nothing in this class checks that they are set,
         * so an unset module reaches the constructor as null.
         */
        public ApiModule apiModule;

        public NetworkModule networkModule;

        public ConverterModule converterModule;

        public AppModule appModule;

        public CleanupModule cleanupModule;

        public IntentProviderModule intentProviderModule;

        public VideoBusModule videoBusModule;

        public PushModule settingsModule;

        public PrefsModule prefsModule;

        Builder() {
        }
    }
}
