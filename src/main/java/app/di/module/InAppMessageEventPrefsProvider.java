/*
 * Provider that resolves a context from its context provider and passes it to PrefsModule to build
 * in-app message event preferences. It throws NullPointerException if the result is null.
 */
package app.di.module;

import android.content.Context;

import app.prefs2.InAppMessageEventsPreferences;

import java.util.Objects;

import javax.inject.Provider;

public final class InAppMessageEventPrefsProvider implements Provider {
    public final PrefsModule module;
    public final Provider<Context> contextProvider;

    public InAppMessageEventPrefsProvider(final PrefsModule module, final Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // This class keeps no copy, so each get calls the module again, which constructs a new
        // preferences object.
        final InAppMessageEventsPreferences inAppMessageEventsPreferences = module.provideInAppMessageEventPrefs(contextProvider.get());
        Objects.requireNonNull(inAppMessageEventsPreferences, "Cannot return null from a non-@Nullable @Provides method");
        return inAppMessageEventsPreferences;
    }
}
