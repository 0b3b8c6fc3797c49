/*
 * Provider for the "auth" OkHttpClient. Each get() calls NetworkModule.provideOkHttpClient2
 * through a static helper that rejects null.
 */
package pl.privozo.sympatia.api.injection.modules;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClient2Factory implements Provider {
    private final NetworkModule module;

    public NetworkModule_ProvideOkHttpClient2Factory(NetworkModule module)  {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        // Nothing is cached; every call builds a new client with its own HttpsConfiguration and
        // interceptors.
        return provideOkHttpClient2(this.module);
    }

    public static NetworkModule_ProvideOkHttpClient2Factory create(NetworkModule module) {
        return new NetworkModule_ProvideOkHttpClient2Factory(module);
    }

    public static OkHttpClient provideOkHttpClient2(NetworkModule module) {
        OkHttpClient client = module.provideOkHttpClient2();
        Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
