/*
 * Empty NotificationDelegate implementation; NotificationManagers casts its static delegate to
 * this class.
 */
package app.notifications.push;

public class DefaultNotificationDelegate implements NotificationDelegate {}
