/*
 * Holds a static handler that must be assigned before getManager, which throws while it is null.
 */
package app.notifications.push;

/**
 * Provides the {@link PushNotificationHandler} instance.
 */
public class ManagerFactory {

    public static PushNotificationHandler manager;

    public static PushNotificationHandler getManager() {
        if (manager == null) {
            throw new IllegalStateException("Factory has not been initialized.");
        }
        return manager;
    }
}
