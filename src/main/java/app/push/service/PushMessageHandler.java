/*
 * Turns an incoming message push, given as JSON, into in-app effects for the signed-in user.
 * handlePush first calls parseMessagePush, which rewrites the message text for several
 * notification type codes using localized, gender-dependent strings. It then calls
 * isForCurrentUser to check that the push is addressed to the stored user name. Only a matching
 * push is emitted on the notification bus, added to the message notification manager, shown in-app
 * and posted as an event. Gson, the context, the user status manager and the request factory all
 * come from the shared injector component. refreshSession blocks its caller on a latch while
 * session data is requested.
 */
package app.push.service;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import app.analytics.Analytics;
import app.di.CoreComponentImpl;
import app.di.CoreComponent;
import app.di.Injector;
import app.events.values.FourIntegers;
import app.push.NotificationBus;
import app.push.NotificationBusImpl;
import app.push.NotificationBusProvider;
import app.notifications.push.ManagerFactory;
import app.notifications.push.NotificationManagers;
import app.userstatus.CachedUserStatusManager;

import com.google.gson.Gson;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import org.greenrobot.eventbus.EventBus;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.TokenManager_;
import pl.privozo.sympatia.notifications.model.MessagePush;
import pl.privozo.sympatia.notifications.model.MessagePushContent;
import pl.privozo.sympatia.notifications.model.PushType;
import pl.privozo.sympatia.userstatus.UserStatusManager;


import unnamed.ResultConsumer;
import unnamed.SessionDataConsumer;

public final class PushMessageHandler {

    /**
     * Shared companion that gives static-style access to the application context.
     */
    public static final Companion companion = new Companion(null);

    /**
     * The hosting service, used as the Context for strings, preferences and the package name.
     */
    public final Service service;

    public PushMessageHandler(Service service) {
        // Throws on a null service, so the rest of the class can use the field without checks.
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Looks up the application context from the injector's base component on every call. The
         * cast assumes the component is the implementation class.
         */
        public final Context getContext() {
            CoreComponent coreComponent = Injector.obtainBaseComponent();
            Intrinsics.checkNotNullExpressionValue(coreComponent, "BaseInjector.obtainBaseComponent()");
            return ((CoreComponentImpl) coreComponent).getContext();
        }
    }

    /**
     * Parsing happens before the user check, so a malformed payload throws out of this method. An
     * empty string makes fromJson return null, which the non-null check in parseMessagePush then
     * rejects.
     */
    public final void handlePush(String pushJson) {
        MessagePush networkPush = parseMessagePush(pushJson);
        if (isForCurrentUser(networkPush, pushJson)) {
            // Failures while emitting or displaying are logged and swallowed, so the event below
            // is still posted.
            try {
                ((NotificationBusImpl) getNotificationBus()).emitMessagePush(networkPush);
                // Adds the push to the message-type notification manager, which is obtained with
                // the application context.
                NotificationManagers.getNotificationManager(this.service.getApplicationContext(), PushType.Type.MESSAGE).addNotification(networkPush);
                this.service.getApplicationContext();
                ManagerFactory.getManager().showInAppNotification(networkPush);
            } catch (Exception e) {
                Analytics.logException(new Exception("Exception during message push", e));
                Log.e(PushMessageHandler.class.getSimpleName(), "", e);
            }
            // Posted for every push addressed to the current user, even if displaying it failed.
            // Only the third of the four slots is filled, with the push's thc value.
            EventBus.getDefault().post(new FourIntegers(null, null, networkPush.getThc(), null));
        }
    }

