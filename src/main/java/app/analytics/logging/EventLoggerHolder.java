/*
 * Chooses the event logger once, when the class is first initialized: an Answers-backed logger if
 * create succeeds, otherwise the discarding NoOpEventLogger.
 */
package app.analytics.logging;

import android.util.Log;

public class EventLoggerHolder {

    public static final KitEventLogger logger;

    static {
        KitEventLogger l = null;

        try {
            l = AnswersKitEventLogger.create();
        } catch (NoClassDefFoundError | IllegalStateException err) {
            // expected exceptions
        } catch (Throwable err) {
            Log.w("AnswersOptionalLogger", "Unexpected error creating AnswersKitEventLogger", err);
        }
        // Reached with null both after a caught failure and when create returns null, so logger is
        // never null.
        if (l == null) {
            l = new NoOpEventLogger();
        }
        logger = l;
    }
}
