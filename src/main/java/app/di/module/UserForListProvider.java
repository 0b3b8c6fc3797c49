/*
 * Provider that asks ApplicationModule for a user list holder on every get, receiving a new one
 * each time. It throws NullPointerException if the module returns null.
 */
package app.di.module;

import app.profile.gallery.listeners.UserListHolder;

import java.util.Objects;

import javax.inject.Provider;

public final class UserForListProvider implements Provider {
    public final ApplicationModule module;

    public UserForListProvider(final ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        final UserListHolder user = module.providerUserForList();
        Objects.requireNonNull(user, "Cannot return null from a non-@Nullable @Provides method");
        return user;
    }
}
