package pl.privozo.sympatia.api.configuration;

import app.api.interceptors.HeadersInterceptor;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.util.LinkedList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import pl.privozo.sympatia.api.injection.modules.NetworkModule;

/**
 * Supplies the OkHttp network interceptors; list order is call order, so each interceptor sees the
 * request as left by those before it.
 */
public class HttpInterceptors implements NetworkModule.Interceptors {

    private Interceptor createHeadersInterceptor(boolean debug, String screenDpi, String appVersion) {
        return new HeadersInterceptor(appVersion, debug, screenDpi);
    }

    @Override
    public List<Interceptor> networkInterceptors(boolean debug, String screenDpi, String appVersion) {
        final List<Interceptor> interceptors = new LinkedList<>();
        // Added first, so the logging and Stetho interceptors after it see the request as it
        // leaves this one.
        interceptors.add(createHeadersInterceptor(debug, screenDpi, appVersion));

        // Body-level logging and Stetho are added only when debug is set; otherwise the headers
        // interceptor is the only one.
        if (debug) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            interceptors.add(logging);
            interceptors.add(new StethoInterceptor());
        }

        return interceptors;
    }

}
