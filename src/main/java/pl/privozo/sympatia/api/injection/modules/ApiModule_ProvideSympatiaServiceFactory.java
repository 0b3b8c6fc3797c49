/*
 * Provider for the default SympatiaService. Its get() resolves a Retrofit.Builder, an OkHttpClient
 * and a Gson, passes them to ApiModule.provideSympatiaService and returns the built service,
 * rejecting null.
 */
package pl.privozo.sympatia.api.injection.modules;

import java.util.Objects;

import javax.inject.Provider;

import com.google.gson.Gson;

import pl.privozo.sympatia.api.SympatiaService;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideSympatiaServiceFactory implements Provider {
    private final ApiModule module;
    private final Provider<Retrofit.Builder> builderProvider;
    /**
     * Forwarded to the module's "main" client parameter, which NetworkModule builds with the token
     * validation interceptor.
     */
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Gson> gsonProvider;

    public ApiModule_ProvideSympatiaServiceFactory(ApiModule module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider)  {
        this.module = module;
        this.builderProvider = builderProvider;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public SympatiaService get() {
        // No result is stored; each call rebuilds the Retrofit proxy through the module.
        return provideSympatiaService(this.module, this.builderProvider.get(), this.clientProvider.get(), this.gsonProvider.get());
    }

    public static ApiModule_ProvideSympatiaServiceFactory create(ApiModule module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        return new ApiModule_ProvideSympatiaServiceFactory(module, builderProvider, clientProvider, gsonProvider);
    }

    public static SympatiaService provideSympatiaService(ApiModule module, Retrofit.Builder builder, OkHttpClient client, Gson converter) {
        SympatiaService service = module.provideSympatiaService(builder, client, converter);
        // Rejects a null service with a NullPointerException instead of injecting it.
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
