/*
 * Provider for the "non-validating" SympatiaService. Its get() takes a Retrofit.Builder, an
 * OkHttpClient and a Gson from its providers and calls ApiModule.provideSympatiaService2, which
 * builds the Retrofit proxy. The static helper makes that call directly and rejects null.
 */
package pl.privozo.sympatia.api.injection.modules;

import java.util.Objects;

import javax.inject.Provider;

import com.google.gson.Gson;

import pl.privozo.sympatia.api.SympatiaService;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideSympatiaService2Factory implements Provider {
    private final ApiModule module;
    private final Provider<Retrofit.Builder> builderProvider;
    /**
     * The module method declares this parameter as the "non-validating" client; this class just
     * forwards whatever its provider returns.
     */
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Gson> gsonProvider;

    public ApiModule_ProvideSympatiaService2Factory(ApiModule module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider)  {
        this.module = module;
        this.builderProvider = builderProvider;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public SympatiaService get() {
        // The builder, client and Gson are resolved in that order on each call, and nothing is
        // cached.
        return provideSympatiaService2(this.module, this.builderProvider.get(), this.clientProvider.get(), this.gsonProvider.get());
    }

    public static ApiModule_ProvideSympatiaService2Factory create(ApiModule module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        return new ApiModule_ProvideSympatiaService2Factory(module, builderProvider, clientProvider, gsonProvider);
    }

    public static SympatiaService provideSympatiaService2(ApiModule module, Retrofit.Builder builder, OkHttpClient client, Gson converter) {
        SympatiaService service = module.provideSympatiaService2(builder, client, converter);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
