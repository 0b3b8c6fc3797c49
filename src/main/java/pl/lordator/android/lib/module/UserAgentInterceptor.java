/*
 * Replaces any existing User-Agent header on every outgoing OkHttp request with the value given at
 * construction, then passes the rebuilt request on down the chain.
 */
package pl.lordator.android.lib.module;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.internal.http.RealInterceptorChain;

public class UserAgentInterceptor implements Interceptor
{
    public static final String USER_AGENT_HEADER = "User-Agent";

    private String userAgentValue;

    public UserAgentInterceptor(String userAgentValue)
    {
        this.userAgentValue = userAgentValue;
    }

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        Request request = ((RealInterceptorChain)chain).request();
        Request.Builder requestBuilder = new Request.Builder(request);

        // Removing before adding leaves exactly one User-Agent header, because addHeader alone
        // would keep earlier values beside the new one.
        requestBuilder.removeHeader(USER_AGENT_HEADER);
        requestBuilder.addHeader(USER_AGENT_HEADER, userAgentValue);

        final Request newRequest = requestBuilder.build();

        return ((RealInterceptorChain)chain).proceed(newRequest);
    }
}
