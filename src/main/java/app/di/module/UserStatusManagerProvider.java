/*
 * Provider that returns the user status manager from AppModule on every get, which comes from
 * CachedUserStatusManager's instance accessor using the stored context. It throws
 * NullPointerException on null.
 */
package app.di.module;

import java.util.Objects;

import javax.inject.Provider;

import pl.privozo.sympatia.userstatus.UserStatusManager;

public final class UserStatusManagerProvider implements Provider {
    public final AppModule module;

    public UserStatusManagerProvider(final AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        final UserStatusManager userStatusManager = module.provideUserStatusManager();
        Objects.requireNonNull(userStatusManager, "Cannot return null from a non-@Nullable @Provides method");
        return userStatusManager;
    }
}
