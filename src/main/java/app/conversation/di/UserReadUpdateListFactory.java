/*
 * Provider wrapper over ActivityModule for the "readUpdate" set: each get() yields a new empty
 * LinkedHashSet, so callers never share one; null throws NullPointerException.
 */
package app.conversation.di;

import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

public final class UserReadUpdateListFactory implements Provider {

    public final ActivityModule module;

    public UserReadUpdateListFactory(ActivityModule module) {

        this.module = module;
    }

    @Override
    public Object get() {
        Set<String> userReadUpdateList = module.provideUserReadUpdateList();

        return Objects.requireNonNull(userReadUpdateList, "Cannot return null from a non-@Nullable @Provides method");
    }
}
