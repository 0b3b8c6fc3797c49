/*
 * Supplies an OkHttpClient through the javax.inject Provider interface by asking
 * NetworkModule.provideOkHttpClient3 for it, and throws a NullPointerException if the module
 * returns null.
 */
package pl.privozo.sympatia.api.injection.modules;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClient3Factory implements Provider<OkHttpClient> {
    private final NetworkModule module;

    public NetworkModule_ProvideOkHttpClient3Factory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkModule_ProvideOkHttpClient3Factory create(NetworkModule module) {
        return new NetworkModule_ProvideOkHttpClient3Factory(module);
    }

    /**
     * Static entry point that works without a factory instance. get() also routes through here,
     * and this class keeps no client of its own, so each get() asks the module again.
     */
    public static OkHttpClient provideOkHttpClient3(NetworkModule module) {
        OkHttpClient client = module.provideOkHttpClient3();
        Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient3(this.module);
    }
}
