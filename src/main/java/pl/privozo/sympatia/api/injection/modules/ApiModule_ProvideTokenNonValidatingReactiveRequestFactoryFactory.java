/*
 * Provider for the "non-validating" ReactiveRequestFactory from ApiModule. It holds providers for
 * a SympatiaService, the AuthorizationService, the RequestFactory, the Gson, the Context and the
 * version code, resolves all six on each get() and passes them to
 * provideTokenNonValidatingReactiveRequestFactory. The module builds the same
 * ReactiveRequestFactoryImpl as for the default binding, so the only difference is which
 * SympatiaService is handed in. The static helper makes the module call directly and rejects null.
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

public final class ApiModule_ProvideTokenNonValidatingReactiveRequestFactoryFactory implements Provider {
    private final ApiModule module;
    /**
     * The module declares this parameter as the "non-validating" SympatiaService, whose
     * OkHttpClient lacks the token validation interceptor that is added to the "main" client.
     */
    private final Provider<SympatiaService> sympatiaServiceProvider;
    /**
     * This is the same unqualified AuthorizationService binding that the default factory takes.
     */
    private final Provider<AuthorizationService> authorizationServiceProvider;
    private final Provider<RequestFactory> requestFactoryProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Context> contextProvider;
    private final Provider<String> versionCodeProvider;

    public ApiModule_ProvideTokenNonValidatingReactiveRequestFactoryFactory(ApiModule module, Provider<SympatiaService> sympatiaServiceProvider, Provider<AuthorizationService> authorizationServiceProvider, Provider<RequestFactory> requestFactoryProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider, Provider<String> versionCodeProvider)  {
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
        // Dependencies are resolved in parameter order on every call, and this class caches
        // nothing.
        return provideTokenNonValidatingReactiveRequestFactory(this.module, this.sympatiaServiceProvider.get(), this.authorizationServiceProvider.get(), this.requestFactoryProvider.get(), this.gsonProvider.get(), this.contextProvider.get(), this.versionCodeProvider.get());
    }

    public static ApiModule_ProvideTokenNonValidatingReactiveRequestFactoryFactory create(ApiModule module, Provider<SympatiaService> sympatiaServiceProvider, Provider<AuthorizationService> authorizationServiceProvider, Provider<RequestFactory> requestFactoryProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider, Provider<String> versionCodeProvider) {
        return new ApiModule_ProvideTokenNonValidatingReactiveRequestFactoryFactory(module, sympatiaServiceProvider, authorizationServiceProvider, requestFactoryProvider, gsonProvider, contextProvider, versionCodeProvider);
    }

    public static ReactiveRequestFactory provideTokenNonValidatingReactiveRequestFactory(ApiModule module, SympatiaService sympatiaService, AuthorizationService authorizationService, RequestFactory retrofitServiceFactory, Gson gsonConverter, Context context, String versionCode) {
        ReactiveRequestFactory factory = module.provideTokenNonValidatingReactiveRequestFactory(sympatiaService, authorizationService, retrofitServiceFactory, gsonConverter, context, versionCode);
        // A null factory from the module raises a NullPointerException with this message.
        Objects.requireNonNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
