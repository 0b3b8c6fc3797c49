/*
 * Connects the consent library to the app. The constructor initializes the library with this
 * object as its callback and registers an ActivityTracker that follows the current activity. The
 * library calls show to open PrivacyActivity when no privacy screen is up and some activity is
 * current. It calls hide to close that screen and then re-run Analytics.init and the application's
 * other analytics setup. isConsentGiven answers per SDK name. The resumed PrivacyActivity is
 * stored as the injected wrapper's screen and cleared again on pause.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import pl.privozo.sympatia.R;
import app.di.CoreComponentImpl;
import app.di.Injector;

import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.privacy.Privacy;
import pl.lordator.android.privacy.PrivacyCallback;
import pl.lordator.android.privacy.PrivacyFormView;
import pl.privozo.sympatia.SympatiaApplication;
import pl.privozo.sympatia.analytics.PrivacyActivity;
import pl.privozo.sympatia.analytics.PrivacyActivity_;

public class PrivacyManager implements PrivacyCallback {
    /**
     * While false, isConsentGiven returns true for every SDK without asking the library.
     */
    public boolean consentRequired = false;
    public ActivityTracker activityTracker;
    public Privacy privacy;
    /**
     * The privacy activity while it is resumed; show checks it to avoid opening another one, and
     * hide finishes it.
     */
    public PrivacyScreen screen;

    public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        public Activity currentActivity;

        public ActivityTracker(Application application) {
            application.registerActivityLifecycleCallbacks(this);
        }

        public void onActivityCreated(Activity activity, Bundle bundle) {
            this.currentActivity = activity;
        }

        /**
         * Clears only when the destroyed activity is the current one, so a newer activity stays
         * recorded.
         */
        public void onActivityDestroyed(Activity activity) {
            Activity current = this.currentActivity;
            if (current != null && current == activity) {
                this.currentActivity = null;
            }
        }

        public void onActivityPaused(Activity activity) {
            Activity current = this.currentActivity;
            if (current != null && current.equals(activity)) {
                this.currentActivity = null;
            }
            // Clearing the wrapper's screen lets show open the privacy activity again later.
            if (activity instanceof PrivacyActivity) {
                ((CoreComponentImpl) Injector.obtainBaseComponent()).getPrivacyWrapper().screen = null;
            }
        }

        public void onActivityResumed(Activity activity) {
            this.currentActivity = activity;
            if (activity instanceof PrivacyActivity) {
                ((CoreComponentImpl) Injector.obtainBaseComponent()).getPrivacyWrapper().screen = (PrivacyActivity) activity;
            }
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        public void onActivityStarted(Activity activity) {
            this.currentActivity = activity;
        }

        public void onActivityStopped(Activity activity) {
            Activity current = this.currentActivity;
            // Example: A starts B, A pauses, then B is created, started and resumed, and only then
            // does A stop. By then current is B, so A's stop leaves it set.
            if (current != null && current.equals(activity)) {
                this.currentActivity = null;
            }
        }
    }

    @Inject
    public PrivacyManager(Context context) {
        this.privacy = Privacy.getInstance();
        // Passing this as the callback routes the library's show and hide calls here.
        this.privacy.initialize(context.getApplicationContext(), ContextCompat.getColor(context, R.color.primaryButtonColor), "ExampleApp", Typeface.DEFAULT, this);
        // The cast requires the application context to be an Application.
        this.activityTracker = new ActivityTracker((Application) context.getApplicationContext());
    }

    public final boolean isConsentGiven(@NonNull String sdkName) {
        if (this.consentRequired) {
            Map<String, Boolean> sdkConsents = this.privacy.getSDKConsents(Collections.singletonList(sdkName));
            // An SDK missing from the returned map counts as refused; asking for GoogleAnalytics
            // and getting an empty map returns false.
            if (!sdkConsents.containsKey(sdkName) || !sdkConsents.get(sdkName).booleanValue()) {
                return false;
            }
        }
        return true;
    }

    public void hide(PrivacyFormView privacyFormView, Map<String, Boolean> map) {
        PrivacyScreen privacyScreen = this.screen;
        if (privacyScreen != null) {
            ((PrivacyActivity) privacyScreen).finish();
        }
        if (((CoreComponentImpl) Injector.obtainBaseComponent()).getContext() instanceof PrivacyHost) {
            PrivacyHost privacyHost = (PrivacyHost) ((CoreComponentImpl) Injector.obtainBaseComponent()).getContext();
            SympatiaApplication sympatiaApplication = (SympatiaApplication) privacyHost;
            // Re-running init with debug off builds or drops the trackers according to the consent
            // just recorded.
            Analytics.init(sympatiaApplication, false, sympatiaApplication.privacyWrapper);
            sympatiaApplication.initFirebaseAnalytics();
            sympatiaApplication.initGemius();
        }
    }

    public void show(PrivacyFormView privacyFormView) {
        // The constructor already sets the tracker, so this only runs if the field was later
        // cleared.
        if (this.activityTracker == null) {
            this.activityTracker = new ActivityTracker((Application) ((CoreComponentImpl) Injector.obtainBaseComponent()).getContext().getApplicationContext());
        }
        // Requiring screen to be null avoids stacking a second privacy activity.
        if (this.screen == null && this.activityTracker.currentActivity != null) {
            Context context = ((CoreComponentImpl) Injector.obtainBaseComponent()).getContext();
            int i = PrivacyActivity_.INITIAL_FLAGS;
            org.androidannotations.api.builder.ActivityIntentBuilder intentBuilder = new PrivacyActivity_.IntentBuilder_(context);
            // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TOP
            // brings an existing instance in the task forward by closing the activities above it.
            intentBuilder.get().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentBuilder.start();
        }
    }

    /**
     * Type of the screen field; hide casts it to PrivacyActivity.
     */
    public interface PrivacyScreen {
    }
}
