/*
 * Provider for the default ReactiveRequestFactory from ApiModule. It holds one provider for each
 * dependency: the default SympatiaService, the AuthorizationService, the RequestFactory, the Gson,
 * the Context and the version code string. On get() it resolves all six in constructor order,
 * passes them to the module and checks that the result is non-null. The static create and
 * provideReactiveRequestFactory methods let callers either build this provider or call the module
 * directly.
 */
package pl.privozo.sympatia.api.injection.modules;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import com.google.gson.Gson;

import pl.privozo.sympatia.api.AuthorizationService;
import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.SympatiaService;
import pl.privozo.sympatia.api.model.request.RequestFactory;

public final class ApiModule_ProvideReactiveRequestFactoryFactory implements Provider {
    private final ApiModule module;
    /**
     * Its value becomes the service that the built factory wraps. The module takes the unqualified
     * binding here, whose client is the "main" one.
     */
    private final Provider<SympatiaService> sympatiaServiceProvider;
    private final Provider<AuthorizationService> authorizationServiceProvider;
    private final Provider<RequestFactory> requestFactoryProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Context> contextProvider;
    /**
     * Resolved last in get(), and its value is passed on unchanged to ReactiveRequestFactoryImpl.
     */
    private final Provider<String> versionCodeProvider;

    public ApiModule_ProvideReactiveRequestFactoryFactory(ApiModule module, Provider<SympatiaService> sympatiaServiceProvider, Provider<AuthorizationService> authorizationServiceProvider, Provider<RequestFactory> requestFactoryProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider, Provider<String> versionCodeProvider)  {
        this.module = module;
        this.sympatiaServiceProvider = sympatiaServiceProvider;
        this.authorizationServiceProvider = authorizationServiceProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
        this.versionCodeProvider = versionCodeProvider;
    }

    @Override
    public ReactiveRequestFactory get() {
        // Every dependency is resolved again on each call, in the order listed, and this class
        // caches none of them.
        return provideReactiveRequestFactory(this.module, this.sympatiaServiceProvider.get(), this.authorizationServiceProvider.get(), this.requestFactoryProvider.get(), this.gsonProvider.get(), this.contextProvider.get(), this.versionCodeProvider.get());
    }

    public static ApiModule_ProvideReactiveRequestFactoryFactory create(ApiModule module, Provider<SympatiaService> sympatiaServiceProvider, Provider<AuthorizationService> authorizationServiceProvider, Provider<RequestFactory> requestFactoryProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider, Provider<String> versionCodeProvider) {
        return new ApiModule_ProvideReactiveRequestFactoryFactory(module, sympatiaServiceProvider, authorizationServiceProvider, requestFactoryProvider, gsonProvider, contextProvider, versionCodeProvider);
    }

    public static ReactiveRequestFactory provideReactiveRequestFactory(ApiModule module, SympatiaService sympatiaService, AuthorizationService authorizationService, RequestFactory retrofitServiceFactory, Gson gsonConverter, Context context, String versionCode) {
        ReactiveRequestFactory factory = module.provideReactiveRequestFactory(sympatiaService, authorizationService, retrofitServiceFactory, gsonConverter, context, versionCode);
        // A null from the module is turned into a NullPointerException with this message.
        Objects.requireNonNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
