/*
 * Turns incoming push payloads into in-app banner data and reacts to the EventBus events that a
 * tapped banner or button raises. showInAppNotification maps each supported payload type onto a
 * PushNotificationData. Unless that item's pushType is blocked, it appends the item to
 * pendingNotifications and notifies threads waiting on that list's monitor. The subscriber methods
 * open the matching screen through showNotification, which needs a live activity in activityRef
 * and a host that is an ActivityIntentProvider. Each subscriber then logs an analytics event under
 * the UX_Push category.
 */
package app.notifications.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import app.push.payload.fields.PushValue;
import app.push.StringResources;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.LinkedList;

import app.analytics.Analytics;
import app.melretro.AddPhotoTransformation;
import app.di.CoreComponentImpl;
import app.di.Injector;
import app.push.ActivityIntentProvider;
import app.push.IntentProvider;
import app.push.NotificationButtons;
import app.push.NotificationUtils;
import app.push.PushActivity;
import app.push.model.PushNotificationData;
import app.push.model.PushOption;
import app.push.model.PushTypeData;
import app.userstatus.CachedUserStatusManager;
import app.util.EmoticonConverter;
import pl.privozo.sympatia.api.model.UserBaseInfo;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.base.BaseAbstractActivity;
import pl.privozo.sympatia.main.menu.MenuPosition;
import pl.privozo.sympatia.notifications.events.inapp.AbstractInAppEvent;
import pl.privozo.sympatia.notifications.events.inapp.SendWinkEvent;
import pl.privozo.sympatia.notifications.events.inapp.ShowConversationListEvent;
import pl.privozo.sympatia.notifications.events.inapp.ShowEditPhotoEvent;
import pl.privozo.sympatia.notifications.events.inapp.ShowWelteLixEvent;
import pl.privozo.sympatia.notifications.events.inapp.ShowPlayBingoEvent;
import pl.privozo.sympatia.notifications.events.inapp.ShowUserConversationEvent;
import pl.privozo.sympatia.notifications.events.inapp.ShowUserProfileEvent;
import pl.privozo.sympatia.notifications.events.inapp.ShowVisitedYouEvent;
import pl.privozo.sympatia.notifications.model.FavoritePush;
import pl.privozo.sympatia.notifications.model.MessagePush;
import pl.privozo.sympatia.notifications.model.PushNewMatch;
import pl.privozo.sympatia.notifications.model.PushNewProfileVisit;
import pl.privozo.sympatia.notifications.model.PushNotification;
import pl.privozo.sympatia.notifications.model.PushNotificationBuilder;
import pl.privozo.sympatia.notifications.model.PushPhotoAcceptance;
import pl.privozo.sympatia.notifications.model.PushType;
import pl.privozo.sympatia.notifications.services.SendWinkIntentService;
import pl.privozo.sympatia.userstatus.UserStatusManager;

public class PushNotificationHandler {

    public static PushNotificationHandler instance;

    public boolean stopped = false;

    /**
     * A weak reference, so holding the handler never keeps the activity alive; while it is unset
     * or its activity has been collected, no screen can be opened.
     */
    public WeakReference<PushActivity> activityRef;

    /**
     * showNotification casts this to ActivityIntentProvider, so a host of any other IntentProvider
     * type throws ClassCastException there.
     */
    public IntentProvider host;

    /**
     * When false, showInAppNotification drops every payload before mapping it.
     */
    public boolean inAppEnabled = true;
    public boolean displaying;

    public PushUserFilter sender;

    /**
     * Shared between threads. Guard each access with this list's own monitor, as the enqueue step
     * in showInAppNotification does, because LinkedList is not synchronized.
     */
    public LinkedList<PushNotificationData> pendingNotifications = new LinkedList<PushNotificationData>();

    public Runnable pollTask = new NotificationRunnable(this);

    /**
     * Consulted once per item when it is enqueued, so adding a type here does not remove banners
     * that are already queued.
     */
    public HashSet<PushType.Type> blockedTypes = new HashSet<PushType.Type>();

    public Thread thread;

    public PushNotificationHandler(@NonNull IntentProvider host) {
        this.host = host;
    }

    /**
     * Does nothing unless an activity is attached and still alive. The host builds the intent, and
     * NEW_TASK with CLEAR_TOP lets a running instance of the target screen be reused, with the
     * activities above it closed.
     */
    public final void showNotification(PushNotification pushNotification) {
        if (activityRef != null && activityRef.get() != null) {
            BaseAbstractActivity activity = (BaseAbstractActivity) activityRef.get();
            activity.startActivity(((ActivityIntentProvider) host).getInstance(activity, pushNotification,
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, 0, false));
        }
    }