    /**
     * Returns the parsed push with data.message set to the top-level message, with escaped slashes
     * restored. Several type codes then replace that text with a localized string. Each type code
     * matches at most one block, and unlisted types keep the unescaped text. Example: for type 38
     * from user ana, the message becomes the video_notification_accept string formatted with ana.
     */
    public final MessagePush parseMessagePush(String pushJson) {
        MessagePush networkPush = (MessagePush) getGson().fromJson(pushJson, MessagePush.class);
        Intrinsics.checkNotNullExpressionValue(networkPush, "gson.fromJson<MessagePus… MessagePush::class.java)");
        // The raw message may be null, in which case data.message is set to null below.
        String replacedMessage = networkPush.getMessage();
        if (replacedMessage != null) {
            // Unescape "\/" sequences in the message text
            replacedMessage = new Regex("\\\\/").replace(replacedMessage, "/");
        }
        // The data object must be present; a push without it fails the non-null check.
        MessagePushContent pushData = networkPush.getData();
        Intrinsics.checkNotNullExpressionValue(pushData, "push.data");
        // Example: a top-level message a\/b becomes the data message a/b.
        pushData.setMessage(replacedMessage);
        Context appContext = this.service;
        // Type 1: if the text contains either video-site link substring, ignoring case, it is
        // replaced by a prefixed notice chosen by the current user's isMale flag. Any other text
        // is kept.
        if (networkPush.getNotificationType() == 1) {
            String lowerCase = networkPush.getData().getMessage();
            // A null message is treated as empty, so it never matches a link.
            if (lowerCase == null) {
                lowerCase = "";
            }
            lowerCase = lowerCase.toLowerCase();
            if (lowerCase.contains("youtube.com/") || lowerCase.contains("vimeo.com/")) {
                networkPush.getData().setMessage("\ud83c\udf9e\ufe0f " + (((CoreComponentImpl) Injector.obtainBaseComponent()).getUserStatusManager().isMale() ? appContext.getString(R.string.video_message_received_male) : appContext.getString(R.string.video_message_received_female)));
            }
        }
        // Types 24 and 26 always overwrite the text. The empty default is replaced in each of the
        // two branches below.
        if (networkPush.getNotificationType() == 24 || networkPush.getNotificationType() == 26) {
            boolean isMale = ((CoreComponentImpl) Injector.obtainBaseComponent()).getUserStatusManager().isMale();
            String message = "";
            if (networkPush.getNotificationType() == 24) {
                message = appContext.getString(isMale ? R.string.received_indiscrete_question_push_male : R.string.received_indiscrete_question_push_female);
            }
            if (networkPush.getNotificationType() == 26) {
                // Four variants. The current user's isMale flag picks the outer pair, and the
                // sender's sex field equal to k, ignoring case, picks the inner one. The sender's
                // username fills the format argument. Example: a male user and sex K give
                // received_indiscrete_answer_push_f_m.
                message = appContext.getString(isMale ? "k".equalsIgnoreCase(networkPush.getSex()) ? R.string.received_indiscrete_answer_push_f_m : R.string.received_indiscrete_answer_push_m_m : "k".equalsIgnoreCase(networkPush.getSex()) ? R.string.received_indiscrete_answer_push_f_f : R.string.received_indiscrete_answer_push_m_f, networkPush.getUsername());
            }
            networkPush.getData().setMessage(message);
        }
        // Type 28 puts a fixed prefix before the gender-specific text; type 30 below has no
        // prefix.
        if (networkPush.getNotificationType() == 28) {
            String message = ((CoreComponentImpl) Injector.obtainBaseComponent()).getUserStatusManager().isMale() ? appContext.getString(R.string.you_received_gif_male) : appContext.getString(R.string.you_received_gif_female);
            networkPush.getData().setMessage("📷 " + message);
        }
        if (networkPush.getNotificationType() == 30) {
            String message = ((CoreComponentImpl) Injector.obtainBaseComponent()).getUserStatusManager().isMale() ? appContext.getString(R.string.you_received_sticker_male) : appContext.getString(R.string.you_received_sticker_female);
            networkPush.getData().setMessage(message);
        }
        // Types 38 and 41 format the sender's username into the accept and decline texts.
        if (networkPush.getNotificationType() == 38) {
            networkPush.getData().setMessage(appContext.getString(R.string.video_notification_accept, networkPush.getUsername()));
        }
        if (networkPush.getNotificationType() == 41) {
            networkPush.getData().setMessage(appContext.getString(R.string.video_notification_decline, networkPush.getUsername()));
        }
        if (networkPush.getNotificationType() == 35) {
            String message = ((CoreComponentImpl) Injector.obtainBaseComponent()).getUserStatusManager().isMale() ? appContext.getString(R.string.video_received_video_request_male) : appContext.getString(R.string.video_received_video_request_female);
            networkPush.getData().setMessage(message);
        }
        return networkPush;
    }

    /**
     * Fetches the shared Gson from the base component on every call and fails fast if it is null.
     */
    public final Gson getGson() {
        CoreComponent coreComponent = Injector.obtainBaseComponent();
        Intrinsics.checkNotNullExpressionValue(coreComponent, "BaseInjector.obtainBaseComponent()");
        Gson gson = ((CoreComponentImpl) coreComponent).getGson();
        Intrinsics.checkNotNullExpressionValue(gson, "BaseInjector.obtainBaseComponent().gson");
        return gson;
    }

