/*
 * Contract each push manager implements to store, show, remove and enable or disable notifications
 * of type T.
 */
package app.notifications.push;

public interface PushNotificationManager<T> {

    void addNotification(T t);

    void removeNotificationForUser(String userName);

    void disableNotifications();

    void enableNotifications();

    void removeAllNotifications();

    void removeNotification(int notificationIndex);
}
