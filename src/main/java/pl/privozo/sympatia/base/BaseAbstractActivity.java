/*
 * Base activity that wraps the context for custom view inflation, obtains the request factory from
 * the injector, locks portrait orientation unless a subclass allows rotation, reports the screen
 * and theme to analytics, and records whether a restart kept the same orientation. Its lifecycle
 * callbacks pair up: onStart registers with the shared instance holder and a connectivity
 * receiver, and onStop undoes both and clears the subscriptions disposable. Work added to
 * subscriptions therefore lives only while the activity is started. Subclasses customise it
 * through the hook methods near the end, whose defaults turn off canTrackGemius, screen names and
 * rotation.
 */
package pl.privozo.sympatia.base;

import org.greenrobot.eventbus.Subscribe;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.analytics.Analytics;
import app.analytics.firebase.FirebaseTracker;
import app.analytics.gemius.GemiusTracker;
import pl.privozo.sympatia.R;
import app.base.handlers.InAppNotificationTask;
import app.picker.config.PickerConfig;
import app.di.CoreComponentImpl;
import app.di.Injector;
import app.push.PushActivity;
import app.shared.instances.SharedInstanceHolderB;
import app.util.NetworkUtils;
import app.theme.ThemeHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

import pl.privozo.sympatia.NetworkChangeReceiver;
import pl.privozo.sympatia.api.ReactiveRequestFactory;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Supplier;

public abstract class BaseAbstractActivity extends AppCompatActivity
    implements
        PushActivity {

    public final static String TAG = BaseAbstractActivity.class.getSimpleName();

    @Inject
    public ReactiveRequestFactory reactiveRequestFactory;

    public NetworkChangeReceiver networkReceiver;

    /**
     * Cleared rather than disposed in onStop, so it stays usable for subscriptions added after the
     * next onStart.
     */
    public CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * Backs isPaused; it is set before the super call in onPause and onResume, so code run inside
     * those super calls already sees the new state.
     */
    public boolean paused = false;
    /**
     * wasLandscape stays null until the first onStart or a restore. firstRun ends true when there
     * is no earlier orientation or the orientation is unchanged, and false after a rotation.
     */
    public Boolean wasLandscape = null;
    public boolean firstRun = false;
    public boolean pendingFlag;

    @Override
    public void attachBaseContext(Context newBase) {
        // Decided in attachBaseContext, which runs before onCreate, so an override of
        // useCalligraphyInflater cannot rely on state set later.
        if (useCalligraphyInflater()) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String className;
        // getGaScreenName is a hook, so the text shows null when a subclass gives no screen name.
        className = String.format("Activity name: %s, screen name: %s", getClass().getName(), getGaScreenName());
        Log.d(TAG, className);
        Analytics.logMessage("Activity name: " + className);

        // Assigned directly from the component even though the field is marked @Inject, so it is
        // set whether or not injection has run.
        reactiveRequestFactory = ((CoreComponentImpl) Injector.obtainBaseComponent()).getReactiveRequestFactory();
        if (!enableScreenRotation()) {
            Log.d(getClass().getSimpleName(), "Disabling landscape orientation");
            try {
                // The platform can reject this request with IllegalStateException; the exception
                // is logged and the activity keeps its current orientation.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            catch (IllegalStateException e) {
                Analytics.logException(e);
            }
        }

        if (ThemeHelper.isNightMode(this)) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.window_background));
            FirebaseTracker.setTheme("dark");
        } else {
            FirebaseTracker.setTheme("light");
        }
    }

    @Override
    public void onPause() {
        paused = true;
        super.onPause();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // The defaults apply only to missing keys: no saved isLandscape reads as false, and no
            // saved firstRun reads as true.
            wasLandscape = savedInstanceState.getBoolean("isLandscape", false);
            firstRun = savedInstanceState.getBoolean("firstRun", true);
        }
    }

    @Override
    public void onResume() {
        paused = false;
        super.onResume();

        try {
            // Passes the current connectivity to the picker-config handler on each resume by
            // calling it directly, not through EventBus; exceptions are swallowed so a failed
            // check cannot break onResume.
            PickerConfig event = new PickerConfig(NetworkUtils.isInternetAvailable(this));
            onEventMainThread(event);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written only once it is known; if nothing was saved, the restore reads false rather than
        // null.
        if (wasLandscape != null) {
            outState.putBoolean("isLandscape", wasLandscape);
        }
        outState.putBoolean("firstRun", firstRun);
    }

    @Override
    public void onStart() {
        SharedInstanceHolderB.getInstance().register(this);
        // For example, a saved portrait value (false) followed by a landscape restart (isLandscape
        // true) gives firstRun false, while the same orientation or no history gives true. The
        // current value is then stored for the next comparison.
        if (wasLandscape == null) {
            firstRun = true;
        } else {
            if (wasLandscape == getResources().getBoolean(R.bool.isLandscape)) {
                firstRun = true;
            } else {
                firstRun = false;
            }
        }

        wasLandscape = getResources().getBoolean(R.bool.isLandscape);

        // The orientation bookkeeping runs before super.onStart, so code run during and after the
        // super call can already read firstRun.
        super.onStart();

        if (canTrackGemius()) {
            GemiusTracker.getInstance().trackPartialPage(getClass().getName());
        }

        if (getGaScreenName() != null) {
           Analytics.logScreen(getGaScreenName(), null);
        }

        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkChangeReceiver();
        // A new receiver is registered on every start, so onStop must unregister it and clear the
        // field to keep starts and stops paired.
        registerReceiver(networkReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        SharedInstanceHolderB.getInstance().unregister(this);
        // Clears pending requests before the superclass stops, so their callbacks no longer run on
        // a stopped activity.
        subscriptions.clear();
        super.onStop();
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    public boolean canTrackGemius() {
        return false;
    }

    public String getGaScreenName() {
        return null;
    }

    public boolean enableScreenRotation() {
        return false;
    }

    public boolean useCalligraphyInflater() {
        return true;
    }

    /**
     * Empty by default; subclasses override it to react to connectivity state, whether it is
     * posted through EventBus on the main thread or called from onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PickerConfig event) {

    }

    /**
     * Builds the equivalent of a deferred Maybe subscribed on the main thread, using the operator
     * classes directly. The notification task runs only when the returned Maybe is subscribed, and
     * then on the main thread.
     */
    public io.reactivex.rxjava3.core.Maybe<Object> showInAppNotification(Object inAppNotification) {
        InAppNotificationTask task = new InAppNotificationTask(this, inAppNotification);
        io.reactivex.rxjava3.internal.operators.maybe.MaybeDefer<Object> source = new io.reactivex.rxjava3.internal.operators.maybe.MaybeDefer<>((Supplier) task);
        Scheduler scheduler = AndroidSchedulers.mainThread();
        return new io.reactivex.rxjava3.internal.operators.maybe.MaybeSubscribeOn<>(source, scheduler);
    }
}
