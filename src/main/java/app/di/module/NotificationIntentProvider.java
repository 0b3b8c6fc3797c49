/*
 * Provider that asks IntentProviderModule for the notification intent provider on each get. A null
 * from a failed reflective construction becomes a NullPointerException here.
 */
package app.di.module;

import app.push.IntentProvider;

import java.util.Objects;

import javax.inject.Provider;

public final class NotificationIntentProvider implements Provider {
    public final IntentProviderModule module;

    public NotificationIntentProvider(final IntentProviderModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        final IntentProvider intentProvider = module.provideNotificationIntentProvider();
        Objects.requireNonNull(intentProvider, "Cannot return null from a non-@Nullable @Provides method");
        return intentProvider;
    }
}
