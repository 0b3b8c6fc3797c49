/*
 * Asks a remote consent endpoint whether the given bundle and package already hold valid consents.
 * The constructor builds one Retrofit instance whose OkHttp client stamps each request with the
 * given user agent. hasValidConsents sends the verify call asynchronously and returns without
 * waiting. The callback fires only when the reply has no body or its status is not valid.
 */
package pl.lordator.android.privacy.internal.api;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.module.UserAgentInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public class PrivacyValidator {

    private final Retrofit retrofit;

    public PrivacyValidator(@NonNull String userAgent) {
        retrofit = createRetrofit(userAgent);
    }

    @NonNull
    private Retrofit createRetrofit(String userAgent) {
        // The host can be overridden through the consent.url system property. Retrofit requires a
        // base URL ending in a slash, and the appended path keeps one.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("consent.url", "https://cmp.consent.example") + "/1746213/")
                .addConverterFactory(MoshiConverterFactory.create())
                .client(createOkHttpClient(userAgent))
                .build();
    }

    @NonNull
    private OkHttpClient createOkHttpClient(String userAgent) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // As a network interceptor it applies to requests actually sent over the wire, including
        // each redirect hop.
        builder.addNetworkInterceptor(new UserAgentInterceptor(userAgent));
        return new OkHttpClient(builder);
    }

    public void hasValidConsents(String bundleId, String packageName,
                                 @NonNull ValidatorCallback callback) {

        retrofit.create(VerifyApi.class).verify(bundleId, packageName)
                .enqueue(new Callback<VerifyResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<VerifyResponse> call,
                                           @NonNull Response<VerifyResponse> response) {

                        final VerifyResponse body = response.body();

                        if (body == null || !body.isValid()) {
                            callback.shouldShowConsentsForm();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<VerifyResponse> call,
                                          @NonNull Throwable t) {
                    }
                });
    }

    public interface ValidatorCallback {

        void shouldShowConsentsForm();
    }
}