    /**
     * Both parts are required; if the action or the label is null, nothing is logged.
     */
    public final void logGaEvent(String action, String label) {
        if ((action != null) && (label != null)) {
            Analytics.logGoogleAnalyticsEvent("UX_Push", action, label, null);
        }
    }

    /**
     * The label is the value plus "_DismissNotification", so a value of Message gives
     * Message_DismissNotification. It is sent in the action slot, with InAppNotifications as the
     * label.
     */
    @org.greenrobot.eventbus.Subscribe
    public void sendDismissGa(@NonNull PushValue pushValue) {
        if (pushValue.value != null) {
            String label = pushValue.value + "_" + "DismissNotification";
            Analytics.logGoogleAnalyticsEvent("UX_Push", label, "InAppNotifications", null);
        }
    }

    /**
     * The event carries no context, so the injector's context starts SendWinkIntentService with
     * the username as an extra. The analytics event is logged after the service start is
     * requested.
     */
    @org.greenrobot.eventbus.Subscribe
    public void sendWink(@NonNull SendWinkEvent sendWinkEvent) {
        Context context = Injector.obtainBaseComponent().getContext();
        Intent sendWinkIntent = new Intent(context, SendWinkIntentService.class).putExtra("username",
                sendWinkEvent.getUsername());

        context = Injector.obtainBaseComponent().getContext();
        context.startService(sendWinkIntent);
        logGaEvent(sendWinkEvent.getGaAction(), sendWinkEvent.getGaLabel());
    }

    /**
     * Analytics is logged even when no activity is attached, so a tap counts whether or not the
     * conversation list opens.
     */
    @org.greenrobot.eventbus.Subscribe
    public void showConversationList(@NonNull ShowConversationListEvent showConversationListEvent) {
        if (activityRef != null && activityRef.get() != null) {
            showNotification(new PushNotificationBuilder.ShowConversationListPushNotification());
        }
        logGaEvent(showConversationListEvent.getGaAction(), showConversationListEvent.getGaLabel());
    }

    /**
     * Opens photo editing in the same way as the other screen handlers, and logs the event's
     * analytics afterwards.
     */
    @org.greenrobot.eventbus.Subscribe
    public void showEditPhotos(ShowEditPhotoEvent event) {
        if (activityRef != null && activityRef.get() != null) {
            showNotification(new PushNotificationBuilder.EditPhotoPushNotification());
        }
        logGaEvent(event.getGaAction(), event.getGaLabel());
    }

