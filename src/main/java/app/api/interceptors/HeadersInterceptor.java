/*
 * Adds request headers to each outgoing OkHttp request and passes the rebuilt request down the
 * chain. Four headers are added to every request. A fifth, x-oa-variant, is added only when it was
 * enabled at construction and the variant text is non-null and non-empty.
 */
package app.api.interceptors;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class HeadersInterceptor implements Interceptor {
    public final String appName;
    public final boolean variantEnabled;
    public final String variant;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Assumes the chain is OkHttp's RealInterceptorChain; any other Chain implementation fails
        // this cast.
        Request request = ((RealInterceptorChain) chain).request();
        // The builder starts from the original request, so its URL, body and existing headers are
        // kept. addHeader appends, so a header the caller already set is sent twice rather than
        // replaced.
        Request.Builder builder = new Request.Builder(request);
        Intrinsics.checkParameterIsNotNull("User-Agent", "name");
        Intrinsics.checkParameterIsNotNull("Apache-HttpClient/UNAVAILABLE (java 1.4)", "value");
        builder.addHeader("User-Agent", "Apache-HttpClient/UNAVAILABLE (java 1.4)");
        Intrinsics.checkParameterIsNotNull("Content-Type", "name");
        Intrinsics.checkParameterIsNotNull("application/json", "value");
        builder.addHeader("Content-Type", "application/json");
        Intrinsics.checkParameterIsNotNull("X-Onet-App", "name");
        // Fails here if appName is null, before the request goes on.
        Intrinsics.checkParameterIsNotNull(appName, "value");
        builder.addHeader("X-Onet-App", appName);
        Intrinsics.checkParameterIsNotNull("X-Api-Version", "name");
        Intrinsics.checkParameterIsNotNull("1.3", "value");
        builder.addHeader("X-Api-Version", "1.3");

        // Example: variantEnabled true with variant "" adds no header; variantEnabled true with
        // variant "b" adds x-oa-variant: b; variantEnabled false adds nothing whatever the
        // variant.
        if (variantEnabled) {
            String oaVariant = variant;
            if (oaVariant != null && !oaVariant.isEmpty()) {
                Intrinsics.checkParameterIsNotNull("x-oa-variant", "name");
                Intrinsics.checkParameterIsNotNull(oaVariant, "value");
                builder.addHeader("x-oa-variant", oaVariant);
            }
        }

        // Only the rebuilt request continues down the chain.
        return ((RealInterceptorChain) chain).proceed(builder.build());
    }

    public HeadersInterceptor(String appName, boolean variantEnabled, String variant) {
        this.appName = appName;
        this.variantEnabled = variantEnabled;
        this.variant = variant;
    }
}
