/*
 * Provider over NotificationsBusModule whose get() also rejects a null bus with
 * NullPointerException. The module's own Kotlin check would normally throw first, so this check is
 * a second guard.
 */
package app.conversation.di;

import app.push.NotificationBus;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Delegates each get() to the module, which passes on whatever NotificationBusProvider returns.
 */
public final class NotificationsBusProviderFactory implements Provider {

    public final NotificationsBusModule module;

    public NotificationsBusProviderFactory(NotificationsBusModule module) {

        this.module = module;
    }

    @Override
    public Object get() {
        NotificationBus bus = module.provideNotificationsBus();

        return Objects.requireNonNull(bus, "Cannot return null from a non-@Nullable @Provides method");
    }
}
