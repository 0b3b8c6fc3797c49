/*
 * OkHttp interceptor for the video signaling client. It rebuilds each request with the client's
 * access token as a cookie and a fixed Origin header, then sends it down the chain.
 */
package app.chat.signaling;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class AuthCookieInterceptor implements Interceptor {
    public final VideoSignalingClient socketClient;

    public AuthCookieInterceptor(VideoSignalingClient socketClient) {
        this.socketClient = socketClient;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The cast assumes OkHttp passes its RealInterceptorChain, which it does for application
        // interceptors.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        Request.Builder builder = new Request.Builder(request);
        // header replaces any Cookie header already on the request, so only the access_token
        // cookie is sent.
        builder.header("Cookie", new StringBuilder("access_token=").append(this.socketClient.token).toString());
        builder.header("Origin", "wss://socket.messenger.example");
        // Keeps the original method and body, so only the headers differ from the incoming
        // request.
        builder.method(request.method(), request.body());
        return realChain.proceed(builder.build());
    }
}