    /**
     * Returns the process-wide bus; handlePush casts it to the implementation to emit pushes.
     */
    public final NotificationBus getNotificationBus() {
        NotificationBus notificationBusInstance = NotificationBusProvider.getNotificationBusInstance();
        Intrinsics.checkNotNullExpressionValue(notificationBusInstance, "NotificationsBusFactory.…NotificationBusInstance()");
        return notificationBusInstance;
    }

    /**
     * Returns true only when the push's toUsername equals the current user name. The name comes
     * from the cached user status manager. If that throws or yields an empty name, the name is
     * read from the user-status preferences file instead. A missing file or missing key returns
     * false with a logged exception. A mismatch is logged with device, user and payload keys
     * attached.
     */
    public final boolean isForCurrentUser(MessagePush pushData, String pushJson) {
        String username;
        UserStatusManager userStatusManager = CachedUserStatusManager.getInstance_(companion.getContext());
        try {
            username = userStatusManager.getUserName();
        } catch (Exception e) {
            Analytics.logException(e);
            // The exception is reported, then treated like an empty name, so the preferences
            // fallback below runs.
            username = null;
        }
        if (TextUtils.isEmpty(username)) {
            // Fall back to reading the user name directly from the stored preferences file
            String format = String.format("/data/data/%s/shared_prefs/UserStatusPreferences.xml", Arrays.copyOf(new Object[]{this.service.getPackageName()}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            // The file is checked first, so a missing file is reported as its own case rather than
            // as a missing key.
            if (new File(format).exists()) {
                SharedPreferences preferences = this.service.getSharedPreferences("UserStatusPreferences", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(preferences, "service.getSharedPrefere…s\", Context.MODE_PRIVATE)");
                username = preferences.getString("userName", null);
                // When the key is absent, each stored key name is logged for diagnosis and the
                // check fails.
                if (username == null) {
                    Map<String, ?> entries = preferences.getAll();
                    Intrinsics.checkNotNullExpressionValue(entries, "preferences.all");
                    for (Map.Entry<String, ?> entry : entries.entrySet()) {
                        String key = entry.getKey();
                        Analytics.logMessage("user status entries: " + key + ' ' + key);
                    }
                    Analytics.logException(new RuntimeException("Failed to read user name from existing UserStatus preferences"));
                    return false;
                }
            } else {
                Analytics.logException(new RuntimeException("UserStatus preference does not exists..."));
                return false;
            }
        }
        // At this point username is non-null on every path, so a push with a null toUsername never
        // matches.
        if (Intrinsics.areEqual(pushData.getToUsername(), username)) {
            Log.v(PushMessageHandler.class.getSimpleName(), "Correct username for push");
            return true;
        }
        // These keys are set before the exception is logged, so the mismatch report carries them.
        Analytics.setCustomKey("android_hwid", Settings.Secure.getString(this.service.getApplicationContext().getContentResolver(), "android_id"));
        Analytics.setCustomKey("username", username);
        Analytics.setCustomKey("notification", pushJson);
        Analytics.logException(new IllegalArgumentException("Wrong user for notification"));
        Log.v(PushMessageHandler.class.getSimpleName(), "Incorrect username for push");
        return false;
    }

    /**
     * Requests session data and blocks the calling thread until the one-count latch is released.
     * An interrupt ends the wait early and is not rethrown.
     */
    public final void refreshSession() {
        // The token is marked as expired before subscribing, ahead of the session request below.
        TokenManager_.getInstance_(companion.getContext()).setExpireDateAsNow();
        CountDownLatch latch = new CountDownLatch(1);
        companion.getClass();
        ReactiveRequestFactory reactiveRequestFactory = ((CoreComponentImpl) Injector.obtainBaseComponent()).getReactiveRequestFactory();
        Intrinsics.checkNotNullExpressionValue(reactiveRequestFactory, "BaseInjector.obtainBaseC…tReactiveRequestFactory()");
        // Both the success consumer and the error consumer receive the latch that the await below
        // waits on.
        reactiveRequestFactory.getSessionData().subscribe(new SessionDataConsumer(1, this, latch), new ResultConsumer(0, latch));
        // Block until the session request has finished
        try {
            latch.await();
        } catch (InterruptedException unused) {
        }
    }

}
