/*
 * Provider that obtains the token manager from AppModule on every get, which asks TokenManager_
 * for its instance with the module's context. It rejects null with NullPointerException.
 */
package app.di.module;

import java.util.Objects;

import javax.inject.Provider;

import pl.privozo.sympatia.api.TokenManager;

public final class TokenManagerProvider implements Provider {
    public final AppModule module;

    public TokenManagerProvider(final AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        final TokenManager tokenManager = this.module.provideTokenManager();
        Objects.requireNonNull(tokenManager, "Cannot return null from a non-@Nullable @Provides method");
        return tokenManager;
    }
}
