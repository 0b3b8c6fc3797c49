package app.conversation.di;

import app.push.NotificationBus;
import app.push.NotificationBusProvider;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes the bus from NotificationBusProvider; if that returns null, the Kotlin null check throws
 * when the bus is provided.
 */
@Module
public final class NotificationsBusModule {

    @Provides
    public final NotificationBus provideNotificationsBus() {
        NotificationBus notificationBus = NotificationBusProvider.getNotificationBusInstance();
        Intrinsics.checkNotNullExpressionValue(notificationBus, "NotificationsBusFactory.…NotificationBusInstance()");
        return notificationBus;
    }
}
