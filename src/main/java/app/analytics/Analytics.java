/*
 * Sends Google Analytics events and screen views, and writes crash-report logs, keys and
 * exceptions, all through static state. init must run first. It stores the application context,
 * the debug flag and the consent manager. Only when Google Analytics consent is given does it
 * build the trackers, and it makes the andro one the default tracker. The two Google Analytics
 * logging methods send only while that default tracker is non-null, so before init or without
 * consent they do nothing beyond debug toasts. Event and screen hits carry custom dimensions
 * gathered in a UserDimensions instance.
 */
package app.analytics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.analytics.dimensions.UserDimensions;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import com.annimon.stream.Stream;

public class Analytics {
    /**
     * Set by init. createTracker and UserDimensions.newInstance read it, so both need init to have
     * run first.
     */
    public static Context appContext;
    public static PrivacyManager consentManager;
    /**
     * When true, events and screens are echoed as toasts and logScreenCrashlytics records nothing.
     */
    public static boolean debugEnabled;
    /**
     * Default tracker for the logging methods. It is null before init and after an init without
     * consent, which leaves those methods sending nothing.
     */
    public static Tracker tracker;
    /**
     * Trackers keyed by short codes. Every init empties it, and only an init with consent fills
     * it.
     */
    public static Map<String, Tracker> trackers = new HashMap();

    /**
     * Copies each dimension into the hit as the custom dimension of its index (key "&cd" + index). A
     * null or empty dimension set leaves the builder unchanged.
     */
    public static HitBuilders.EventBuilder applyDimensions(HitBuilders.EventBuilder hitBuilder, UserDimensions userDimensions) {
        if (userDimensions != null && !userDimensions.dimensions.isEmpty()) {
            Stream mapEntries = Stream.of(userDimensions.dimensions);
            while (mapEntries.iterator().hasNext()) {
                Map.Entry entry = (Map.Entry) mapEntries.iterator().next();
                hitBuilder.setCustomDimension(((Integer) entry.getKey()).intValue(), (String) entry.getValue());
            }
        }
        return hitBuilder;
    }

    public static Tracker createTracker(String trackingId, boolean autoActivityTracking) {
        // GoogleAnalytics.getInstance needs appContext, so init sets that field before creating
        // any tracker.
        Tracker newTracker = GoogleAnalytics.getInstance(appContext).newTracker(trackingId);
        newTracker.enableAdvertisingIdCollection(true);
        // The timeout is in seconds, so a session ends after five minutes without hits.
        newTracker.setSessionTimeout(300L);
        // &cd is the screen-name parameter, so hits sent before any logScreen call report
        // MainScreen.
        newTracker.set("&cd", "MainScreen");
        // autoActivityTracking sets one additional flag on the tracker settings and reapplies them.
        if (autoActivityTracking) {
            newTracker.enableAutoActivityTracking(true);
        }
        return newTracker;
    }

    public static void showToast(String message) {
        // Posting to the main looper lets a caller on any thread show a toast, which needs a
        // looper thread.
        new Handler(Looper.getMainLooper()).post(new ToastRunnable(message));
    }

    public static void init(Context context, boolean debug, PrivacyManager privacyManager) {
        // Keeping the application context means the static field does not hold on to an activity.
        appContext = context.getApplicationContext();
        debugEnabled = debug;
        consentManager = privacyManager;
        if (privacyManager.isConsentGiven("GoogleAnalytics")) {
            trackers.clear();
            logMessage("GA init");
            // The default tracker and the andro entry are the same object, while iphon gets a
            // separate tracker with the same id.
            Tracker createTracker = createTracker("UA-00000000-11", false);
            tracker = createTracker;
            trackers.put("andro", createTracker);
            trackers.put("iphon", createTracker("UA-00000000-11", false));
            trackers.put("sympl", createTracker("UA-00000000-2", false));
            trackers.put("msymp", createTracker("UA-00000000-10", false));
            return;
        }
        // Without consent both the map and the default tracker are dropped, so a later init can
        // withdraw tracking that an earlier one set up.
        trackers.clear();
        tracker = null;
    }

    public static void logException(Throwable throwable) {
        // Logs to logcat under the tag Analytics and records the throwable as a non-fatal
        // Crashlytics report.
        Log.e(Analytics.class.getSimpleName(), "Exception: ", throwable);
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public static void logGoogleAnalyticsEvent(String category, String action, String label, Map<Integer, String> map) {
        if (debugEnabled) {
            showToast(category + "|" + action + "|" + label);
        }
        if (tracker != null) {
            HitBuilders.EventBuilder hitBuilder = new HitBuilders.EventBuilder();
            // Event category, action and label parameters; for example ("chat", "open", "inbox",
            // null) sends category chat, action open and label inbox, with no caller dimensions.
            hitBuilder.set("&ec", category);
            hitBuilder.set("&ea", action);
            hitBuilder.set("&el", label);
            UserDimensions userDimensions = UserDimensions.newInstance(appContext);
            // Caller dimensions are added to the instance built just above. A null map adds none.
            if (map != null) {
                Stream mapEntries = Stream.of(map);
                while (mapEntries.iterator().hasNext()) {
                    Map.Entry entry = (Map.Entry) mapEntries.iterator().next();
                    userDimensions.addDimension(((Integer) entry.getKey()).intValue(), (String) entry.getValue());
                }
            }
            applyDimensions(hitBuilder, userDimensions);
            // Only the default tracker sends; the other trackers in the map are not used here.
            tracker.send(hitBuilder.build());
        }
    }

    /**
     * Appends the message to the crash report log.
     */
    public static void logMessage(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    /**
     * A non-null dimensionValue becomes dimension 1. The screen name is set on the tracker, so it also
     * applies to later hits from it.
     */
    public static void logScreen(String screenName, String dimensionValue) {
        if (debugEnabled) {
            showToast("GA screen: " + screenName);
        }
        if (tracker != null) {
            UserDimensions userDimensions = UserDimensions.newInstance(appContext);
            if (dimensionValue != null) {
                userDimensions.addDimension(1, dimensionValue);
            }
            tracker.set("&cd", screenName);
            // The loop is written out here because applyDimensions accepts only an EventBuilder,
            // not a ScreenViewBuilder.
            HitBuilders.ScreenViewBuilder screenViewBuilder = new HitBuilders.ScreenViewBuilder();
            if (!userDimensions.dimensions.isEmpty()) {
                Stream mapEntries = Stream.of(userDimensions.dimensions);
                while (mapEntries.iterator().hasNext()) {
                    Map.Entry entry = (Map.Entry) mapEntries.iterator().next();
                    screenViewBuilder.setCustomDimension(((Integer) entry.getKey()).intValue(), (String) entry.getValue());
                }
            }
            tracker.send(screenViewBuilder.build());
        }
    }

    public static void logScreenCrashlytics(String screenName) {
        // TextUtils.isEmpty is true for both null and an empty string, so neither sets the key.
        if (!debugEnabled && !TextUtils.isEmpty(screenName)) {
            FirebaseCrashlytics.getInstance().setCustomKey("Screen", screenName);
        }
    }

    public static void setCustomKey(String key, String value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }
}
