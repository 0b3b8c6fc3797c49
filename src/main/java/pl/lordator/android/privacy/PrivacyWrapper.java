/*
 * Connects the app to the shared Privacy instance. initialize(Application) runs a one-time setup
 * that builds an activity lifecycle observer and initializes Privacy with the theme color,
 * branding site and typeface the subclass supplies, passing itself as the PrivacyCallback. After
 * that, the query methods delegate to Privacy. When Privacy calls show, the wrapper starts the
 * privacy activity now, skips it, or defers it until the first activity starts. hide is forwarded
 * to an optional PrivacyWrapperCallback, and once that callback is set, show no longer starts the
 * activity.
 */
package pl.lordator.android.privacy;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Map;

import pl.lordator.android.privacy.internal.ConsentData;

public abstract class PrivacyWrapper implements PrivacyCallback {
    private static final String FLOW = PrivacyWrapper.class.getSimpleName();

    private boolean initialized = false;
    private PrivacyWrapperCallback privacyWrapperCallback;
    private ActivityLifecycleObserver activityLifecycleObserver;
    private Privacy privacy;

    public PrivacyWrapper() {
        privacy = Privacy.getInstance();
    }

    /**
     * Runs at most once, because initialized becomes true only after Privacy.initialize returns. A
     * null context or a null application context leaves the flag false, so a later call can try
     * again.
     */
    private void makeSureInitialized(Context context) {
        if (initialized || context == null) {
            return;
        }

        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            return;
        }

        // The application context must be an Application instance, or this cast throws
        // ClassCastException.
        Application application = (Application) context.getApplicationContext();
        activityLifecycleObserver = new ActivityLifecycleObserver(application, getPrivacyActivitySimpleName());
        // Passing this as the callback is what routes Privacy's show and hide calls into this
        // class.
        privacy.initialize(applicationContext, getThemeColor(applicationContext), getBrandingSite(), getTypeface(), this);
        initialized = true;
    }

    public boolean canShowPersonalizedAds() {
        return getPrivacy().canShowPersonalizedAds();
    }

    public ConsentData getConsentsData() {
        return getPrivacy().getConsentsData();
    }

    public Privacy getPrivacy() {
        return privacy;
    }

    public PrivacyFormView getPrivacyFormView(@NonNull Context context) {
        return privacy.getPrivacyFormView(context);
    }

    @Override
    public void hide(PrivacyFormView privacyFormView, Map<String, Boolean> consents) {
        if (privacyWrapperCallback != null) {
            privacyWrapperCallback.hide();
        }
    }

    public void initialize(Application application) {
        makeSureInitialized(application);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isInternalAnalyticsEnabled() {
        return getPrivacy().isInternalAnalyticsEnabled();
    }

    public boolean isSDKConsent(String sdkName) {
        return getPrivacy().isSDKConsent(sdkName);
    }

    public void setPrivacyWrapperCallback(PrivacyWrapperCallback privacyWrapperCallback) {
        this.privacyWrapperCallback = privacyWrapperCallback;
    }

    @Override
    public void show(PrivacyFormView privacyFormView) {
        if (privacyFormView == null) {
            Log.e(FLOW, "Privacy form view is null");
            return;
        }

        if (activityLifecycleObserver == null) {
            Log.e(FLOW, "Activity Lifecycle Observer is null");
        }

        Context context = privacyFormView.getContext();
        if (context == null) {
            Log.e(FLOW, "Context from privacy form view is null");
            return;
        }

        // Of the three outcomes, the activity starts immediately only when an app activity is
        // displayed, the privacy activity is not, and no wrapper callback is set. If no activity
        // is displayed, the start is queued instead.
        if (activityLifecycleObserver.isApplicationDisplayed()) {
            if (activityLifecycleObserver.isPrivacyActivityDisplayed()) {
                Log.d(FLOW, "Privacy activity is displayed no need to open it again");
            } else {
                if (privacyWrapperCallback == null) {
                    Log.d(FLOW, "Start privacy activity");
                    startPrivacyActivity(context);
                } else {
                    Log.d(FLOW, "Privacy wrapper callback is not null, when you setPrivacyWrapperCallback it's means you are on privacy activity and open privacy manual");
                }
            }
        } else {
            Log.d(FLOW, "No activity on top we need to ad privacy activity to queue and open it after start your first activity");
            // The deferred lambda keeps the form view's context and uses it once the first
            // activity has started.
            activityLifecycleObserver.executeOnFirstActivityStarted(() -> startPrivacyActivity(context));
        }
    }

    /**
     * True when the user was never asked, or was asked but the stored consents are outdated. It is
     * false only when the user was asked and the consents are current.
     */
    public boolean wantShowPrivacyView() {
        return !privacy.didAskUserForConsents() || privacy.isOutdated();
    }

    /**
     * Simple class name of the privacy activity
     */
    public abstract String getPrivacyActivitySimpleName();

    public abstract int getThemeColor(Context context);

    public abstract String getBrandingSite();

    /**
     * Called from show, either directly or deferred through the lifecycle observer.
     */
    public abstract void startPrivacyActivity(Context context);

    public abstract Typeface getTypeface();

    public interface PrivacyWrapperCallback {
        void hide();
    }
}
