package pl.privozo.sympatia.api.configuration;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.api.interceptors.AuthResponseConsumer;
import app.api.interceptors.RefreshTokenErrorConsumer;
import app.api.interceptors.TokenErrorConsumer;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.IOException;
import java.util.concurrent.Semaphore;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealInterceptorChain;

import okio.Buffer;

import pl.privozo.sympatia.api.TokenManager;
import pl.privozo.sympatia.api.TokenManager_;
import pl.privozo.sympatia.api.model.request.authentication.AuthResponseData;
import pl.privozo.sympatia.api.model.response.Response;

import retrofit2.Call;

/**
 * Refreshes an expired access token before a request is sent, and checks JSON responses for error
 * code -61 to start a background refresh.
 */
public class TokenValidationInterceptor implements Interceptor {

    public static final String TAG = TokenValidationInterceptor.class.getSimpleName();

    private Context context;
    private Gson gson;
    private Semaphore semaphore;
    /**
     * Finds the access_token field in a JSON request body. \w+? matches only letters, digits and
     * underscores in the token value.
     */
    private Pattern tokenPattern = Pattern.compile("\"access_token\":\"\\w+?\"");

    @Inject
    public TokenValidationInterceptor(final Context context, final Gson gson) {
        // One permit, so at most one thread refreshes the token at a time; the others wait, then
        // check again.
        semaphore = new Semaphore(1);
        this.context = context;
        this.gson = gson;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        RealInterceptorChain chainReal = (RealInterceptorChain) chain;
        Request request = chainReal.request();

        // The first check skips the lock while the token is valid. The second check, after
        // acquiring, stops a thread that waited on another thread's refresh from refreshing again.
        if (isTokenRefreshNecessary()) {
            boolean acquired = false;
            try {
                semaphore.acquire();
                acquired = true;
                if (isTokenRefreshNecessary())
                    refreshTokenSync();
                // it is necessary to change the token, if it was refreshed
                request = updateRequest(request);

            } catch (Exception e) {
                // Any failure is only logged, and the request is sent anyway.
                Log.w(TAG, "Exception during refreshing token", e);
            } finally {
                if (acquired)
                    semaphore.release();
            }
        }
        okhttp3.Response response = chainReal.proceed(request);
        MediaType contentType = response.body().contentType();

        if (contentType != null) {
            if (contentType.subtype() != null) {
                if (contentType.subtype().equals("json")) {
                    // string() consumes the body, so the response is rebuilt with a fresh body
                    // from the same text for callers downstream.
                    String bodyString = response.body().string();
                    okhttp3.Response.Builder builder = response.newBuilder();
                    ResponseBody body = ResponseBody.Companion.create(bodyString, contentType);
                    builder.body(body);
                    response = builder
                            .build();

                    // The body is parsed again on another scheduler. The check never delays or
                    // changes the response returned here. Parse errors go to TokenErrorConsumer.
                    getResponseSingle(bodyString).observeOn(io.reactivex.rxjava3.schedulers.Schedulers.newThread())
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.newThread())
                            .subscribe(new Consumer<Response>() {
                                @Override
                                public void accept(Response definitionResponse) {
                                    checkForInvalidTokenResponse(definitionResponse);
                                }
                            }, TokenErrorConsumer.INSTANCE);
                }
            }
        }
        return response;
    }

    private void checkForInvalidTokenResponse(Response definitionResponse) {
        // Only error code -61 starts a refresh. That refresh runs asynchronously, so this response
        // is still returned unchanged.
        if (definitionResponse.getError() != null && definitionResponse.getError().getCode() == -61) {
            Log.w(TAG, "Found invalid token response, refreshing token");
            refreshToken();
        } else {
            Log.v(TAG, "Token error not found in response");
        }
    }

    /**
     * True only for a logged-in user whose token has expired. Requests made while logged out never
     * trigger a refresh.
     */
    private boolean isTokenRefreshNecessary() {
        TokenManager tokenManager = TokenManager_.getInstance_(context);
        return tokenManager.isUserLoggedIn() && tokenManager.hasTokenExpired();
    }

    /**
     * Fire-and-forget refresh. AuthResponseConsumer receives the result and
     * RefreshTokenErrorConsumer receives failures.
     */
    private void refreshToken() {
        TokenManager tokenManager = TokenManager_.getInstance_(context);
        tokenManager.getRefreshTokenObservable()
                .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.newThread())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe(new AuthResponseConsumer(tokenManager), RefreshTokenErrorConsumer.INSTANCE);
    }

    /**
     * Blocks the calling thread while it holds the semaphore. The token is updated only on a
     * successful response with a body. An IO error leaves the old token in place.
     */
    private void refreshTokenSync() {
        TokenManager tokenManager = TokenManager_.getInstance_(context);
        Call<AuthResponseData> refreshTokenCall = tokenManager.getRefreshTokenCall();
        try {
            retrofit2.Response<AuthResponseData> authResponseObject = refreshTokenCall.execute();
            if (authResponseObject.isSuccessful() && authResponseObject.body() != null)
                tokenManager.update(authResponseObject.body());
        } catch (IOException e) {
            Log.w(TAG, "Failed to refresh token", e);
        }

    }

    /**
     * Swaps the current token into the body's access_token field and sends the request as a POST.
     * If no field matches, or the body can't be read, the request is returned unchanged.
     */
    private Request updateRequest(Request request) {
        TokenManager tokenManager = TokenManager_.getInstance_(context);
        String requestString = requestToString(request);
        if (!TextUtils.isEmpty(requestString)) {
            Matcher m = tokenPattern.matcher(requestString);
            if (m.find()) {
                String originalToken = "\"access_token\":\"" + tokenManager.getCurrentToken() + "\"";
                String changedRequest = requestString.replace(m.group(), originalToken);
                // token values are masked so they never reach the log
                Log.v(TAG, "source request: " + requestString.replace(m.group(), "\"access_token\":\"<hidden>\""));
                Log.v(TAG, "changed request: " + changedRequest.replace(originalToken, "\"access_token\":\"<hidden>\""));
                request = new Request.Builder(request)
                        .method("POST", RequestBody.Companion.create(changedRequest, request.body().contentType()))
                        .build();
            }
        }
        return request;
    }

    /**
     * Returns the body as UTF-8 text, or null if writing it fails.
     */
    private static String requestToString(Request request) {
        try {
            final Request copy = new Request.Builder(request).build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return null;
        }
    }

    /**
     * Parsing runs at subscription, on the subscribing scheduler. A parse failure becomes onError
     * instead of a thrown exception.
     */
    private Single<Response> getResponseSingle(final String bodyString) {
        return Single.create(new SingleOnSubscribe<Response>() {

            @Override
            public void subscribe(SingleEmitter<Response> singleEmitter) {
                Response bodyObject = null;
                try {
                    bodyObject = gson.fromJson(bodyString, Response.class);
                } catch (Exception e) {
                    singleEmitter.onError(e);
                    return;
                }

                try {
                    singleEmitter.onSuccess(bodyObject);
                } catch (Exception e) {
                    singleEmitter.onError(e);
                }
            }
        });
    }

}
