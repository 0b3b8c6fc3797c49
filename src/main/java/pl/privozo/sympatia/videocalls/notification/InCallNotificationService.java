/*
 * Foreground service for a call in progress that posts a silent notification showing a connecting
 * message, with mute and decline buttons and a tap that opens the video stream screen. Each start
 * with an intent rebuilds the channel, intents and notification, then calls startForeground with
 * id 379, the same id the incoming-call service uses. A null intent returns START_STICKY without
 * posting anything.
 */
package pl.privozo.sympatia.videocalls.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.base.handlers.DrawableResources;
import app.base.handlers.StringIds;

import pl.privozo.sympatia.videocalls.activity.VideoStreamActivity_;

/**
 * Used to make calls service foreground with additional actions without sound
 */
public final class InCallNotificationService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent it, int flags, int startId) {
        if(it == null) {
            return Service.START_STICKY;
        }

        // Channels exist only from Android O on, and a null channel sound keeps the call
        // notification silent; re-creating an existing channel does not change its sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("video_incall",
                    "Video czat",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(null, null);
            NotificationManager manager = ContextCompat.getSystemService(this, NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
        // A missing username becomes an empty string, so the stream screen always receives a
        // string extra.
        String username = it.getStringExtra("username");
        if (username == null) {
            username = "";
        }
        // Decline and mute share the implicit action "action" and differ only in their "action"
        // extra, so whatever receives them must read that extra to tell them apart.
        Intent decline = new Intent("action");
        decline.putExtra("action", "decline_call");
        decline.setDataAndType(null, "*/*");

        Intent mute = new Intent("action");
        mute.putExtra("action", "mute_microphone");
        mute.setDataAndType(null, "*/*");

        Intent stream = new VideoStreamActivity_.IntentBuilder(this).get().putExtra("username", username);
        // Request codes 455, 445 and 446 keep the three pending intents distinct, and
        // FLAG_UPDATE_CURRENT swaps in the latest extras, such as a new username, on each start.
        PendingIntent appIntent = PendingIntent.getActivity(this, 455, stream, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent declineIntent = PendingIntent.getBroadcast(this, 445, decline, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent muteIntent = PendingIntent.getBroadcast(this, 446, mute, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(this, "video_incall")
                .setContentText(getString(StringIds.video_signaling_connecting))
                .setContentTitle(getString(StringIds.app_name))
                .setSmallIcon(DrawableResources.ic_sympatia_notif_pre_lollipop)
                .setSound(null)
                .addAction(0, getString(StringIds.video_call_mute), muteIntent)
                .addAction(0, getString(StringIds.video_call_decline), declineIntent)
                .setContentIntent(appIntent)
                .build();
        startForeground(379, notification);
        return Service.START_STICKY;
    }
}
