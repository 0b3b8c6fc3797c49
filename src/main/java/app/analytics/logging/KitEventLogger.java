/*
 * Declares the single operation through which built events reach a logging backend.
 */
package app.analytics.logging;

public interface KitEventLogger {
    void logKitEvent(CustomEventBuilder b);
}
