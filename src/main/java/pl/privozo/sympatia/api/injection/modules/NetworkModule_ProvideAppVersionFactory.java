/*
 * Provider that returns NetworkModule's version code string on each get(), through a static helper
 * that rejects null.
 */
package pl.privozo.sympatia.api.injection.modules;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkModule_ProvideAppVersionFactory implements Provider {
    private final NetworkModule module;

    public NetworkModule_ProvideAppVersionFactory(NetworkModule module)  {
        this.module = module;
    }

    @Override
    public String get() {
        return provideAppVersion(this.module);
    }

    public static NetworkModule_ProvideAppVersionFactory create(NetworkModule module) {
        return new NetworkModule_ProvideAppVersionFactory(module);
    }

    public static String provideAppVersion(NetworkModule module) {
        String appVersion = module.provideAppVersion();
        // A version code that was left null when NetworkModule was constructed fails here with a
        // NullPointerException.
        Objects.requireNonNull(appVersion, "Cannot return null from a non-@Nullable @Provides method");
        return appVersion;
    }
}