    /**
     * The instanceof checks are separate ifs, not else-ifs. A value matching several payload types
     * passes through each matching branch, and later branches overwrite fields set by earlier
     * ones.
     */
    public void showInAppNotification(@NonNull Object value) {
        if (inAppEnabled && value != null) {
            String key = "";
            // Only a UserBaseInfo value supplies a group key from its username; any other value
            // keeps the initial key.
            if (value instanceof UserBaseInfo) {
                key = ((UserBaseInfo) value).getUsername();
            }
            PushNotificationData data = new PushNotificationData();
            data.groupKey = key;

            Context context = Injector.obtainBaseComponent().getContext();
            String nowString = context.getString(StringResources.conversation_now);
            // A ready-made PushNotificationData replaces the fresh object and is queued unchanged,
            // so the group key set above does not reach it.
            if (value instanceof PushNotificationData) {
                data = (PushNotificationData) value;
            } else {
                if (value instanceof MessagePush) {
                    MessagePush msgNotification = (MessagePush) value;
                    // emoji-java first turns named emoji aliases in the message into Unicode
                    // characters, then the result goes through EmoticonConverter.toUnicode.
                    String messageBody = EmoticonConverter.toUnicode(com.vdurmont.emoji.EmojiParser.parseToUnicode(msgNotification.getMessage()));
                    data.title = msgNotification.getUsername();
                    // In each branch that sets them, tag holds the banner's body text and
                    // channelId holds the image location.
                    data.tag = messageBody;
                    data.channelId = msgNotification.getData().getPhotoPath();
                    data.contentIntent = new ShowUserConversationEvent(msgNotification.getUsername(), "Message_Body_ShowConversation", "InAppNotifications");
                    data.pushType = PushType.getType(msgNotification.getNotificationType());
                    data.sender = "Message";
                    data.category = "inapp msg";
                    NotificationButtons.addButtons(data, msgNotification.getUsername(), msgNotification, MenuPosition.MESSAGES, "Message");

                    // Type 37 messages leave here after the data is fully built, so they never
                    // reach the queue.
                    if (msgNotification.getNotificationType() == 37) {
                        return;
                    }
                }

                if (value instanceof FavoritePush) {
                    FavoritePush favNotification = (FavoritePush) value;
                    context = Injector.obtainBaseComponent().getContext();
                    // Favourite banners use a fixed title, and NotificationUtils builds the body
                    // text from the username, the sex and the FAVORITE type.
                    data.title = context.getResources().getString(StringResources.push_new_person_interested);
                    data.tag = NotificationUtils.notificationTextBuilder(context, favNotification.getUsername(), favNotification.getSex(), PushType.Type.FAVORITE);
                    data.channelId = favNotification.getPhotoUrl();
                    data.contentIntent = new ShowUserProfileEvent(favNotification.getUsername(),
                            "Favourite_Body_ShowProfile", "InAppNotifications",
                            MenuPosition.FAVORITES, "inapp fav");
                    data.pushType = PushType.getType(favNotification.getNotificationType());
                    data.sender = "Favourite";
                    data.category = "inapp fav";
                    NotificationButtons.addButtons(data, favNotification.getUsername(), favNotification, MenuPosition.FAVORITES, "Favourite");
                }

                if (value instanceof PushNewMatch) {
                    PushNewMatch pushNewMatch = (PushNewMatch) value;
                    context = Injector.obtainBaseComponent().getContext();
                    data.title = context.getString(StringResources.push_bingo_title_single_user);
                    // The matched user's name fills the placeholder of the single-user bingo
                    // content string.
                    data.tag = context.getString(StringResources.push_bingo_content_one, pushNewMatch.getUsername());
                    data.channelId = pushNewMatch.getUser().getPhotoPath();
                    data.contentIntent = new ShowUserProfileEvent(pushNewMatch.getUsername(), "Bingo_Body_ShowProfile", "InAppNotifications",
                            MenuPosition.BINGO, "inapp bingo");
                    data.pushType = PushType.getType(pushNewMatch.getNotificationType());
                    data.sender = "Bingo";
                    data.category = "inapp bingo";
                    NotificationButtons.addButtons(data, pushNewMatch.getUsername(), pushNewMatch, MenuPosition.BINGO, "Bingo");
                }

                if (value instanceof PushNewProfileVisit) {
                    PushNewProfileVisit pushNewProfileVisit = (PushNewProfileVisit) value;
                    context = Injector.obtainBaseComponent().getContext();
                    // One isPremium() check selects the tap event, the body, the title and the
                    // buttons, so a premium user and a non-premium user get different visit
                    // banners.
                    UserStatusManager userStatusManager = CachedUserStatusManager.getInstance_(context);

                    AbstractInAppEvent inAppEvent;
                    // A premium tap opens the visitor's profile; otherwise the event opens the
                    // visited-you list and carries no username.
                    if (userStatusManager.isPremium()) {
                        inAppEvent = new ShowUserProfileEvent(pushNewProfileVisit.getUsername(), "Visit_Body_ShowProfile", "InAppNotifications",
                                MenuPosition.VISITS, "inapp visit");
                    } else {
                        inAppEvent = new ShowVisitedYouEvent("", "Visit_Body_ShowVisitedYouList", "InAppNotifications");
                    }

                    // For a premium user, a sex of "m" in any case picks the male text and any
                    // other value picks the female text, with the username inserted. Non-premium
                    // users get a generic body that names nobody.
                    String body = userStatusManager.isPremium()
                            ? context.getString(pushNewProfileVisit.getSex().equalsIgnoreCase("m")
                            ? StringResources.push_profile_looking_on_profile_male
                            : StringResources.push_profile_looking_on_profile_female, pushNewProfileVisit.getUsername())
                            : context.getString(StringResources.notification_visit_new_body_np);

                    data.title = context.getString(userStatusManager.isPremium() ? StringResources.push_profile_visit_title_single : StringResources.notification_visit_new_title_np);
                    data.tag = body;
                    data.channelId = pushNewProfileVisit.getUser().getPhotoPath();
                    data.contentIntent = inAppEvent;
                    data.pushType = PushType.getType(pushNewProfileVisit.getNotificationType());
                    data.sender = "Visit";
                    data.category = "inapp visit";
                    // Action buttons name the visitor, so they are added only for a premium user.
                    if (userStatusManager.isPremium()) {
                        NotificationButtons.addButtons(data, pushNewProfileVisit.getUsername(), pushNewProfileVisit, MenuPosition.VISITS, "Visit");
                    }

                    // no photo in the push payload, fetch it from the user's profile
                    if (TextUtils.isEmpty(pushNewProfileVisit.getUser().getPhotoPath())) {
                        // execute() runs the profile request synchronously on the calling thread.
                        // Any failure, including a null body, is only logged, and channelId keeps
                        // the payload's empty path.
                        try {
                            CoreComponentImpl component = (CoreComponentImpl) Injector.obtainBaseComponent();
                            data.channelId = ((Responses.GetUserProfileResponse) component.getReactiveRequestFactory()
                                    .getUserProfileNonReactive(pushNewProfileVisit.getUsername()).execute().body())
                                    .getData().getPhotoPath();
                        } catch (Exception e) {
                            Log.d("InAppNotificationFactory", "", e);
                        }
                    }
                }

                if (value instanceof PushPhotoAcceptance) {
                    PushPhotoAcceptance pushPhotoAcceptance = (PushPhotoAcceptance) value;

                }

                // For add-photo prompts, the title depends on the payload's type and the image is
                // the default avatar with AddPhotoTransformation applied. A tap raises the
                // edit-photo event. This branch leaves pushType unset.
                if (value instanceof PushTypeData) {
                    PushTypeData pushNotification = (PushTypeData) value;
                    data.title = NotificationUtils.getAddPhotoTitle(pushNotification.type);
                    data.tag = pushNotification.value;
                    data.contentIntent = new ShowEditPhotoEvent("Body_ShowEditPhotos", "InAppNotifications");
                    data.channelId = NotificationUtils.getDefaultAvatarUri();
                    data.image = new AddPhotoTransformation(true);
                }

                // The enabled flag chooses between the two free-premium titles. The payload text
                // becomes the body. showWhen is switched off, and a tap raises a WelteLix event
                // built with null arguments.
                if (value instanceof PushOption) {
                    PushOption pushNotification = (PushOption) value;

                    context = Injector.obtainBaseComponent().getContext();
                    String body = pushNotification.text;
                    String title = context.getString(pushNotification.enabled ? StringResources.push_free_premium_title_male
                            : StringResources.push_free_premium_title_female);
                    data.title = title;
                    data.tag = body;
                    data.showWhen = false;
                    data.contentIntent = new ShowWelteLixEvent(null, null);
                }
            }

            if (null != data) {
                if (!blockedTypes.contains(data.pushType)) {
                    // The add and notifyAll must happen while holding the list's monitor. Without
                    // that, notifyAll throws IllegalMonitorStateException and a waiting thread
                    // could miss the new item.
                    synchronized (pendingNotifications) {
                        pendingNotifications.add(data);
                        pendingNotifications.notifyAll();
                    }
                }
            }
        }
    }

