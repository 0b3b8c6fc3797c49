/*
 * Provider that returns the context stored in its AppModule, read again on each get. It throws
 * NullPointerException when that context is null.
 */
package app.di.module;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class ContextProvider implements Provider {
    public final AppModule module;

    public ContextProvider(final AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        final Context context = module.provideContext();
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
