/*
 * Member-free interface that NotificationCanceller implements alongside extending
 * PushManagerHolder.
 */
package app.notifications.push;

public interface Cancellable {
}
