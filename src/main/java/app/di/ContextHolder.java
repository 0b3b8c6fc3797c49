/*
 * Immutable holder for a Context, handed to CleanupModule when Injector builds the core component.
 */
package app.di;

import android.content.Context;

/**
 * Holds a {@link Context}.
 */
public final class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
