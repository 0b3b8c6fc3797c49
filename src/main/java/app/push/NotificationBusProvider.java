package app.push;

/**
 * class used to provide NotificationBus
 */
public class NotificationBusProvider {
    /**
     * Filled lazily by getNotificationBusInstance().
     */
    public static NotificationBus notificationBus;

    /**
     * Static method used to get instance of NotificationBus
     */
    public static synchronized NotificationBus getNotificationBusInstance() {
        if (null == notificationBus) {
            notificationBus = new NotificationBusImpl();
        }
        return notificationBus;
    }
}
