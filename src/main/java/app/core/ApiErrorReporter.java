/*
 * Reports an API-logger exception to Logcat, under the Analytics class's simple name, and to
 * Crashlytics. The exception's class name is attached as the custom key "class_name".
 */
package app.core;

import android.content.Context;
import android.util.Log;

import app.analytics.Analytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import pl.privozo.sympatia.SympatiaApplication;
import pl.privozo.sympatia.api.exception.ApiLoggerErrorException;
import io.reactivex.rxjava3.functions.Consumer;

public final class ApiErrorReporter implements Consumer {
    public static final ApiErrorReporter INSTANCE = new ApiErrorReporter();

    @Override
    public final void accept(Object o) {
        ApiLoggerErrorException error = (ApiLoggerErrorException) o;
        SympatiaApplication application = SympatiaApplication.instance;
        String className = error.getClassName();
        Context context = Analytics.appContext;
        Log.e(Analytics.class.getSimpleName(), "Exception: ", error);
        // The key is set before recordException so that the recorded report carries it.
        FirebaseCrashlytics.getInstance().setCustomKey("class_name", className);
        FirebaseCrashlytics.getInstance().recordException(error);
    }
}
