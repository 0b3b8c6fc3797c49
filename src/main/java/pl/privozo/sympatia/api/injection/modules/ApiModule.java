/*
 * Dagger module that supplies the application Context, Retrofit-backed AuthorizationService and
 * SympatiaService proxies, two ReactiveRequestFactory instances and a RequestFactory. Each service
 * is built from a Retrofit.Builder, a Gson converter and a named OkHttpClient: "auth" for
 * AuthorizationService, "main" for the default SympatiaService and "non-validating" for the named
 * one. The two ReactiveRequestFactory providers differ only in which SympatiaService they wrap,
 * and both take the same unqualified AuthorizationService and RequestFactory.
 */
package pl.privozo.sympatia.api.injection.modules;

import android.content.Context;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import com.google.gson.Gson;

import pl.privozo.sympatia.api.AuthorizationService;
import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.ReactiveRequestFactoryImpl;
import pl.privozo.sympatia.api.SympatiaService;
import pl.privozo.sympatia.api.model.request.RequestFactory;
import pl.privozo.sympatia.api.model.request.RequestFactoryImpl;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

@dagger.Module
public class ApiModule {

    /**
     * Qualifier shared by the second SympatiaService, its OkHttpClient and the matching
     * ReactiveRequestFactory, so these three are wired to each other and not to the default
     * bindings.
     */
    private static final String NON_VALIDATING = "non-validating";
    private Context context;
    private String notificationEnvironment;

    public ApiModule(Context context, String notificationEnvironment) {
        // The application Context is kept instead of the passed one, so that singletons holding it
        // do not keep a shorter-lived Context such as an Activity alive.
        this.context = context.getApplicationContext();
        this.notificationEnvironment = notificationEnvironment;
    }

    @Provides
    @Named("appContext")
    @Singleton
    public Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    public AuthorizationService provideAuthorizationService(Retrofit.Builder builder, @Named("auth") OkHttpClient client, Gson converter) {
        // The base URL comes from the auth.url system property and falls back to the built-in
        // default when that property is not set.
        return builder.baseUrl(System.getProperty("auth.url", "https://auth.app.example"))
                .addConverterFactory(GsonConverterFactory.create(converter))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(client).build().create(AuthorizationService.class);
    }

    @Provides
    @Singleton
    public SympatiaService provideSympatiaService(Retrofit.Builder builder, @Named("main") OkHttpClient client, Gson converter) {
        // The base URL is read from api.url with a default. The builder is a fresh one from the
        // unscoped NetworkModule provider, so setting a URL and client on it does not carry over
        // to the other services.
        return builder.baseUrl(System.getProperty("api.url", "https://mobile.api.example"))
                .addConverterFactory(GsonConverterFactory.create(converter))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(client).build().create(SympatiaService.class);
    }

    @Provides
    @Singleton
    @Named(NON_VALIDATING)
    public SympatiaService provideSympatiaService2(Retrofit.Builder builder, @Named(NON_VALIDATING) OkHttpClient client, Gson converter) {
        // Same base URL and converters as the default service; only the OkHttpClient differs.
        return builder.baseUrl(System.getProperty("api.url", "https://mobile.api.example"))
                .addConverterFactory(GsonConverterFactory.create(converter))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(client).build().create(SympatiaService.class);
    }

    @Provides
    @Singleton
    public ReactiveRequestFactory provideReactiveRequestFactory(SympatiaService sympatiaService,
                                                         AuthorizationService authorizationService, RequestFactory retrofitServiceFactory,
                                                         Gson gsonConverter, Context context, @Named("versionCode") String versionCode) {
        return new ReactiveRequestFactoryImpl(sympatiaService, authorizationService, retrofitServiceFactory,
                gsonConverter, context, versionCode);
    }

    @Provides
    @Singleton
    @Named(NON_VALIDATING)
    public ReactiveRequestFactory provideTokenNonValidatingReactiveRequestFactory(@Named(NON_VALIDATING) SympatiaService sympatiaService,
                                                                           AuthorizationService authorizationService, RequestFactory retrofitServiceFactory,
                                                                           Gson gsonConverter, Context context, @Named("versionCode") String versionCode) {
        return new ReactiveRequestFactoryImpl(sympatiaService, authorizationService, retrofitServiceFactory, gsonConverter, context, versionCode);
    }

    @Provides
    @Singleton
    public RequestFactory provideRequestFactory() {
        // Built from the stored application Context and the notification environment given at
        // construction.
        return new RequestFactoryImpl(context, notificationEnvironment);
    }
}
