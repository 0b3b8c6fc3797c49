/*
 * Marker interface; PrivacyManager.hide re-initializes analytics only when the application context
 * implements it.
 */
package app.analytics;

public interface PrivacyHost {
}
