/*
 * Dagger module that builds the three OkHttpClient bindings, hands out a fresh Retrofit.Builder
 * for each request and exposes the app version code. Each client applies the SSL socket factory,
 * hostname verifier and certificate pinner that HttpsConfiguration returns for the stored auth and
 * API pins, skipping any that are null. It then adds the network interceptors that
 * HttpInterceptors builds from the debug flag, API variant and app header. Only the "main" client
 * also adds TokenValidationInterceptor as an application interceptor; otherwise the "auth" and
 * "non-validating" clients are built the same way.
 */
package pl.privozo.sympatia.api.injection.modules;

import dagger.Provides;

import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import pl.privozo.sympatia.api.configuration.HttpInterceptors;
import pl.privozo.sympatia.api.configuration.HttpsConfiguration;
import pl.privozo.sympatia.api.configuration.TokenValidationInterceptor;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;

@dagger.Module
public class NetworkModule {

    private String apiPins;
    private String authPins;
    private boolean debug;
    private String appVersionCode;
    private String apiVariant;
    private String appHeader;

    /**
     * Source of the TLS settings for a client. Any getter may return null, and in that case the
     * OkHttp default is kept.
     */
    public interface HttpsConfigurator {

        SSLSocketFactory getSslSocketFactory();

        HostnameVerifier getHostnameVerifier();

        CertificatePinner getCertificatePinner();
    }

    /**
     * Source of the network interceptors, chosen from the debug flag, API variant and app header.
     */
    public interface Interceptors {

        List<Interceptor> networkInterceptors(boolean debug, String apiVariant, String appHeader);

    }

    public NetworkModule(String apiPins, String authPins, String appVersionCode, boolean debug, String apiVariant, String appHeader) {
        this.apiPins = apiPins;
        this.authPins = authPins;
        this.debug = debug;
        this.appVersionCode = appVersionCode;
        this.apiVariant = apiVariant;
        this.appHeader = appHeader;
    }

    @Provides
    @Named("versionCode")
    public String provideAppVersion() {
        // Unscoped, but it returns the same stored string each time; its factory rejects null.
        return appVersionCode;
    }

    @Provides
    @Named("main")
    @Singleton
    public OkHttpClient provideOkHttpClient(TokenValidationInterceptor tokenValidationInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Both the auth and the API pin strings are passed to every client, whatever host that
        // client is used for.
        HttpsConfigurator configurator = new HttpsConfiguration(authPins, apiPins);
        if (configurator.getSslSocketFactory() != null) {
            builder.sslSocketFactory(configurator.getSslSocketFactory());
        }

        if (configurator.getHostnameVerifier() != null) {
            builder.hostnameVerifier(configurator.getHostnameVerifier());
        }

        if (configurator.getCertificatePinner() != null) {
            builder.certificatePinner(configurator.getCertificatePinner());
        }

        // Added as an application interceptor, so it runs once per call, before retries and
        // redirects. The network interceptors below instead see each request as it is sent on the
        // wire.
        builder.addInterceptor(tokenValidationInterceptor);

        for (Interceptor interceptor : new HttpInterceptors().networkInterceptors(debug, apiVariant, appHeader)) {
            builder.addNetworkInterceptor(interceptor);
        }
        // Builds the client straight from the builder, which has the same effect as
        // builder.build().
        return new OkHttpClient(builder);
    }

    @Provides
    @Named("auth")
    @Singleton
    public OkHttpClient provideOkHttpClient2() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpsConfigurator configurator = new HttpsConfiguration(authPins, apiPins);
        if (configurator.getSslSocketFactory() != null) {
            builder.sslSocketFactory(configurator.getSslSocketFactory());
        }

        if (configurator.getHostnameVerifier() != null) {
            builder.hostnameVerifier(configurator.getHostnameVerifier());
        }

        if (configurator.getCertificatePinner() != null) {
            builder.certificatePinner(configurator.getCertificatePinner());
        }

        for (Interceptor interceptor : new HttpInterceptors().networkInterceptors(debug, apiVariant, appHeader)) {
            builder.addNetworkInterceptor(interceptor);
        }
        return new OkHttpClient(builder);
    }

    @Provides
    @javax.inject.Named("non-validating")
    @Singleton
    public OkHttpClient provideOkHttpClient3() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpsConfigurator configurator = new HttpsConfiguration(authPins, apiPins);
        if (configurator.getSslSocketFactory() != null) {
            builder.sslSocketFactory(configurator.getSslSocketFactory());
        }

        if (configurator.getHostnameVerifier() != null) {
            builder.hostnameVerifier(configurator.getHostnameVerifier());
        }

        if (configurator.getCertificatePinner() != null) {
            builder.certificatePinner(configurator.getCertificatePinner());
        }

        for (Interceptor interceptor : new HttpInterceptors().networkInterceptors(debug, apiVariant, appHeader)) {
            builder.addNetworkInterceptor(interceptor);
        }
        return new OkHttpClient(builder);
    }

    @Provides
    public Retrofit.Builder provideRetrofitBuilder() {
        // Unscoped, so each injection gets a new builder. ApiModule sets a base URL and a client
        // on it, and a shared builder would carry one service's settings into the next.
        return new Retrofit.Builder();
    }
}
