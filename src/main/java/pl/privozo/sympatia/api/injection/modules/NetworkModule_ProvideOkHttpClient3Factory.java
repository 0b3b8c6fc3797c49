package pl.privozo.sympatia.api.injection.modules;

import java.util.Objects;

import javax.inject.Provider;

import y1.c0;

/**
 * Every get() call asks the module again through provideOkHttpClient3(); nothing is cached in this
 * provider.
 */
public final class NetworkModule_ProvideOkHttpClient3Factory implements Provider<c0> {
    private final NetworkModule module;

    public NetworkModule_ProvideOkHttpClient3Factory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkModule_ProvideOkHttpClient3Factory create(NetworkModule module) {
        return new NetworkModule_ProvideOkHttpClient3Factory(module);
    }

    public static c0 provideOkHttpClient3(NetworkModule module) {
        c0 client = module.provideOkHttpClient3();
        // If the module returns null, this throws NullPointerException here instead of passing
        // null on to the code that receives it.
        Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }

    @Override
    public c0 get() {
        return provideOkHttpClient3(this.module);
    }
}
