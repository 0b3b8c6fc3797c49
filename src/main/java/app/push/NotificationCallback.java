/*
 * Declares no methods, so implementing it requires no code.
 */
package app.push;

public interface NotificationCallback {
}
