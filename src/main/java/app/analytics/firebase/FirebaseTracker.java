package app.analytics.firebase;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import pl.privozo.sympatia.SympatiaApplication;

/**
 * Firebase Analytics events and user properties of the app.
 */
public final class FirebaseTracker {
    public static final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(SympatiaApplication.instance);

    private FirebaseTracker() {
    }

    public static void logEvent(String name) {
        logEvent(name, null);
    }

    public static void logEvent(String name, Bundle params) {
        analytics.logEvent(name, params);
    }

    /**
     * "true", "false", or null to clear.
     */
    public static void setPremium(String premium) {
        analytics.setUserProperty("premium", premium);
    }

    /**
     * "dark" or "light".
     */
    public static void setTheme(String theme) {
        analytics.setUserProperty("theme", theme);
    }
}
