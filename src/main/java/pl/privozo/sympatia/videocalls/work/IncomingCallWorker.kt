/*
 * Shows a ringing incoming video-call notification for the call in the shared companion `push`,
 * keeps the worker alive while it is up, then removes it. doWork builds three intents: accept
 * opens a response activity, decline goes to a broadcast receiver, and tapping or full-screen
 * display opens a lock-screen activity. Each is wrapped in a PendingIntent and attached to an
 * insistent, high-priority notification with a ringtone. The worker then polls the volatile
 * `cancelled` flag every 100 ms for up to 20 seconds or until stopped, and cancels the
 * notification.
 */
package pl.privozo.sympatia.videocalls.work

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.base.handlers.DrawableResources
import app.base.handlers.RingtoneResIds
import app.base.handlers.StringIds
import java.util.Date
import pl.privozo.sympatia.notifications.model.PushIncomingCall
import pl.privozo.sympatia.videocalls.activity.LockScreenVideoResponseActivity_
import pl.privozo.sympatia.videocalls.activity.VideoNotificationResponseActivity31_
import pl.privozo.sympatia.videocalls.notification.IncomingCallActionReceiver

class IncomingCallWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context.applicationContext, params) {

    override suspend fun doWork(): Result {
        // Clears any flag left over from an earlier call so this call's wait loop does not end at
        // once.
        cancelled = false
        push.let {
            val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val responseActivityBuilder = VideoNotificationResponseActivity31_.IntentBuilder(applicationContext)
            responseActivityBuilder.get().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            responseActivityBuilder.get().putExtra("pushIncomingCall", it)
            val responseActivityIntent = responseActivityBuilder.get()

            val declineIntent = Intent(applicationContext, IncomingCallActionReceiver::class.java)
            declineIntent.putExtra("action", "decline_call")
            declineIntent.putExtra("push", it)

            val lockScreenActivityBuilder = LockScreenVideoResponseActivity_.IntentBuilder_(applicationContext)
            lockScreenActivityBuilder.get().putExtra("push", it)
            lockScreenActivityBuilder.get().putExtra("timeStamp", Date().getTime())
            lockScreenActivityBuilder.get().putExtra("username", it.data.username)
            val lockScreenActivity = lockScreenActivityBuilder.get()

            // Request codes 453, 454 and 455 keep the three PendingIntents distinct, so
            // FLAG_UPDATE_CURRENT on one does not overwrite another's extras.
            val lockScreenActivityPIntent = PendingIntent.getActivity(applicationContext, 455, lockScreenActivity, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            val responsePIntent = PendingIntent.getActivity(applicationContext, 453, responseActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val declinePIntent = PendingIntent.getBroadcast(applicationContext, 454, declineIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            val audioUri = Uri.parse("android.resource://" + applicationContext.packageName + "/" + RingtoneResIds.ringtone1)

            // On Android 8 and later the notification only shows if a channel with id "call"
            // already exists.
            val notificationBuilder = NotificationCompat.Builder(applicationContext, "call")
                .setContentText(applicationContext.getString(StringIds.video_call_notification_body))
                .setContentTitle(it.data.username)
                .setSmallIcon(DrawableResources.ic_sympatia_notif_pre_lollipop)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setSound(audioUri, AudioManager.STREAM_RING)
                .addAction(0, applicationContext.getString(StringIds.video_call_accept), responsePIntent)
                .addAction(0, applicationContext.getString(StringIds.video_call_decline), declinePIntent)
                .setAutoCancel(true)
                .setContentIntent(lockScreenActivityPIntent)
                .setDeleteIntent(declinePIntent)
                .setFullScreenIntent(lockScreenActivityPIntent, true)

            val notification = notificationBuilder.build()
            // FLAG_INSISTENT repeats the ringtone until the notification is cancelled or the user
            // opens it.
            notification.flags = notification.flags or Notification.FLAG_INSISTENT
            notificationManager.notify(NOTIFICATION_ID, notification)
            // Keep the call notification up until cancelled or 20 seconds have passed
            var c = 0L
            // `c` counts sleep time, not wall time: 200 passes of 100 ms reach 20000, so the real
            // wait runs slightly longer.
            while (!cancelled && c < 20000 && !isStopped) {
                try {
                    Log.d("IncomingCallWorker", "Going to pause....")
                    Thread.sleep(100L)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Restores the interrupt status and leaves the loop; any other exception still
                    // counts as 100 ms.
                    if (e is InterruptedException) {
                        Thread.currentThread().interrupt()
                        break
                    }
                }
                c += 100
            }
            // Resets the flag and removes the notification however the loop ended: cancelled,
            // timed out, stopped or interrupted.
            cancelled = false
            notificationManager.cancel(NOTIFICATION_ID)
        }
        // Reports success in every case, including a cancelled or stopped call.
        return Result.success()
    }

    companion object {
        private const val NOTIFICATION_ID = 686
        /**
         * Must be assigned before the worker runs; doWork reads it first, and an unset lateinit
         * throws.
         */
        lateinit var push: PushIncomingCall
        /**
         * Volatile so a write from another thread is seen by the polling loop; JvmField exposes it
         * as a static field to Java.
         */
        @JvmField @Volatile var cancelled = false
    }
}
