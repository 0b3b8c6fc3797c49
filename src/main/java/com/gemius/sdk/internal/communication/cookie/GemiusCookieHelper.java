/*
 * Removes every WebView cookie but keeps the Gdyn cookie of the gemius hit domain. The public
 * method reads that domain's cookies first and asks the cookie manager to remove everything. Its
 * callback rebuilds a Gdyn header from the saved string and sets it again, then queues a flush on
 * one single-thread executor. After the flush it queues the listener on a second single-thread
 * executor. A Throwable from getting the cookie manager is rethrown wrapped in the unchecked
 * CookieManagerNotAvailableException.
 */
package com.gemius.sdk.internal.communication.cookie;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class GemiusCookieHelper {

    public interface OnFinishedListener {

        void onFinished();
    }

    public static class CookieManagerNotAvailableException extends RuntimeException {

        public CookieManagerNotAvailableException(Throwable throwable) {
            super(throwable);
        }
    }

    private static final String TAG = "GemiusCookieHelper";

    private static final String GDYN_COOKIE_NAME = "Gdyn";
    private static final String GEMIUS_COOKIES_DOMAIN = "hit.gemius.pl";

    /**
     * Flushes run one at a time on this executor's thread, off the caller's thread.
     */
    private final Executor syncExecutor = Executors.newSingleThreadExecutor();

    /**
     * Listener calls run on their own thread, so a slow listener does not hold up the next queued
     * flush.
     */
    private final Executor notifyExecutor = Executors.newSingleThreadExecutor();

    @Nullable
    private CookieSyncManager getCookieSyncManager(Context context) throws CookieManagerNotAvailableException {
        try {
            return CookieSyncManager.createInstance(context);
        } catch (Throwable e) {
            throw new CookieManagerNotAvailableException(e);
        }
    }

    /**
     * Any Throwable from getInstance is wrapped, so callers only have to handle one unchecked
     * exception type.
     */
    private CookieManager getWebkitCookieManager() throws CookieManagerNotAvailableException {
        try {
            return CookieManager.getInstance();
        } catch (Throwable e) {
            throw new CookieManagerNotAvailableException(e);
        }
    }

    /**
     * Sets a cookie only when a Gdyn pair was found in the saved string; otherwise nothing is
     * restored.
     */
    private void restoreGdynCookie(CookieManager cookieManager, String cookies) {
        String gdynCookie = getGdynCookieHeaderValue(cookies);

        if (gdynCookie != null) {
            Log.d(TAG, "Restore cookie: " + gdynCookie);
            cookieManager.setCookie(GEMIUS_COOKIES_DOMAIN, gdynCookie);
        }
    }

    private void restoreGdynCookieAndSync(CookieManager cookieManager, String cookies, @NonNull Context context, @Nullable OnFinishedListener listener) {
        restoreGdynCookie(cookieManager, cookies);
        // The application context is passed on, so the queued flush does not hold the caller's
        // context.
        syncWithPersistentStorage(context.getApplicationContext(), listener);
    }

    @NonNull
    @VisibleForTesting
    public String buildCookieHeaderValue(String name, String value, String host) {
        // For example, name "Gdyn", value "abc" and host hit.gemius.pl give "Gdyn=abc;
        // Domain=hit.gemius.pl; Path=/; Max-Age=33696000", since 390 days times 86400 seconds is
        // 33,696,000.
        return name + "=" + value + "; Domain=" + host + "; Path=/; Max-Age=" +
                TimeUnit.DAYS.toSeconds(390);
    }

    @Nullable
    @VisibleForTesting
    public String getGdynCookieHeaderValue(String cookies) {
        // A null or empty string means there is nothing to restore.
        if (TextUtils.isEmpty(cookies)) {
            return null;
        }

        String[] cookiesArray = cookies.split(";");
        for (String singleCookie : cookiesArray) {
            // Trimming lets "; Gdyn=x" match. The limit of 2 keeps later '=' in the value, so
            // "Gdyn=a=b" gives the value "a=b".
            String[] cookieAttributes = singleCookie.trim().split("=", 2);
            if (cookieAttributes.length < 2) {
                Log.e(TAG, "Unexpected cookie format: " + singleCookie);
                continue;
            }

            String cookieName = cookieAttributes[0];
            String cookieValue = cookieAttributes[1];
            // The name must match exactly, case included, and the first match wins.
            if (GDYN_COOKIE_NAME.equals(cookieName)) {
                return buildCookieHeaderValue(cookieName, cookieValue, GEMIUS_COOKIES_DOMAIN);
            }
        }

        return null;
    }

    /**
     * Removes all cookies except for gemius gdyn cookie (if present).
     *
     * @param context application or activity context
     * @param onFinishedListener object that will be notified when the operation is completed (it may be null)
     */
    public void removeAllCookiesExceptForGemiusGdynCookie(@NonNull final Context context, @Nullable final OnFinishedListener onFinishedListener) throws CookieManagerNotAvailableException {
        // gemius cookies are read before removal so that Gdyn can be restored afterwards
        final CookieManager cookieManager = getWebkitCookieManager();
        // The cookies are read before removal because removeAllCookies also clears the Gdyn
        // cookie.
        final String cookies = cookieManager.getCookie(GEMIUS_COOKIES_DOMAIN);

        cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {
                // The Boolean result is ignored, so the restore and the flush run whether or not
                // the removal reported success.
                restoreGdynCookieAndSync(cookieManager, cookies, context, onFinishedListener);
            }
        });
    }

    private void notifyListener(@Nullable final OnFinishedListener onFinishedListener) {
        if (onFinishedListener != null) {
            notifyExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    onFinishedListener.onFinished();
                }
            });
        }
    }

    /**
     * The finally block notifies the listener even when the cookie manager cannot be obtained and
     * no flush happens.
     */
    private void syncWithPersistentStorage(Context context, final OnFinishedListener onFinishedListener) {
        this.syncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    CookieManager cookieManager = getWebkitCookieManager();
                    cookieManager.flush();
                } catch (CookieManagerNotAvailableException e) {
                    Log.w(TAG, "Cannot sync, cookie manager is not available");
                } finally {
                    notifyListener(onFinishedListener);
                }
            }
        });
    }
}
