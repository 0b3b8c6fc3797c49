/*
 * Receives Firebase Cloud Messaging pushes, rebuilds each payload as a single JSON string, reads
 * the push type from the "notificationType" field and runs the branch for that type. The JSON
 * string is built by serializing the data map with Gson and then splicing the raw "data" value
 * back in, so that it stays nested JSON rather than an escaped string. Each branch parses that
 * same string into its own model. It then posts EventBus events, emits on a NotificationBusImpl
 * subject, adds system and in-app notifications or starts incoming-call handling. New FCM tokens
 * are handed to the push token repository.
 */
package pl.privozo.sympatia.notifications.services

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.util.Log

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager

import org.greenrobot.eventbus.EventBus

import app.analytics.Analytics
import app.analytics.firebase.FirebaseTracker
import app.di.AppComponentHolder
import app.di.AppComponentImpl
import app.di.Injector
import app.events.PromotionEventJ
import app.events.payload.IntPayloadB
import app.events.payload.IntPayloadC
import app.events.values.FourIntegers
import app.profile.model.MainPhotoModerationEvent
import app.notifications.push.ManagerFactory
import app.notifications.push.NotificationManagers
import app.push.NotificationBusImpl
import app.push.PushTokenRepository
import app.push.model.PushOption
import app.push.model.PushTypeData
import app.push.payload.PushOptions
import app.push.payload.PushMessage
import app.push.payload.PushTarget
import app.push.payload.PushToggle
import app.push.payload.PushUploadStatus
import app.push.service.HandlePushAction
import app.push.service.PushMessageHandler
import app.push.service.SessionDataFetcher
import app.remoteconfig.RemoteConfigManager
import app.shared.instances.SharedInstanceHolderD
import app.widget.visitedme.VisitedMeWidgetUpdater

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.HashMap
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import pl.privozo.sympatia.notifications.model.FavoritePush
import pl.privozo.sympatia.notifications.model.MessagePush
import pl.privozo.sympatia.notifications.model.PushBingoCounters
import pl.privozo.sympatia.notifications.model.PushCancelCall
import pl.privozo.sympatia.notifications.model.PushCounters
import pl.privozo.sympatia.notifications.model.PushIncomingCall
import pl.privozo.sympatia.notifications.model.PushNewMatch
import pl.privozo.sympatia.notifications.model.PushNewProfileVisit
import pl.privozo.sympatia.notifications.model.PushOnlineStatus
import pl.privozo.sympatia.notifications.model.PushPhotoAcceptance
import pl.privozo.sympatia.notifications.model.PushProfilePictureApprove
import pl.privozo.sympatia.notifications.model.PushReadMessageUser
import pl.privozo.sympatia.notifications.model.PushType
import pl.privozo.sympatia.api.TokenManager_
import pl.privozo.sympatia.notifications.model.UploadFromUrlStatusUpdate
import pl.privozo.sympatia.transationpush.RecurringTransactionErrorPush
import pl.privozo.sympatia.transationpush.RecurringTransactionSuccessPush
import pl.privozo.sympatia.videocalls.notification.IncomingCallNotificationService
import pl.privozo.sympatia.videocalls.work.IncomingCallWorker

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single

