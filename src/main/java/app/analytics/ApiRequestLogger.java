package app.analytics;

import android.content.Context;

import app.di.CoreComponentImpl;
import app.di.Injector;

import pl.privozo.sympatia.api.model.request.Request;
import pl.privozo.sympatia.api.model.request.RequestFactory;

public final class ApiRequestLogger implements RequestFactory.RequestLogger {
    public static final ApiRequestLogger INSTANCE = new ApiRequestLogger();

    /**
     * Writes the method, request id and the length of the Gson-serialized params to the crash report log.
     * The param values themselves are not recorded there.
     */
    public final void logRequest(Request request) {
        Context context = Analytics.appContext;
        String json = ((CoreComponentImpl) Injector.obtainBaseComponent()).getGson().toJson(request.getRequestParams());
        Analytics.logMessage(String.format("Api method call: %s, request id: %s, request params length: %d", new Object[]{request.getMethod(), request.getId(), json.length()}));
    }
}
