/*
 * Adds behaviour shared by the app's activities: a ModuleNavigator bound to the container view,
 * EventBus handling of push payloads and logout requests, and a reaction to the payment-received
 * dialog's positive button. The activity registers with the default EventBus in onStart and
 * unregisters in onStop, so both subscriber methods fire only while it is started. A logout event
 * clears app data on the main thread and restarts at the authorization screen in a fresh task,
 * finishing this activity's affinity.
 */
package pl.privozo.sympatia.base;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.CallSuper;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import app.state.AppDataCleaner;
import app.analytics.Analytics;
import app.base.handlers.IgnoreErrorConsumer;
import app.base.handlers.SessionDataConsumer;
import app.di.CoreComponentImpl;
import app.di.Injector;
import app.dialog.PaymentReceivedDialog;
import app.dialog.PositiveButtonListener;
import app.navigation.navigator.ModuleNavigator;
import app.navigation.navigator.NavigatorBase;
import app.navigation.navigator.NavigatorProvider;
import app.push.payload.PushPayload;

import java.util.Iterator;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.analytics.ga.events.AnalyticsEvent;
import pl.privozo.sympatia.main.authorization.AuthorizationMainActivity_;
import pl.privozo.sympatia.main.menu.MenuPosition;

public abstract class AppBaseActivity extends BaseActivity
    implements
        PositiveButtonListener,
        NavigatorProvider {

    public static final int defaultCode = 0;

    /**
     * Each call builds a new navigator rather than caching one; it places fragments into
     * R.id.container, so subclass layouts need that view.
     */
    @Override
    public NavigatorBase getNavigator() {
        FragmentManager fm = getSupportFragmentManager();
        return new ModuleNavigator(this, fm, R.id.container);
    }
    
    @CallSuper
    @Subscribe
    public void onEvent(PushPayload pushPayload) {
        // Refreshes session data on every push. The disposable goes into subscriptions, which
        // BaseAbstractActivity clears in onStop, and errors are ignored.
        subscriptions.add(
            reactiveRequestFactory.getSessionData()
                .subscribe(
                    new SessionDataConsumer(this),
                    IgnoreErrorConsumer.INSTANCE));

        if (analyticsEvents != null) {
            // An explicit iterator allows matching events to be removed during the loop, where a
            // for-each loop would throw ConcurrentModificationException. Each queued
            // premium-success event is logged once and then dropped.
            for (Iterator<AnalyticsEvent> iterator = analyticsEvents.iterator(); iterator.hasNext(); ) {
                AnalyticsEvent analyticsEvent = iterator.next();
                if ("WIDGET_PREMIUM_SUCCEED".equals(analyticsEvent.name)) {
                    Analytics.logGoogleAnalyticsEvent(
                        analyticsEvent.category,
                        analyticsEvent.action,
                        analyticsEvent.label,
                        null
                    );
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void onPositiveButtonClicked(int requestCode) {
        // Only the payment-received dialog's code is handled, and other request codes are ignored.
        // A root navigator opens the MEET_THEIRS module directly; otherwise finish is called with
        // that position.
        if (requestCode == PaymentReceivedDialog.tagHash) {
            ModuleNavigator navigator = (ModuleNavigator) getNavigator();
            MenuPosition menuPosition = MenuPosition.MEET_THEIRS;
            if (navigator.isRootNavigator) {
                navigator.startModule(menuPosition);
            } else {
                navigator.finish(menuPosition);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The isRegistered checks keep repeated start and stop calls harmless, since EventBus
        // throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @CallSuper
    @Subscribe
    public void subscribeToLogout(MenuPosition menuPosition) {
        if (menuPosition == MenuPosition.LOGOUT) {
            // Posted to the main looper because EventBus delivers this on the posting thread by
            // default, while starting and finishing activities belong on the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override public void run() {
                    try {
                        AppDataCleaner cleanupManager = (AppDataCleaner) ((CoreComponentImpl) Injector.obtainBaseComponent()).getCleanupManager();
                        cleanupManager.clean();
                        
                        // The cleaner runs first, so the authorization screen starts without the
                        // old session. NEW_TASK with CLEAR_TASK, plus finishAffinity, leave none
                        // of the old activities behind. Any failure is only logged, which leaves
                        // the user on the current screen.
                        new AuthorizationMainActivity_.AuthorizationMainActivityBuilder(AppBaseActivity.this)
                            .fromLogout(true)
                            .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .start();
                        ActivityCompat.finishAffinity(AppBaseActivity.this);
                    } catch (Exception ex) {
                        Analytics.logException(ex);
                    }
                }
            });
            
        }
    }
}
