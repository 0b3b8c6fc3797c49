/*
 * Base for services started by notification actions. onHandleIntent copies the intent's extras
 * into fields and posts an analytics log when both GA extras exist. It then requests session data;
 * on success the handler hands control to the subclass's onNotificationAction, and on failure
 * onFailedSession is called. onNotificationAction works from the fields set here and may start a
 * request of its own, tracked by actionLatch. cancelNotification removes notifications according
 * to the type string.
 */
package pl.privozo.sympatia.notifications.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.di.CoreComponentImpl;
import app.di.Injector;
import app.prefs2.DefaultSharedPreferences;
import app.notifications.push.NotificationManagers;
import app.push.service.AnalyticsLogger;
import app.push.service.CountDownReleaser;
import app.push.service.NotificationActionHandler;
import app.push.service.SessionErrorMapper;

import java.util.concurrent.CountDownLatch;

import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.TokenManager_;
import pl.privozo.sympatia.notifications.model.PushNotification;
import pl.privozo.sympatia.notifications.model.PushType;

/**
 * Contains function for obtaining session and logging of events
 */
public abstract class NotificationAbstractIntentService extends IntentService {

    /**
     * State for the intent currently being handled. IntentService handles one intent at a time on
     * a single worker thread, so each new intent overwrites these fields.
     */
    public Intent intent;
    public String notificationType;
    public String username;
    public int notificationId;
    public static final String tag = NotificationAbstractIntentService.class.getSimpleName();
    /**
     * Created when the service is constructed on the main thread, so toasts and analytics posted
     * through it run there rather than on the worker thread.
     */
    public Handler handler = new Handler();
    public ReactiveRequestFactory requestFactory;
    public String gaAction;
    public String gaLabel;
    /**
     * Set by a subclass whose action sends a request of its own; onHandleIntent then waits for it
     * too, so the service does not stop before that request's callbacks have run.
     */
    public CountDownLatch actionLatch;

    public NotificationAbstractIntentService() {
        super(NotificationAbstractIntentService.class.getSimpleName());
        // The request factory comes from the app's injected component; the cast requires that
        // component to be a CoreComponentImpl.
        requestFactory = ((CoreComponentImpl) Injector.obtainBaseComponent()).getReactiveRequestFactory();
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        Log.d(tag, "Received new intent");
        this.intent = intent;
        // Called only for its side effect; the returned instance is not kept.
        TokenManager_.getInstance_(this);
        DefaultSharedPreferences sharedPreferences = new DefaultSharedPreferences(this);

        // Fields are cleared first and only set when their key is present, so no value from an
        // earlier intent handled by the same instance stays.
        notificationType = null;
        username = null;
        notificationId = 0;
        gaAction = null;
        gaLabel = null;
        actionLatch = null;
        if (intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();

            if (extras.containsKey("PushNotification")) {
                PushNotification pushNotification = extras.getParcelable("PushNotification");
            }
            if (extras.containsKey("type")) {
                notificationType = extras.getString("type");
            }
            if (extras.containsKey("username")) {
                username = extras.getString("username");
            }
            if (extras.containsKey("sex")) {
                String sex = extras.getString("sex");
            }
            if (extras.containsKey("notificationId")) {
                // When the key is absent, the id stays 0.
                notificationId = extras.getInt("notificationId");
            }
            if (extras.containsKey("GaAction")) {
                gaAction = extras.getString("GaAction");
            }
            if (extras.containsKey("GaLabel")) {
                gaLabel = extras.getString("GaLabel");
            }
        }

        // Analytics is posted only when both values are present.
        if (gaAction != null && gaLabel != null) {
            handler.post(new AnalyticsLogger(this));
        }

        // The worker thread blocks here until the session request finishes, and then until the
        // action's own request finishes. IntentService stops itself as soon as onHandleIntent
        // returns, and the callbacks could otherwise run after that.
        CountDownLatch latch = new CountDownLatch(1);

        requestFactory.getSessionData()
                .flatMap(new SessionErrorMapper(this))
                .doFinally(new CountDownReleaser(latch))
                .subscribe(new NotificationActionHandler(this), error -> onFailedSession((Throwable) error));

        try {
            latch.await();
            if (actionLatch != null) {
                actionLatch.await();
            }
        } catch (InterruptedException ignored) {}
    }

    /**
     * The toast is posted to the main thread and built with the context from the injected
     * component rather than the service itself.
     */
    public void showErrorMessage(final String message) {
        handler.post(
            new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(
                            ((CoreComponentImpl) Injector.obtainBaseComponent()).getContext(),
                            message,
                            Toast.LENGTH_LONG
                    ).show();

                }
            }
        );
    }

    public abstract void onFailedSession(Throwable throwable);

    public void cancelNotification() {
        // notificationType must be non-null, because a switch on a null String throws
        // NullPointerException. Types not listed here do nothing. "Message" removes only the
        // notification with notificationId, while the other types clear their whole category.
        switch (notificationType) {
            case "Favourite":
                NotificationManagers
                        .getNotificationManager(this, PushType.Type.FAVORITE)
                        .removeAllNotifications();
                break;
            case "Message":
                NotificationManagers
                        .getNotificationManager(this, PushType.Type.MESSAGE)
                        .removeNotification(notificationId);
                break;
            case "Bingo":
                NotificationManagers
                        .getNotificationManager(this, PushType.Type.BINGO_MATCH)
                        .removeAllNotifications();
                break;
            case "Visit":
                NotificationManagers
                        .getNotificationManager(this, PushType.Type.NEW_PROFILE_VISIT)
                        .removeAllNotifications();
                break;
        }
    }

    /**
     * Handles all notification actions and performs stuff
     */
    public abstract void onNotificationAction();
}
