/*
 * Provider that calls AppModule.providePrivacyWrapper on each get, which builds a new
 * PrivacyManager from the module's context. It rejects a null result with NullPointerException.
 */
package app.di.module;

import app.analytics.PrivacyManager;

import java.util.Objects;

import javax.inject.Provider;

public final class PrivacyWrapperProvider implements Provider {
    public final AppModule module;

    public PrivacyWrapperProvider(final AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        final PrivacyManager privacyManager = module.providePrivacyWrapper();
        Objects.requireNonNull(privacyManager, "Cannot return null from a non-@Nullable @Provides method");
        return privacyManager;
    }
}
