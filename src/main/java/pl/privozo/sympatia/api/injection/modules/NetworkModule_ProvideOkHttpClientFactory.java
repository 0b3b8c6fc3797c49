/*
 * Supplies an OkHttpClient that NetworkModule.provideOkHttpClient builds from a
 * TokenValidationInterceptor. On each get() call it takes an interceptor from the injected
 * provider, passes it to the module, and throws a NullPointerException if the module returns null.
 */
package pl.privozo.sympatia.api.injection.modules;

import java.util.Objects;

import javax.inject.Provider;

import pl.privozo.sympatia.api.configuration.TokenValidationInterceptor;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
    private final Provider<TokenValidationInterceptor> interceptorProvider;
    private final NetworkModule module;

    public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module, Provider<TokenValidationInterceptor> interceptorProvider) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
    }

    public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module, Provider<TokenValidationInterceptor> interceptorProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(module, interceptorProvider);
    }

    /**
     * Static form that takes an interceptor the caller already holds, so it can be used without
     * any provider.
     */
    public static OkHttpClient provideOkHttpClient(NetworkModule module, TokenValidationInterceptor interceptor) {
        OkHttpClient client = module.provideOkHttpClient(interceptor);
        Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }

    @Override
    public OkHttpClient get() {
        // The interceptor provider is queried only here, when get() runs, and never in the
        // constructor.
        return provideOkHttpClient(this.module, this.interceptorProvider.get());
    }
}
