package app.analytics.gemius;

import android.content.Context;
import android.util.Log;

/**
 * Gemius audience page views. The Gemius SDK is not part of this build, so the page views are
 * only logged and the last one is kept.
 */
public final class GemiusTracker {
    public static GemiusTracker instance;

    public final Context context;
    public String lastPage;

    private GemiusTracker(Context context) {
        this.context = context;
    }

    /**
     * Called once consent is given; before that getInstance() tracks nothing.
     */
    public static synchronized void initialize(Context context) {
        instance = new GemiusTracker(context.getApplicationContext());
    }

    public static synchronized GemiusTracker getInstance() {
        return instance != null ? instance : new GemiusTracker(null);
    }

    public void trackPartialPage(String page) {
        if (context != null) {
            lastPage = page;
            Log.d("GemiusTracker", "Partial page view: " + page);
        }
    }
}
