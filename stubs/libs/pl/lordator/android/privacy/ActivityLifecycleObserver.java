// Stand-in for the privacy library's ActivityLifecycleObserver (library not served): which activity is in front, and a start queued for the first one.
package pl.lordator.android.privacy;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    private final String privacyActivitySimpleName;
    private final List<Runnable> onFirstActivityStarted = new ArrayList<>();
    private Activity current;

    public ActivityLifecycleObserver(Application application, String privacyActivitySimpleName) {
        this.privacyActivitySimpleName = privacyActivitySimpleName;
        application.registerActivityLifecycleCallbacks(this);
    }

    public boolean isApplicationDisplayed() {
        return current != null;
    }

    public boolean isPrivacyActivityDisplayed() {
        return current != null && current.getClass().getSimpleName().equals(privacyActivitySimpleName);
    }

    public void executeOnFirstActivityStarted(Runnable action) {
        onFirstActivityStarted.add(action);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        current = activity;
        List<Runnable> actions = new ArrayList<>(onFirstActivityStarted);
        onFirstActivityStarted.clear();
        for (Runnable action : actions) {
            action.run();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (current == activity) {
            current = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