    /**
     * Opens the WelteLix screen when an activity is attached, and logs the event's analytics
     * either way.
     */
    @org.greenrobot.eventbus.Subscribe
    public void showWelteLix(ShowWelteLixEvent event) {
        if (activityRef != null && activityRef.get() != null) {
            showNotification(new PushNotificationBuilder.WelteLixPushNotification());
        }
        logGaEvent(event.getGaAction(), event.getGaLabel());
    }

    /**
     * Opens the bingo game screen when an activity is attached, and logs the event's analytics
     * either way.
     */
    @org.greenrobot.eventbus.Subscribe
    public void showPlayBingo(ShowPlayBingoEvent event) {
        if (activityRef != null && activityRef.get() != null) {
            showNotification(new PushNotificationBuilder.PlayBingoPushNotification());
        }
        logGaEvent(event.getGaAction(), event.getGaLabel());
    }

    @org.greenrobot.eventbus.Subscribe
    public void showUserConversation(@NonNull ShowUserConversationEvent showUserConversationEvent) {
        if (activityRef != null && activityRef.get() != null) {
            String username = showUserConversationEvent.getUsername();
            // The second constructor argument is false. The next line marks the notification as
            // coming from an in-app banner before the screen is started.
            PushNotificationBuilder.ShowConversationPushNotification notification = new PushNotificationBuilder.ShowConversationPushNotification(username, false);
            notification.setFromInAppNotification(true);
            showNotification(notification);
        }
        logGaEvent(showUserConversationEvent.getGaAction(), showUserConversationEvent.getGaLabel());
    }

    @org.greenrobot.eventbus.Subscribe
    public void showUserProfile(@NonNull ShowUserProfileEvent showUserProfileEvent) {
        if (activityRef != null && activityRef.get() != null) {
            String username = showUserProfileEvent.getUsername();
            MenuPosition menuPosition = showUserProfileEvent.getPrecedingPosition();
            String gaSource = showUserProfileEvent.getGaSource();
            // The event's preceding menu position and analytics source are passed on to the
            // profile notification through its chained setters.
            showNotification(new PushNotificationBuilder.ShowUserProfilePushNotification(username).setPrecedingMenuPosition(menuPosition).setGaSource(gaSource));
        }
        logGaEvent(showUserProfileEvent.getGaAction(), showUserProfileEvent.getGaLabel());
    }

    @org.greenrobot.eventbus.Subscribe
    public void showVisits(ShowVisitedYouEvent event) {
        // Opens the visited-you list, the target that non-premium visit banners use, and logs the
        // event's analytics whether or not an activity is attached.
        if (activityRef != null && activityRef.get() != null) {
            showNotification(new PushNotificationBuilder.ShowVisitedYouPushNotification());
        }
        logGaEvent(event.getGaAction(), event.getGaLabel());
    }
}
