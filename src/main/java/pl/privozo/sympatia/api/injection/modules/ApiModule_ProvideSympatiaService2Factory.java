package pl.privozo.sympatia.api.injection.modules;

import java.util.Objects;

import javax.inject.Provider;

import n1.o.e.j;

import pl.privozo.sympatia.api.SympatiaService;

import retrofit2.Retrofit;

import y1.c0;

/**
 * Provider for the "non-validating" SympatiaService. clientProvider must be the provider for that
 * qualifier, or the service ends up on a different client.
 */
public final class ApiModule_ProvideSympatiaService2Factory implements Provider {
    private final ApiModule module;
    private final Provider<Retrofit.Builder> builderProvider;
    private final Provider<c0> clientProvider;
    private final Provider<j> gsonProvider;

    public ApiModule_ProvideSympatiaService2Factory(ApiModule module, Provider<Retrofit.Builder> builderProvider, Provider<c0> clientProvider, Provider<j> gsonProvider)  {
        this.module = module;
        this.builderProvider = builderProvider;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public SympatiaService get() {
        return provideSympatiaService2(this.module, this.builderProvider.get(), this.clientProvider.get(), this.gsonProvider.get());
    }

    public static ApiModule_ProvideSympatiaService2Factory create(ApiModule module, Provider<Retrofit.Builder> builderProvider, Provider<c0> clientProvider, Provider<j> gsonProvider) {
        return new ApiModule_ProvideSympatiaService2Factory(module, builderProvider, clientProvider, gsonProvider);
    }

    /**
     * Delegates to the module. A null service throws NullPointerException rather than being
     * returned.
     */
    public static SympatiaService provideSympatiaService2(ApiModule module, Retrofit.Builder builder, c0 client, j converter) {
        SympatiaService service = module.provideSympatiaService2(builder, client, converter);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
