/*
 * Assembles an Android notification from public fields that a caller fills in before calling
 * build(). build() checks the required fields and attaches a delete broadcast and an optional body
 * intent. It then chooses the large icon, sound, vibration and lights, and adds the reply button,
 * the caller's actions and the wink, profile and bingo buttons that actionCategory enables. Last
 * it sets group, style, time and channel. The action PendingIntents use notificationIndex plus a
 * fixed offset as request code, and the static large icon size is shared by all instances.
 */
package app.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import java.util.LinkedList;

import app.di.CoreComponentImpl;
import app.di.Injector;
import pl.privozo.sympatia.api.model.UserBaseInfo;
import pl.privozo.sympatia.main.menu.MenuPosition;
import pl.privozo.sympatia.notifications.NotificationActionButtonsCategory;
import pl.privozo.sympatia.notifications.model.PushNotificationBuilder;
import pl.privozo.sympatia.notifications.receiver.NotificationDeleteReceiver;
import pl.privozo.sympatia.notifications.services.InNotificationReplyService;
import pl.privozo.sympatia.notifications.services.SendWinkIntentService;
import app.util.HtmlUtils;

public class NotificationBuilder {

    /**
     * Must be changed from -1 before build(); NotificationUtils posts under this id, and it is the
     * base of every PendingIntent request code here.
     */
    public int notificationIndex = -1;
    public boolean soundEnabled = true;
    public boolean vibrateEnabled = true;
    public String group;
    public Context context;
    public String text;
    public String title;
    public Bitmap largeIcon;
    /**
     * Event time in milliseconds; build() only applies values above zero, so the default -1 keeps
     * the builder's own time.
     */
    public long when = -1;
    public String channelId = "other";
    /**
     * When non-zero, build() renders this drawable at the large icon size and uses it in place of
     * largeIcon; NotificationUtils sets it when the avatar fails to load.
     */
    public @DrawableRes
    int iconResource;
    /**
     * Avatar source loaded in the background by NotificationUtils.showNotification; when null and
     * userId is set, it is first read from the user profile.
     */
    public String photoPath;

    public NotificationCompat.Style style;
    public String type;
    public UserBaseInfo userInfo;
    public Intent contentIntent;
    public IntentProvider intentProvider;
    /**
     * Extra buttons added after the reply button; build() copies this list, so the wink, profile
     * and bingo buttons it appends never reach this field.
     */
    public LinkedList<NotificationAction> actions = new LinkedList<>();
    public com.bumptech.glide.load.Transformation transformation;
    public String userId = null;
    public MenuPosition menuPosition;

    /**
     * Static and shared by every instance; both stay -1 until the first build() reads the system
     * large icon dimensions, which later builds reuse.
     */
    public static int largeIconWidth = -1;

    public static int largeIconHeight = -1;
    /**
     * trigger notification rebuild and grouping based on notification Id
     */
    public int replaceNotificationId = -1;

    /**
     * NotificationBuilder Constructor
     *
     * @param intentProvider A IntentProvider instance that defines the base class of intents used in this class.
     */
    public NotificationBuilder(@NonNull IntentProvider intentProvider) {

        this.intentProvider = intentProvider;
    }

    /**
     * Chooses which reply, wink, profile and bingo buttons build() adds; null adds none of them.
     */
    public NotificationActionButtonsCategory actionCategory;
    public String username;
    public boolean groupSummary = false;


    /**
     * Adds GaAction and GaLabel extras: for type "Message" and action "Button_SendMsg", GaAction
     * becomes "Message_Button_SendMsg", and a null type gives "null_Button_SendMsg". It returns
     * the same intent so calls can chain.
     */
    public static Intent addGaInfo(Intent intent, String type, String action, String screen) {
        return intent.putExtra("GaAction", String.format("%s_%s", type, action))
                .putExtra("GaLabel", screen);
    }

    /**
     * Copies the builder's id onto an intent, and also the type and the user's name and sex when
     * they are set; build() calls it for the delete, body, reply, wink and profile intents.
     */
    public final void addCommonExtras(Intent intent) {
        intent.putExtra("notificationId", notificationIndex);
        if (type != null)
            intent.putExtra("type", type);
        if (null != userInfo) {
            intent.putExtra("username", userInfo.getUsername());
            intent.putExtra("sex", userInfo.getSex());
        }
    }

