package app.analytics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.analytics.dimensions.UserDimensions;

import com.google.android.gms.internal.gtm.zzbx;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import n1.c.a.a.g0;
import n1.d.a.f;
import n1.o.a.d.b.b0;
import n1.o.a.d.b.g;
import n1.o.a.d.b.i;
import n1.o.d.n.e.k.m;
import n1.o.d.n.e.k.u0;
import n1.o.d.n.e.k.w;

/**
 * Static state: init must run first. Hits are dropped while tracker is null, and toasts need
 * appContext.
 */
public class Analytics {
    public static Context appContext;
    public static PrivacyManager consentManager;
    public static boolean debugEnabled;
    public static g tracker;
    public static Map<String, g> trackers = new HashMap();

    /**
     * Copies each dimension into the hit under a key built by g0.v0 from "&cd" and its index. A
     * null or empty dimension set leaves the builder unchanged.
     */
    public static n1.o.a.d.b.b applyDimensions(n1.o.a.d.b.b hitBuilder, UserDimensions userDimensions) {
        if (userDimensions != null && !userDimensions.dimensions.isEmpty()) {
            f mapEntries = f.of(userDimensions.dimensions);
            while (mapEntries.a.hasNext()) {
                Map.Entry entry = (Map.Entry) mapEntries.a.next();
                hitBuilder.set(g0.v0("&cd", ((Integer) entry.getKey()).intValue()), (String) entry.getValue());
            }
        }
        return hitBuilder;
    }

    /**
     * Every tracker starts with screen name "MainScreen". The tracker is created while holding the
     * analytics instance's lock.
     */
    public static g createTracker(String str, boolean z) {
        g tracker2;
        Context context = appContext;
        List list = n1.o.a.d.b.a_2.j;
        i analytics = zzbx.zzg(context).zzc();
        synchronized (analytics) {
            tracker2 = new g(analytics.d, str, null);
            tracker2.zzW();
        }
        tracker2.a = true;
        b0 trackerSettings = tracker2.e;
        trackerSettings.c = 300000L;
        trackerSettings.a();
        tracker2.set("&cd", "MainScreen");
        // z sets one additional flag on the tracker settings and reapplies them.
        if (z) {
            b0 trackerSettings2 = tracker2.e;
            trackerSettings2.a = true;
            trackerSettings2.a();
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
            g createTracker = createTracker("UA-00000000-11", false);
            tracker = createTracker;
            trackers.put("andro", createTracker);
            trackers.put("iphon", createTracker("UA-00000000-11", false));
            trackers.put("sympl", createTracker("UA-00000000-2", false));
            trackers.put("msymp", createTracker("UA-00000000-10", false));
            return;
        }
        trackers.clear();
    }

    public static void logException(Throwable th) {
        Log.e(Analytics.class.getSimpleName(), "Exception: ", th);
        n1.o.d.n.d.getInstance().recordException(th);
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
            n1.o.a.d.b.b hitBuilder = new n1.o.a.d.b.b();
            hitBuilder.set("&ec", str);
            hitBuilder.set("&ea", str2);
            hitBuilder.set("&el", str3);
            Context context = appContext;
            UserDimensions newInstance = UserDimensions.newInstance(context);
            if (map != null) {
                f mapEntries = f.of(map);
                while (mapEntries.a.hasNext()) {
                    Map.Entry entry = (Map.Entry) mapEntries.a.next();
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
        u0 core = n1.o.d.n.d.getInstance().a;
        Objects.requireNonNull(core);
        long currentTimeMillis = System.currentTimeMillis() - core.d;
        w controller = core.g;
        controller.f_3.submit(new m(controller, currentTimeMillis, str));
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
            g tracker2 = tracker;
            tracker2.set("&cd", str);
            n1.o.a.d.b.c<n1.o.a.d.b.d> screenViewBuilder = new n1.o.a.d.b.d();
            if (!newInstance.dimensions.isEmpty()) {
                f mapEntries = f.of(newInstance.dimensions);
                while (mapEntries.a.hasNext()) {
                    Map.Entry entry = (Map.Entry) mapEntries.a.next();
                    screenViewBuilder.set(g0.v0("&cd", ((Integer) entry.getKey()).intValue()), (String) entry.getValue());
                }
            }
            tracker2.send(screenViewBuilder.build());
        }
    }

    public static void logScreenCrashlytics(String str) {
        // Only outside debug mode, and only for non-empty screen names.
        if (!debugEnabled && !TextUtils.isEmpty(str)) {
            n1.o.d.n.d.getInstance().setCustomKey("Screen", str);
        }
    }

    public static void setCustomKey(String str, String str2) {
        n1.o.d.n.d.getInstance().setCustomKey(str, str2);
    }
}
