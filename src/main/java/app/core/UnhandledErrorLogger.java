/*
 * Logs an unhandled throwable to Analytics as a fixed message followed by the exception itself.
 * Unlike the other consumers here, it implements RxJava 2's Consumer.
 */
package app.core;

import app.analytics.Analytics;
import pl.privozo.sympatia.SympatiaApplication;
import io.reactivex.functions.Consumer;

public final class UnhandledErrorLogger implements Consumer {
    public static final UnhandledErrorLogger INSTANCE = new UnhandledErrorLogger();

    @Override
    public final void accept(Object o) {
        Throwable error = (Throwable) o;
        SympatiaApplication application = SympatiaApplication.instance;
        Analytics.logMessage("Caught unhandled exception.");
        Analytics.logException(error);
    }
}
