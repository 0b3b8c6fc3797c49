package pl.privozo.sympatia.api.configuration;

import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import kotlin.collections.CollectionsKt;

import okhttp3.CertificatePinner;

import pl.privozo.sympatia.api.injection.modules.NetworkModule;

/**
 * Only certificate pinning is built here; the SSL socket factory and hostname verifier are
 * returned as null.
 */
public class HttpsConfiguration implements NetworkModule.HttpsConfigurator {

    private String apiPins;
    private String authPins;

    /**
     * Argument order is auth pins first, then api pins, the reverse of the field order.
     */
    public HttpsConfiguration(String authPins, String apiPins){

        this.apiPins = apiPins;
        this.authPins = authPins;

    }

    @Override
    public SSLSocketFactory getSslSocketFactory() {
        return null;
    }

    @Override
    public HostnameVerifier getHostnameVerifier() {
        return null;
    }

    @Override
    public CertificatePinner getCertificatePinner() {
        CertificatePinner.Builder builder = new CertificatePinner.Builder();

        // A null or empty string adds no pins for that host. Each ';'-separated entry becomes one
        // pin, so "a;b" gives two pins for the api host.
        if (apiPins != null && !apiPins.equals("")){

            int pinsCount = apiPins.split(";").length;

            for (int i = 0; i < pinsCount; ++i) {

                String url = "https://api.datingservice.example";
                // Pins are keyed by host name, so the scheme is stripped from the URL.
                builder.add(url.replace("https://", ""), apiPins.split(";")[i]);

            }

        }

        if (authPins != null && !authPins.equals("")){

            int pinsCount = authPins.split(";").length;

            for (int i = 0; i < pinsCount; ++i) {

                String url = "https://auth.datingservice.example";
                builder.add(url.replace("https://", ""), authPins.split(";")[i]);

            }

        }

        Set<CertificatePinner.Pin> sSet = CollectionsKt.toSet(builder.getPins());
        return new CertificatePinner(sSet, null);
    }

}