class FirebaseNotificationService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val remoteMessageData = remoteMessage.data

        // Copies the map so that removing "data" below leaves remoteMessage.data untouched; the
        // type and title lookups further down still read the original map.
        val jsonMap = HashMap(remoteMessageData)

        // The "data" value is already JSON text, so it is taken out here; if it were left in, Gson
        // would serialize it as a quoted, escaped string instead of a nested object.
        val data = jsonMap.remove("data")

        var json = Injector.obtainBaseComponent().gson.toJson(jsonMap)
        if (data != null) {
            Log.v(this::class.java.simpleName, "json string before adjustment: $json")
            // Cuts the serialized map at its last closing brace and appends the raw data, for
            // example {"a":"1"} with data {"x":2} becomes {"a":"1","data":{"x":2}}. The data text
            // is inserted unchecked, so every later parse sees it exactly as received.
            json = "${json.substring(0, json.lastIndexOf('}'))},\"data\":$data}"
        }

        Log.v(this::class.java.simpleName, "json string: $json")

        Analytics.logMessage("Notification received: $json")

        // A new handler is made for every message; its gson, notificationBus and service are what
        // all the branches below use.
        val messageHandler = PushMessageHandler(this)

        // A missing "notificationType" key or a non-numeric value makes parseInt throw, and so
        // does any failure inside getType; all of these land in the catch below.
        val type: PushType.Type = try {
            PushType.getType(Integer.parseInt(remoteMessage.data["notificationType"]))
        } catch (ex: Exception) {
            val errorMsg = "Push notification without type: $json, push token:${FirebaseInstanceId.getInstance().token}"
            // Logged at once and also kept as the cause for the final log if the fallback fails
            // too.
            val typeException = Exception(errorMsg).apply { Analytics.logException(this) }
            try {
                // Fall back to a PushWoosh payload carried in the "u" field
                json = remoteMessage.data["u"]
                // The parse result is used only as a null check. A non-empty "u" payload that
                // parses becomes ERROR, which has no branch in the when below, so it ends in the
                // empty else.
                val pushWooshType = if (!TextUtils.isEmpty(json)) {
                    Objects.requireNonNull(messageHandler.gson.fromJson(json, PushType::class.java))
                    PushType.Type.ERROR
                } else {
                    null
                }
                // An empty "u" field or a failed parse throws here. Gson errors and the
                // NullPointerException from requireNonNull reach the same catch, which logs and
                // drops the push.
                if (pushWooshType == null || TextUtils.isEmpty(remoteMessage.data["u"])) {
                    throw Exception("Not able to process push a it's probably empty", ex)
                }
                pushWooshType
            } catch (ex1: Exception) {
                // The logged cause is the missing-type exception, not ex1.
                Analytics.logException(Exception("Not possible to process push as PushWoosh", typeException))
                return
            }
        }

        when (type) {
            PushType.Type.PAYMENT -> {
                // The stored token is marked as expiring now before the refresh observable below
                // is requested.
                TokenManager_.getInstance_(PushMessageHandler.companion.context).setExpireDateAsNow()
                FirebaseTracker.logEvent("purchase")
                FirebaseTracker.logEvent("purchase_done")
                // The latch lets this callback wait for the session refresh. Both the success path
                // and the error path count it down, and a second countDown once it reaches zero
                // has no effect.
                val countDownLatch = CountDownLatch(1)
                TokenManager_.getInstance_(PushMessageHandler.companion.context).getRefreshTokenObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        // An error reaches both this hook and the subscribe error callback below,
                        // so the latch is counted down in each place.
                        messageHandler.refreshSession()
                        countDownLatch.countDown()
                    }
                    .flatMap(SessionDataFetcher.instance)
                    .subscribe({
                        (messageHandler.notificationBus as NotificationBusImpl).sessionDataSubject.onNext(it)
                        countDownLatch.countDown()
                    }, {
                        messageHandler.refreshSession()
                        countDownLatch.countDown()
                    })

                try {
                    // Blocks the FCM callback thread for at most 2000 ms. On a timeout await just
                    // returns false, the method ends, and the refresh goes on in the background.
                    countDownLatch.await(2000, TimeUnit.MILLISECONDS)
                } catch (e: InterruptedException) {
                    // Stop waiting for the token refresh and carry on
                }
            }
            PushType.Type.FAVORITE -> {
                // A favourite push is posted as a PushTarget, added as a system notification
                // through the FAVORITE manager and shown in-app.
                val push = messageHandler.gson.fromJson(json, FavoritePush::class.java)
                EventBus.getDefault().post(PushTarget(push.user, push.sex, push.photoUrl))
                NotificationManagers.getNotificationManager(messageHandler.service.applicationContext, PushType.Type.FAVORITE)
                    .addNotification(push)
                ManagerFactory.getManager().showInAppNotification(push)
            }
            PushType.Type.SILENT_MESSAGE,
            PushType.Type.MISATRO_MESSAGE_SILENT,
            PushType.Type.MISATRO_ANSWER_SILENT,
            PushType.Type.GIF_MESSAGE_PUSH_SILENT,
            PushType.Type.STICKER_MESSAGE_PUSH_SILENT,
            PushType.Type.VIDEO_CALL_REQUEST_SILENT,
            PushType.Type.VIDEO_CALL_REQUEST_DENIED_SILENT
            -> {
                // Silent variants show no notification here. A push meant for another user is
                // dropped; otherwise it is emitted on messagePushSubject and its thc value is
                // posted in the third counter slot, with the other three slots null.
                val messagePush = messageHandler.parseMessagePush(json)
                if (!messageHandler.isForCurrentUser(messagePush, json)) {
                    return
                }
                (messageHandler.notificationBus as NotificationBusImpl).messagePushSubject.onNext(messagePush)
                EventBus.getDefault().post(FourIntegers(null, null,
                        messagePush.thc, null))
            }
            PushType.Type.ONLINE -> {
                val push = messageHandler.gson.fromJson(json, PushOnlineStatus::class.java)
                // Only the username and online flag go out, as a PushToggle.
                EventBus.getDefault().post(PushToggle(push.username, push.isOnline))
            }
            PushType.Type.PROFILE_PIC_ADDED -> {
                val push = messageHandler.gson.fromJson(json, PushProfilePictureApprove::class.java)
                // The session is refreshed before the success flag is posted, so the refresh is
                // already started when listeners react.
                messageHandler.refreshSession()
                EventBus.getDefault().post(PushOptions(push.isSuccess))
            }
            PushType.Type.REFRESH_SESSION -> {
                messageHandler.refreshSession()
            }
            PushType.Type.MAIN_PHOTO_ACCEPTED,
            PushType.Type.MAIN_PHOTO_REJECTED -> {
                // Accepted and rejected pushes share one model, but the notification manager is
                // chosen by the actual type.
                val push = messageHandler.gson.fromJson(json, PushPhotoAcceptance::class.java)
                NotificationManagers.getNotificationManager(messageHandler.service.applicationContext, type)
                    .addNotification(push)
                ManagerFactory.getManager().showInAppNotification(push)
                EventBus.getDefault().post(PromotionEventJ())
                // EventBus removes a sticky event only if it equals the one passed in, so this
                // clears a stored MainPhotoModerationEvent only when a new instance compares equal
                // to it.
                EventBus.getDefault().removeStickyEvent(MainPhotoModerationEvent())
            }
            PushType.Type.MAIN_PHOTO_ADD_REMINDER_2DAYS,
            PushType.Type.MAIN_PHOTO_ADD_REMINDER_8DAYS_NON_PREMIUM,
            PushType.Type.MAIN_PHOTO_ADD_REMINDER_8DAYS_PREMIUM ->{
                // The title is read from the original data map, not from the JSON; a missing title
                // becomes an empty string.
                val title = remoteMessageData["title"] ?: ""
                val pushTypeData = PushTypeData(type, title)
                NotificationManagers.getNotificationManager(messageHandler.service.applicationContext, type).addNotification(pushTypeData)
                ManagerFactory.getManager().showInAppNotification(pushTypeData)
            }
            PushType.Type.FREE_PREMIUM -> {
                val title = remoteMessageData["title"] ?: ""
                // The flag comes from a plain text search, so only the exact compact form
                // "sex":"m" counts; for example "sex": "m" with a space, or a different value,
                // gives false.
                val pushOption = PushOption(type, title, json.contains("\"sex\":\"m\""))
                NotificationManagers.getNotificationManager(messageHandler.service.applicationContext, type)
                    .addNotification(pushOption)
                ManagerFactory.getManager().showInAppNotification(pushOption)
            }
            PushType.Type.UPLOAD_PHOTO -> {
                val pushUploadStatus = messageHandler.gson.fromJson(json, UploadFromUrlStatusUpdate::class.java)
                // fromJson can return null, for example for empty input, so both the object and
                // its data are checked before posting.
                if (pushUploadStatus?.data != null) {
                    EventBus.getDefault().post(PushUploadStatus(pushUploadStatus.data))
                }
            }
            PushType.Type.INCOMING_CALL -> {
                // When this remote-config flag is false, incoming-call pushes are ignored
                // entirely.
                val enabledVideoCalls = RemoteConfigManager.getInstance().getBoolean("android_enabled_video_calls")
                if (enabledVideoCalls) {
                    val push = messageHandler.gson.fromJson(json, PushIncomingCall::class.java)
                    // On Android 12 and later the call is handed to an expedited WorkManager job.
                    // The push is passed through a static field on the worker rather than as work
                    // input data. If the expedited quota is used up, the job runs as ordinary
                    // work.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        IncomingCallWorker.push = push
                        WorkManager
                            .getInstance(PushMessageHandler.companion.context)
                            .enqueue(OneTimeWorkRequestBuilder<IncomingCallWorker>()
                                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                                .build())
                    } else {
                        // Before Android 12 a service is started directly, with the parsed push
                        // carried as an intent extra.
                        val startIntent = Intent(messageHandler.service, IncomingCallNotificationService::class.java)
                        startIntent.putExtra("push", push)
                        // From Android 8 a background start needs startForegroundService, and the
                        // started service must then call startForeground in time.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            messageHandler.service.startForegroundService(startIntent)
                        } else {
                            messageHandler.service.startService(startIntent)
                        }
                    }
                }
            }
            PushType.Type.VIDEO_CALL_END -> {
                // The worker's shared cancelled flag is set first, before the end-of-call message
                // is published or handled.
                IncomingCallWorker.cancelled = true
                val push = messageHandler.parseMessagePush(json)
                // The published copy carries -99 instead of the received notification type.
                push.notificationType = -99
                (messageHandler.notificationBus as NotificationBusImpl).messagePushSubject.onNext(push)
                // The full handling of the original JSON runs 250 ms later on the io scheduler,
                // after the subject has already emitted the end-of-call push. The subscription is
                // not kept.
                Single
                    .timer(250L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe(HandlePushAction(messageHandler, json))
            }
            PushType.Type.MESSAGE,
            PushType.Type.MISATRO_MESSAGE,
            PushType.Type.MISATRO_ANSWER,
            PushType.Type.GIF_MESSAGE_PUSH,
            PushType.Type.STICKER_MESSAGE_PUSH,
            PushType.Type.VIDEO_CALL_REQUEST,
            PushType.Type.VIDEO_CALL_REQUEST_ACCEPTED_SILENT_NONSILENT,
            PushType.Type.VIDEO_CALL_REQUEST_DENIED -> {
                // All user-visible message and call-request types go through the shared handler on
                // this thread.
                messageHandler.handlePush(json)
            }
            PushType.Type.CALL_CANCELED -> {
                val pushCancel = messageHandler.gson.fromJson(json, PushCancelCall::class.java)
                // The same JSON is parsed again as a MessagePush, and that object is what gets
                // emitted.
                val messagePush = messageHandler.gson.fromJson(json, MessagePush::class.java)
                (messageHandler.notificationBus as NotificationBusImpl).messagePushSubject.onNext(messagePush)
            }
            PushType.Type.RECURRING_TRANSACTION_SUCCESS -> {
                val push = messageHandler.gson.fromJson(json, RecurringTransactionSuccessPush::class.java)
                // Posted as sticky on the shared holder, so a subscriber that registers later
                // still receives the latest result.
                SharedInstanceHolderD.getInstance().postSticky(push)
            }
            PushType.Type.RECURRING_TRANSACTION_ERROR -> {
                val push = messageHandler.gson.fromJson(json, RecurringTransactionErrorPush::class.java)
                // Same sticky posting as the success case, with the error model.
                SharedInstanceHolderD.getInstance().postSticky(push)
            }
            PushType.Type.BINGO_COUNTERS -> {
                val push = messageHandler.gson.fromJson(json, PushBingoCounters::class.java)
                // The total count goes in the fourth counter slot; the match and hotme counts are
                // posted as separate payload events.
                EventBus.getDefault().post(FourIntegers(null, null, null,
                    push.counters.all))
                EventBus.getDefault().post(IntPayloadC(push.counters.match))
                EventBus.getDefault().post(IntPayloadB(push.counters.hotme))
            }
            PushType.Type.BINGO_MATCH -> {
                // A match push is added as a system notification through the BINGO_MATCH manager
                // and shown in-app.
                val push = messageHandler.gson.fromJson(json, PushNewMatch::class.java)
                NotificationManagers.getNotificationManager(messageHandler.service.applicationContext, PushType.Type.BINGO_MATCH)
                    .addNotification(push)
                ManagerFactory.getManager().showInAppNotification(push)
            }
            PushType.Type.NEW_PROFILE_VISIT,
            PushType.Type.NEW_PROFILE_VISIT_NON_PREMIUM -> {
                val push = messageHandler.gson.fromJson(json, PushNewProfileVisit::class.java)
                // Both visit types use the NEW_PROFILE_VISIT manager, so they share one
                // notification channel; the visited-me widgets are refreshed afterwards.
                NotificationManagers.getNotificationManager(messageHandler.service.applicationContext, PushType.Type.NEW_PROFILE_VISIT)
                    .addNotification(push)
                ManagerFactory.getManager().showInAppNotification(push)
                VisitedMeWidgetUpdater.create().updateVisitedMeWidgets(messageHandler.service, null)
            }
            PushType.Type.COUNTERS -> {
                // Visits, favourites and messages fill the first three counter slots and the
                // fourth stays null. The widgets are refreshed only when a visit count is present.
                val push = messageHandler.gson.fromJson(json, PushCounters::class.java)
                if (push != null) {
                    EventBus.getDefault().post(FourIntegers(push.counterVisits,
                        push.counterFavorites, push.counterMessage, null))
                    if (push.counterVisits != null) {
                        VisitedMeWidgetUpdater.create().updateVisitedMeWidgets(messageHandler.service, null)
                    }
                }
            }
            PushType.Type.READ -> {
                // The username goes to textSubject only when it is non-null, but the sticky
                // PushMessage is posted even with a null name.
                val readUser = messageHandler.gson.fromJson(json, PushReadMessageUser::class.java)
                readUser.userName?.let {
                    (messageHandler.notificationBus as NotificationBusImpl).textSubject.onNext(it)
                }
                EventBus.getDefault().postSticky(PushMessage(readUser.userName))
            }
            else -> {}
        }
    }

    /**
     * The new token is stored first, and then subscribeToPush is called; both calls go through the
     * same repository taken from the app component.
     */
    override fun onNewToken(token: String) {
        ((AppComponentHolder.getAppComponent() as AppComponentImpl).pushTokenManager as PushTokenRepository).setPushToken(token)
        ((AppComponentHolder.getAppComponent() as AppComponentImpl).pushTokenManager as PushTokenRepository).subscribeToPush()
    }
}
