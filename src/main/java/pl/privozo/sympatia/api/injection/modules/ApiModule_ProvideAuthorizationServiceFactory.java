/*
 * Provider that yields the AuthorizationService from ApiModule. Each get() pulls a
 * Retrofit.Builder, the OkHttpClient and the Gson from their providers at that moment and passes
 * them to the module. The static provideAuthorizationService makes the same module call without
 * providers and rejects a null result, so callers that already hold the instances can use it
 * directly.
 */
package pl.privozo.sympatia.api.injection.modules;

import java.util.Objects;

import javax.inject.Provider;

import com.google.gson.Gson;

import pl.privozo.sympatia.api.AuthorizationService;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideAuthorizationServiceFactory implements Provider {
    private final ApiModule module;
    private final Provider<Retrofit.Builder> builderProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Gson> gsonProvider;

    public ApiModule_ProvideAuthorizationServiceFactory(ApiModule module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider)  {
        this.module = module;
        this.builderProvider = builderProvider;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public AuthorizationService get() {
        // Nothing is cached here; each call runs the module method again and builds a new service.
        return provideAuthorizationService(this.module, this.builderProvider.get(), this.clientProvider.get(), this.gsonProvider.get());
    }

    public static ApiModule_ProvideAuthorizationServiceFactory create(ApiModule module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        return new ApiModule_ProvideAuthorizationServiceFactory(module, builderProvider, clientProvider, gsonProvider);
    }

    public static AuthorizationService provideAuthorizationService(ApiModule module, Retrofit.Builder builder, OkHttpClient client, Gson converter) {
        AuthorizationService service = module.provideAuthorizationService(builder, client, converter);
        // A null from the module fails at once with a NullPointerException instead of being
        // injected.
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
