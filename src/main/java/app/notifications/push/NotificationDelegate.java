/*
 * Member-free interface typing the static delegate that NotificationManagers requires before
 * building managers.
 */
package app.notifications.push;

public interface NotificationDelegate {}
