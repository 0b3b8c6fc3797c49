/*
 * Error handler for the splash flow. It logs the throwable to Analytics and then calls
 * proceedWithTasks, so a failed step does not stop startup.
 */
package app.core;

import java.util.Objects;

import app.analytics.Analytics;
import pl.privozo.sympatia.SplashScreenActivity;
import io.reactivex.rxjava3.functions.Consumer;

public final class ProceedAfterErrorConsumer implements Consumer {
    public final SplashScreenActivity activity;

    public ProceedAfterErrorConsumer(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        SplashScreenActivity activity = this.activity;
        Throwable error = (Throwable) o;
        Objects.requireNonNull(activity);
        Analytics.logException(error);
        activity.proceedWithTasks();
    }
}
