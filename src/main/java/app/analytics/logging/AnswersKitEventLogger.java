package app.analytics.logging;

import com.crashlytics.android.answers.Answers;

/**
 * Sends kit events to Answers as custom events. create() throws IllegalStateException while Answers
 * is not set up, and EventLoggerHolder then falls back to NoOpEventLogger.
 */
public class AnswersKitEventLogger implements KitEventLogger {

    public final Answers answers;

    public AnswersKitEventLogger(Answers answers) {
        this.answers = answers;
    }

    public static AnswersKitEventLogger create() {
        Answers answers = Answers.getInstance();
        if (answers == null) {
            throw new IllegalStateException("Answers is not initialized");
        }
        return new AnswersKitEventLogger(answers);
    }

    @Override
    public void logKitEvent(CustomEventBuilder b) {
        answers.logCustom(b.toCustomEvent());
    }
}