    public Notification build() {

        int buildNumber = android.os.Build.VERSION.SDK_INT;


        // Preconditions: context and text must be set and notificationIndex must differ from -1,
        // otherwise build() throws before creating anything.
        if (context == null || text == null)
            throw new IllegalStateException("Context or message cannot be null");
        if (notificationIndex == -1) throw new IllegalArgumentException("notification index has to be set");
        if (largeIconHeight == -1 || largeIconWidth == -1) {
            largeIconHeight = context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_height);
            largeIconWidth = context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
        }

        final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context).setAutoCancel(true);

        Context NotificationContext = context;
        int sequence = notificationIndex;
        Intent deleteRequest = new Intent(NotificationContext, NotificationDeleteReceiver.class);
        addCommonExtras(deleteRequest);

        // The delete broadcast uses notificationIndex as request code, and the reply, wink,
        // profile and bingo buttons use offsets 1 to 4; for index 10 that is 10, 11, 12, 13 and
        // 14. PendingIntents whose intents differ only in extras are treated as the same when
        // request codes match, so distinct codes keep them apart.
        PendingIntent deleteIntent = PendingIntent.getBroadcast(NotificationContext, sequence, deleteRequest, PendingIntent.FLAG_IMMUTABLE);
        mBuilder.setDeleteIntent(deleteIntent);

        mBuilder.setSmallIcon(DrawableIds.ic_sympatia_notif_lollipop)
                .setColor(context.getResources().getColor(pl.privozo.sympatia.R.color.ourPink))
                .setContentText(HtmlUtils.fromHtml(text));

        mBuilder.setContentTitle(title);
        // addCommonExtras changes the caller's contentIntent object itself; its request code comes
        // from the text's hash rather than from notificationIndex.
        if (contentIntent != null) {
            addCommonExtras(contentIntent);
            mBuilder.setContentIntent(PendingIntent.getActivity(context, text.hashCode(), contentIntent,
                    PendingIntent.FLAG_IMMUTABLE));
        }

        if (largeIcon != null) {
            mBuilder.setLargeIcon(largeIcon);
        }
        // Runs after setLargeIcon(largeIcon), so a non-zero iconResource replaces any loaded
        // bitmap; the drawable is stretched to fill the cached icon size.
        if (iconResource != 0) {
            Drawable drawable = context.getResources().getDrawable(iconResource);
            Bitmap iconBitmap = Bitmap.createBitmap(largeIconWidth, largeIconHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(iconBitmap);
            drawable.setBounds(0, 0, largeIconWidth, largeIconHeight);
            drawable.draw(canvas);
            mBuilder.setLargeIcon(iconBitmap);
        }
        if (soundEnabled)
            mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setAutoCancel(true);

        if (vibrateEnabled)
            mBuilder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000}).setAutoCancel(true);
        mBuilder.setLights(Color.argb(0, 235, 77, 0), 800, 2400);

        // Works on a copy so the buttons appended below are not stored in the actions field and do
        // not pile up across repeated build() calls.
        LinkedList<NotificationAction> buildActions = new LinkedList<>(actions);
        if (actionCategory != null) {
            if (actionCategory.hasReply() || actionCategory.hasSendMessage()) {
                String caption = context.getString(actionCategory.hasReply() ? StringResources.reply : StringResources.send_message).toUpperCase();
                PendingIntent pendingIntent = null;
                NotificationCompat.Action notificationAction = null;
                // From API 24 the button carries a RemoteInput under the key "text" and goes to
                // InNotificationReplyService; on older versions it opens the conversation screen
                // instead.
                if (buildNumber > 23) {
                    Intent replyIntent = new Intent(((CoreComponentImpl) Injector.obtainBaseComponent()).getContext(), InNotificationReplyService.class)
                            .putExtra("notificationId", notificationIndex)
                            .putExtra("username", username);
                    addCommonExtras(replyIntent);
                    addGaInfo(replyIntent, type, "Button_SendMsg", "NativeNotifications");
                    RemoteInput remoteInput = new RemoteInput.Builder("text").setLabel(context.getString(StringResources.send_message)).build();
                    // From API 31 a PendingIntent must state its mutability, and a RemoteInput
                    // needs a mutable one so the system can add the typed text; earlier versions
                    // take flags 0.
                    if(buildNumber>=31){
                        pendingIntent = PendingIntent.getService(context, notificationIndex + 1, replyIntent, PendingIntent.FLAG_MUTABLE);
                    }else{
                        pendingIntent = PendingIntent.getService(context, notificationIndex + 1, replyIntent, 0);
                    }

                    notificationAction = new NotificationCompat.Action.Builder(0, caption, pendingIntent).addRemoteInput(remoteInput).build();
                } else {
                    // Requires intentProvider to be an ActivityIntentProvider; any other
                    // implementation makes this cast throw ClassCastException.
                    Intent replyIntent = ((ActivityIntentProvider) intentProvider).getInstance(context,
                            new PushNotificationBuilder.ShowConversationPushNotification(username, false)
                                    .setPrecedingMenuPosition(menuPosition),
                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, notificationIndex);
                    addCommonExtras(replyIntent);
                    addGaInfo(replyIntent, type, "Button_SendMsg", "NativeNotifications").putExtra("GaAction", type + "_" + "Button_SendMsg");

                    pendingIntent = PendingIntent.getActivity(context, notificationIndex + 1, replyIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                    notificationAction = new NotificationCompat.Action.Builder(0, caption, pendingIntent).build();
                }
                mBuilder.addAction(
                        notificationAction);
            }
            if (actionCategory.hasSendWink()) {
                // The wink service gets a profile push for username and the notification id,
                // besides the common and GaAction extras.
                Intent sendWink = new Intent(((CoreComponentImpl) Injector.obtainBaseComponent()).getContext(), SendWinkIntentService.class)
                        .putExtra("PushNotification", PushNotificationBuilder.getShowUserProfilePushNotification(username, menuPosition))
                        .putExtra("notificationId", notificationIndex);
                addCommonExtras(sendWink);
                addGaInfo(sendWink, type, "Button_SendWink", "NativeNotifications");
                PendingIntent pendingIntent = PendingIntent.getService(context, notificationIndex + 2, sendWink,
                        PendingIntent.FLAG_IMMUTABLE);
                String caption = context.getString(StringResources.send_wink).toUpperCase();
                // Queued after the actions field's entries; the loop after this block adds it to
                // the notification.
                buildActions.add(new NotificationAction(caption, pendingIntent, 0));
            }
            if (actionCategory.hasShowProfile()) {
                Intent profileDetails = ((ActivityIntentProvider) intentProvider).getInstance(context, PushNotificationBuilder.getShowUserProfilePushNotification(username, menuPosition),
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, notificationIndex);
                addCommonExtras(profileDetails);
                addGaInfo(profileDetails, type, "Button_ShowProfile", "NativeNotifications");

                PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationIndex + 3, profileDetails,
                        PendingIntent.FLAG_IMMUTABLE);
                String caption = context.getString(StringResources.see_profile).toUpperCase();
                buildActions.add(new NotificationAction(caption, pendingIntent, 0));
            }
            if (actionCategory.hasShowPlayBingo()) {
                // Reassigns the contentIntent field after the body PendingIntent was already set
                // above, so in this call it backs only the bingo button; the new value stays for
                // any later build() on this instance.
                contentIntent = ((ActivityIntentProvider) intentProvider).getInstance(context,
                        new PushNotificationBuilder.PlayBingoPushNotification(),
                        0, notificationIndex);
                addGaInfo(contentIntent, "MainPhotoModeration", "Button_Bingo", "NativeNotifications");
                PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationIndex + 4, contentIntent,
                        PendingIntent.FLAG_IMMUTABLE);
                String caption = context.getString(StringResources.push_play_bingo);
                buildActions.add(new NotificationAction(caption, pendingIntent, 0));
            }
        }

        // Final button order: reply, then the caller's actions, then wink, profile and bingo.
        for (NotificationAction action : buildActions) {
            mBuilder.addAction(0, action.text, action.intent);
        }
        // Grouping is only applied from API 24; groupSummary is applied on every version and is
        // toggled by NotificationUtils when it rebuilds a group.
        if (group != null && buildNumber >= 24) mBuilder.setGroup(group);
        mBuilder.setGroupSummary(groupSummary);
        if (style != null)
            mBuilder.setStyle(style);
        if(when > 0){
            mBuilder.setWhen(when);
        }
        mBuilder.setChannelId(channelId);
        return mBuilder.build();
    }
}
