/*
 * Provider that takes a context from its context provider and has PrefsModule build photo
 * assistant preferences from it. It throws NullPointerException on a null result.
 */
package app.di.module;

import android.content.Context;

import app.prefs2.PhotoAssistantPreferences;

import java.util.Objects;

import javax.inject.Provider;

public final class PhotoAssistancePrefsProvider implements Provider {
    public final PrefsModule module;
    public final Provider<Context> contextProvider;

    public PhotoAssistancePrefsProvider(final PrefsModule module, final Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached in this class, so each get constructs a fresh preferences object from
        // the current context.
        final PhotoAssistantPreferences photoAssistantPreferences = module.providePhotoAssistancePrefs(contextProvider.get());
        Objects.requireNonNull(photoAssistantPreferences, "Cannot return null from a non-@Nullable @Provides method");
        return photoAssistantPreferences;
    }
}
