/*
 * Foreground service that rings for an incoming video call and starts a missed-call countdown.
 * onStartCommand takes the push from the intent, sets up a high-importance ringing channel and
 * posts a call notification. Its accept and decline actions broadcast the push to
 * IncomingCallActionReceiver, its tap and full-screen intent open the lock-screen response
 * activity, and dismissing it also declines. When the screen is off the device is woken for 20
 * seconds. A 20-second timer held in disposables then hands the username to MissedCallConsumer,
 * but onDestroy clears the bag, so stopping the service first cancels that report.
 */
package pl.privozo.sympatia.videocalls.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.di.CoreComponentImpl;
import app.di.Injector;
import app.push.ActivityIntentProvider;
import app.base.handlers.DrawableResources;
import app.base.handlers.RingtoneResIds;
import app.base.handlers.StringIds;
import app.videocall.callbacks2.MissedCallConsumer;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.notifications.model.PushIncomingCall;
import pl.privozo.sympatia.notifications.model.PushNotificationBuilder;
import pl.privozo.sympatia.videocalls.activity.LockScreenVideoResponseActivity_;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

/**
 * Used to make calls service foreground with additional actions
 */
public final class IncomingCallNotificationService extends Service {
    /**
     * Holds the missed-call timer subscription so that onDestroy can cancel it.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public static final Companion Companion = new Companion(null);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.disposables.clear();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing push returns START_STICKY before startForeground, so no
        // notification is posted for that start.
        if(intent == null) {
            return START_STICKY;
        }
        Object push = intent.getSerializableExtra("push");
        PushIncomingCall pushIncomingCall = push instanceof PushIncomingCall ? (PushIncomingCall) push : null;
        if (pushIncomingCall == null) {
            return START_STICKY;
        }
        // On Android O and later the channel fixes the sound and importance, and re-creating an
        // existing channel keeps its old sound, so a different ringtone needs a new channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    "video_chat",
                    "Video czat",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channel.setSound(
                    Uri.parse(new StringBuilder("android.resource://").append(getPackageName()).append('/').append(RingtoneResIds.ringtone1).toString()),
                    new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setLegacyStreamType(AudioManager.STREAM_RING)
                            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                            .build()
            );
            NotificationManager manager = ContextCompat.getSystemService(this, NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
        // Both actions target the receiver explicitly and carry the whole push, which the receiver
        // needs for the md5 and room id.
        Intent answerCallIntent = new Intent(this, IncomingCallActionReceiver.class);
        answerCallIntent.putExtra("action", "answer_call");
        answerCallIntent.putExtra("push", pushIncomingCall);

        Intent declineCallIntent = new Intent(this, IncomingCallActionReceiver.class);
        declineCallIntent.putExtra("action", "decline_call");
        declineCallIntent.putExtra("push", pushIncomingCall);


        Intent newInIntent = new LockScreenVideoResponseActivity_.IntentBuilder_(this).get();
        newInIntent.putExtra("push", pushIncomingCall);
        long now = new Date().getTime();
        // Records when this notification was built, in epoch milliseconds, for the opened
        // activity.
        newInIntent.putExtra("timeStamp", now);
        PushIncomingCall.Data data = pushIncomingCall.data;
        Intrinsics.checkNotNullExpressionValue(data, "push.data");
        newInIntent.putExtra("username", data.getUsername());

        // Distinct request codes 453, 454 and 455 keep the pending intents apart, and
        // FLAG_UPDATE_CURRENT replaces their extras with the latest push on each start.
        PendingIntent answerIntent = PendingIntent.getBroadcast(this, 453, answerCallIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent declineIntent = PendingIntent.getBroadcast(this, 454, declineCallIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent appIntent = PendingIntent.getActivity(this, 455, newInIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The decline intent serves as both a button and the delete intent, so swiping the
        // notification away declines the call; the same activity intent is the tap target and the
        // full-screen target.
        Notification notification = new NotificationCompat.Builder(this, "video_chat")
                .setContentText(getString(StringIds.video_call_notification_body))
                .setContentTitle(pushIncomingCall.data.getUsername())
                .setSmallIcon(DrawableResources.ic_sympatia_notif_pre_lollipop)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory("call")
                .setContentIntent(appIntent)
                .addAction(0, getString(StringIds.video_call_accept), answerIntent)
                .addAction(0, getString(StringIds.video_call_decline), declineIntent)
                .setAutoCancel(true)
                .setDeleteIntent(declineIntent)
                .setFullScreenIntent(appIntent, true)
                .build();
        // FLAG_INSISTENT makes the sound repeat until the notification is cancelled or the
        // notification shade is opened.
        notification.flags |= NotificationCompat.FLAG_INSISTENT;
        PowerManager powerManager = ContextCompat.getSystemService(this, PowerManager.class);
        // Wake locks are taken only when the screen is off, and both time out after 20000 ms,
        // matching the missed-call timer; ON_AFTER_RELEASE keeps the screen lit briefly after the
        // bright lock ends.
        if (powerManager != null && !powerManager.isInteractive()) {
            PowerManager.WakeLock turnScreen = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "s:lock");
            turnScreen.acquire(20000L);
            PowerManager.WakeLock turnCpu = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "s:clock");
            turnCpu.acquire(20000L);
        }

        // The service is promoted with id 379 before the timer is scheduled.
        startForeground(379, notification);
        PushIncomingCall.Data data2 = pushIncomingCall.data;
        Intrinsics.checkNotNullExpressionValue(data2, "push.data");
        String username = data2.getUsername();
        // A null username fails here with a NullPointerException, so the timer is never scheduled.
        Intrinsics.checkNotNullExpressionValue(username, "push.data.username");
        io.reactivex.rxjava3.disposables.CompositeDisposable disposableBag = this.disposables;
        // The timer waits on an io thread and delivers its result on the main thread, so
        // MissedCallConsumer runs on the main thread.
        Single timer = Single.timer(20L, TimeUnit.SECONDS);
        // After 20 seconds without a response the call is reported as missed.
        disposableBag.add(timer.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MissedCallConsumer(this, username)));
        return START_STICKY;
    }

    /**
     * Holder for showMissedCall, reached as IncomingCallNotificationService.Companion.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final void showMissedCall(String username, Context context) {
            Intrinsics.checkNotNullParameter(username, "username");
            Intrinsics.checkNotNullParameter(context, "context");
            PushNotificationBuilder.ShowConversationPushNotification showConversationPushNotification = new PushNotificationBuilder.ShowConversationPushNotification(username, false);
            // The tap intent comes from the injected notification intent provider, given a
            // ShowConversationPushNotification for the username, and FLAG_IMMUTABLE stops the
            // holder from altering it.
            PendingIntent activity = PendingIntent.getActivity(context, 724, ((ActivityIntentProvider) ((CoreComponentImpl) Injector.obtainBaseComponent()).notificationIntentProvider.get()).getInstance(context, showConversationPushNotification, 0, 9726), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Notification notification = new NotificationCompat.Builder(context, "messages")
                    .setContentText(context.getString(StringIds.video_call_missed))
                    .setContentTitle(username)
                    .setContentIntent(activity)
                    .setSmallIcon(DrawableResources.ic_sympatia_notif_pre_lollipop)
                    .setAutoCancel(true)
                    .build();
            Intrinsics.checkNotNullExpressionValue(notification, "NotificationCompat.Build\u2026                 .build()");
            NotificationManager manager = (NotificationManager) context.getSystemService(NotificationManager.class);
            if (manager != null) {
                // Tag missed_call with id 9726 means a newer missed-call notification replaces the
                // previous one instead of stacking.
                manager.notify("missed_call", 9726, notification);
            }
        }
    }
}
