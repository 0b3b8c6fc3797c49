/*
 * Supplies the Context by asking the core component on every get call rather than caching it, and
 * throws NullPointerException when the component returns null.
 */
package app.di;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provides App's {@code Context}.
 */
public class ContextProvider implements Provider<Context> {

    /**
     * Must be an CoreComponentImpl, since get() casts it.
     */
    public final CoreComponent component;

    public ContextProvider(CoreComponent component) {
        this.component = component;
    }

    @Override
    public Context get() {
        Context context = ((CoreComponentImpl) component).getContext();
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
        return context;
    }
}
