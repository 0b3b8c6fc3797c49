/*
 * Process-wide SessionCounters bound to the application context, built lazily on first request.
 */
package app.navigation.session;

import android.content.Context;

import app.userstatus.UserStatusFields;

public final class SharedSessionCounters extends SessionCounters {

    /**
     * Null until the first getInstance_ call, then reused for the life of the process.
     */
    public static SharedSessionCounters instance;

    /** App context. */
    public Context appContext;

    public SharedSessionCounters(final Context appContext) {
        this.appContext = appContext;
    }

    /**
     * The first call derives the application context, builds the instance and sets its counter
     * store and context. Every later call returns that same object and ignores its argument.
     */
    public static SharedSessionCounters getInstance_(final Context appContext) {
        if (instance == null) {
            // the static notifier is cleared while the instance is built and restored afterwards
            final org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(null);
            final SharedSessionCounters counters = new SharedSessionCounters(appContext.getApplicationContext());
            instance = counters;
            counters.counterStore = new UserStatusFields(counters.appContext);
            counters.context = counters.appContext;
            org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance;
    }
}
