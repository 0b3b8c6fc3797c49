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

/**
 * Static state: init must run first. Hits are dropped while tracker is null, and toasts need
 * appContext.
 */
public class Analytics {
    public static Context appContext;
    public static PrivacyManager consentManager;
    public static boolean debugEnabled;
    public static Tracker tracker;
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

    /**
     * Every tracker starts with screen name "MainScreen". The tracker is created while holding the
     * analytics instance's lock.
     */
    public static Tracker createTracker(String str, boolean z) {
        Tracker tracker2;
        Context context = appContext;
        tracker2 = GoogleAnalytics.getInstance(context).newTracker(str);
        tracker2.enableAdvertisingIdCollection(true);
        tracker2.setSessionTimeout(300L);
        tracker2.set("&cd", "MainScreen");
        // z sets one additional flag on the tracker settings and reapplies them.
        if (z) {
            tracker2.enableAutoActivityTracking(true);
        }
        return tracker2;
    }

    public static void showToast(String str) {
        new Handler(Looper.getMainLooper()).post(new ToastRunnable(str));
    }

    /**
     * Trackers are created only when "GoogleAnalytics" consent is given. Without consent the map
     * is emptied. Calling init again rebuilds the map, which hide does after the consent form
     * closes.
     */
    public static void init(Context context, boolean z, PrivacyManager privacyManager) {
        appContext = context.getApplicationContext();
        debugEnabled = z;
        consentManager = privacyManager;
        if (privacyManager.isConsentGiven("GoogleAnalytics")) {
            trackers.clear();
            logMessage("GA init");
            // "andro" and "iphon" use the same ID but get separate tracker instances. Only the
            // "andro" tracker becomes the default.
            Tracker createTracker = createTracker("UA-00000000-11", false);
            tracker = createTracker;
            trackers.put("andro", createTracker);
            trackers.put("iphon", createTracker("UA-00000000-11", false));
            trackers.put("sympl", createTracker("UA-00000000-2", false));
            trackers.put("msymp", createTracker("UA-00000000-10", false));
            return;
        }
        trackers.clear();
        tracker = null;
    }

    public static void logException(Throwable th) {
        Log.e(Analytics.class.getSimpleName(), "Exception: ", th);
        FirebaseCrashlytics.getInstance().recordException(th);
    }

    /**
     * In debug mode a category|action|label toast is shown. Entries in map are added as user
     * dimensions, keyed by dimension index.
     */
    public static void logGoogleAnalyticsEvent(String str, String str2, String str3, Map<Integer, String> map) {
        if (debugEnabled) {
            showToast(str + "|" + str2 + "|" + str3);
        }
        if (tracker != null) {
            HitBuilders.EventBuilder hitBuilder = new HitBuilders.EventBuilder();
            hitBuilder.set("&ec", str);
            hitBuilder.set("&ea", str2);
            hitBuilder.set("&el", str3);
            Context context = appContext;
            UserDimensions newInstance = UserDimensions.newInstance(context);
            if (map != null) {
                Stream mapEntries = Stream.of(map);
                while (mapEntries.iterator().hasNext()) {
                    Map.Entry entry = (Map.Entry) mapEntries.iterator().next();
                    newInstance.addDimension(((Integer) entry.getKey()).intValue(), (String) entry.getValue());
                }
            }
            applyDimensions(hitBuilder, newInstance);
            tracker.send(hitBuilder.build());
        }
    }

    /**
     * Appends the message to the crash report log.
     */
    public static void logMessage(String str) {
        // The entry is queued on the controller's executor, not written on the calling thread.
        FirebaseCrashlytics.getInstance().log(str);
    }

    /**
     * A non-null str2 becomes dimension 1. The screen name is set on the tracker, so it also
     * applies to later hits from it.
     */
    public static void logScreen(String str, String str2) {
        if (debugEnabled) {
            showToast("GA screen: " + str);
        }
        if (tracker != null) {
            Context context = appContext;
            UserDimensions newInstance = UserDimensions.newInstance(context);
            if (str2 != null) {
                newInstance.addDimension(1, str2);
            }
            Tracker tracker2 = tracker;
            tracker2.set("&cd", str);
            HitBuilders.ScreenViewBuilder screenViewBuilder = new HitBuilders.ScreenViewBuilder();
            if (!newInstance.dimensions.isEmpty()) {
                Stream mapEntries = Stream.of(newInstance.dimensions);
                while (mapEntries.iterator().hasNext()) {
                    Map.Entry entry = (Map.Entry) mapEntries.iterator().next();
                    screenViewBuilder.setCustomDimension(((Integer) entry.getKey()).intValue(), (String) entry.getValue());
                }
            }
            tracker2.send(screenViewBuilder.build());
        }
    }

    public static void logScreenCrashlytics(String str) {
        // Only outside debug mode, and only for non-empty screen names.
        if (!debugEnabled && !TextUtils.isEmpty(str)) {
            FirebaseCrashlytics.getInstance().setCustomKey("Screen", str);
        }
    }

    public static void setCustomKey(String str, String str2) {
        FirebaseCrashlytics.getInstance().setCustomKey(str, str2);
    }
}
