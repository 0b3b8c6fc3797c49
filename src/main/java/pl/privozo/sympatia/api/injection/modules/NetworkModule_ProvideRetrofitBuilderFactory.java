/*
 * Supplies Retrofit builders to the dependency graph by delegating to NetworkModule. get() and the
 * static provideRetrofitBuilder share one path: the module's method is called, and its result is
 * checked for null before it is returned.
 */
package pl.privozo.sympatia.api.injection.modules;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Provider of the Retrofit builder. Nothing is cached; each get() asks the module for a new one.
 */
public final class NetworkModule_ProvideRetrofitBuilderFactory implements Provider {
    private final NetworkModule module;

    public NetworkModule_ProvideRetrofitBuilderFactory(NetworkModule module)  {
        this.module = module;
    }

    @Override
    public Retrofit.Builder get() {
        return provideRetrofitBuilder(this.module);
    }

    public static NetworkModule_ProvideRetrofitBuilderFactory create(NetworkModule module) {
        return new NetworkModule_ProvideRetrofitBuilderFactory(module);
    }

    public static Retrofit.Builder provideRetrofitBuilder(NetworkModule module) {
        Retrofit.Builder builder = module.provideRetrofitBuilder();
        // A null builder from the module fails here with a NullPointerException carrying this
        // message, rather than at a later use site.
        Objects.requireNonNull(builder, "Cannot return null from a non-@Nullable @Provides method");
        return builder;
    }
}
