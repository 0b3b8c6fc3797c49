/*
 * Accepts events and discards them; EventLoggerHolder falls back to it when no Answers logger is
 * available.
 */
package app.analytics.logging;

public class NoOpEventLogger implements KitEventLogger {

    @Override
    public void logKitEvent(CustomEventBuilder b) {
        //NOOP
    }
}
