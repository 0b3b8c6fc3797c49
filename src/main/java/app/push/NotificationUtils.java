/*
 * Turns message pushes into NotificationBuilder setups and posts them. The show methods fill a
 * builder's fields, including the message-count title, the inbox or big-text style and the action
 * category. They then pass it to showNotification, which fetches and decodes the sender's avatar
 * on an AsyncTask worker and builds and posts the notification on the main thread. The static
 * intentProvider must hold an ActivityIntentProvider before either show method runs, since both
 * cast it. Sound and vibration preferences fall back to enabled whenever they cannot be read.
 */
package app.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Pair;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import app.core.ImageLoader;
import app.core.ImageRequestBuilder;
import app.analytics.Analytics;
import app.di.CoreComponentImpl;
import app.di.Injector;
import app.push.settings.NotificationSettings;
import app.userstatus.CachedUserStatusManager;
import app.util.EmoticonConverter;
import pl.privozo.sympatia.api.model.UserBaseInfo;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.data.GetUserProfileResponseData;
import pl.privozo.sympatia.main.menu.MenuPosition;
import pl.privozo.sympatia.notifications.NotificationActionButtonsCategory;
import pl.privozo.sympatia.notifications.model.MessagePush;
import pl.privozo.sympatia.notifications.model.MessagePushContent;
import pl.privozo.sympatia.notifications.model.PushNotificationBuilder;
import pl.privozo.sympatia.notifications.model.PushType;

public class NotificationUtils {

    /**
     * Read by both show methods and given to every builder they create, so it must be set before
     * they run.
     */
    public static IntentProvider intentProvider;
    /**
     * Recomputed on each showNotification call and read by its background task as the avatar
     * decode size; these are separate from NotificationBuilder's static size fields.
     */
    public static int largeIconHeight;

    public static int largeIconWidth;
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    public static final Random random = new Random();

    public static Context getContext() {
        return ((CoreComponentImpl) Injector.obtainBaseComponent()).getContext();
    }

    /**
     * Any failure while reading the preference, including a null value that cannot be unboxed, is
     * logged and treated as enabled.
     */
    public static boolean isSoundEnabled(Context context) {
        NotificationSettings notificationSettings = new NotificationSettings(context);
        try {
            return (Boolean) notificationSettings.sound().get();
        } catch (Exception e) {
            Analytics.logException(new RuntimeException("Unable to get sound notif settings"));
            return true;
        }
    }

    public static boolean isVibrateEnabled(Context context) {
        NotificationSettings notificationSettings = new NotificationSettings(context);
        try {
            return (Boolean) notificationSettings.vibrate().get();
        } catch (Exception e) {
            Analytics.logException(new RuntimeException("Unable to get vibrate notif settings"));
            return true;
        }
    }

    /**
     * Joins distinct usernames with ", " in list order, skipping null entries and null names, and
     * skipping a name already present in the joined text. For anna, bob, anna it returns "anna,
     * bob", and an empty list gives an empty string.
     */
    public static String createMessageNickSummary(List<UserBaseInfo> list) {

        String returnValue = "";
        for (UserBaseInfo element : list) {
            String username = element != null ? element.getUsername() : null;
            if (username != null && !returnValue.contains(username)) {
                if (returnValue.length() != 0) {
                    username = ", " + username;
                }
                returnValue += username;
            }
        }
        return returnValue;
    }

    /**
     * Concatenates username, date and message, printing null parts as "null", and returns the
     * hash; pushes with equal parts always get the same id, while different parts can still share
     * one.
     */
    public static int createMessagePushId(MessagePushContent data) {
        Object[] parts = new Object[3];


        int k = 0;
        parts[0] = data.getUsername();

        parts[1] = data.getDate();
        parts[2] = data.getMessage();
        String out = "";
        for (; k < 3; k++)
            out += parts[k];

        return out.hashCode();
    }

    public static void showNotification(final NotificationBuilder notificationBuilder) {

        // Stored before the task starts so doInBackground can size the decode; a builder without a
        // context fails here.
        largeIconHeight = notificationBuilder.context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_height);
        largeIconWidth = notificationBuilder.context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
        new AsyncTask<NotificationBuilder, Void, NotificationBuilder>() {
            @Override
            protected NotificationBuilder doInBackground(NotificationBuilder... params) {
                Bitmap loadedBitmap = null;
                NotificationBuilder notificationBuilder = params[0];
                if (notificationBuilder == null) return null;
                try {
                    // The profile is only fetched when no photo path was given, and the request
                    // runs synchronously on the worker thread.
                    if (notificationBuilder.userId != null && notificationBuilder.photoPath == null) {
                        Response response = ((CoreComponentImpl) Injector.obtainBaseComponent()).getReactiveRequestFactory().getUserProfileNonReactive(notificationBuilder.userId).execute().body();
                        if (response != null && response.hasData()) {
                            notificationBuilder.photoPath = ((GetUserProfileResponseData) response.getData()).getPhotoPath();
                        }
                    }
                    if (notificationBuilder.photoPath != null) {
                        ImageRequestBuilder<Bitmap> builder = ImageLoader.with(notificationBuilder.context).asBitmap();
                        builder.load(notificationBuilder.photoPath);
                        // A custom transformation replaces the default circle crop;
                        // submit(...).get() blocks until the bitmap is ready at the system large
                        // icon size.
                        if (notificationBuilder.transformation != null) {
                            builder.transform(notificationBuilder.transformation);
                        } else
                            builder.circleCrop();

                        loadedBitmap = builder.submit(largeIconWidth, largeIconHeight).get();
                    }
                } catch (Throwable e) {
                    notificationBuilder.iconResource = DrawableIds.icon_notification;
                }
                if (loadedBitmap != null) {
                    notificationBuilder.largeIcon = loadedBitmap;
                }
                return notificationBuilder;
            }

            @Override
            protected void onPostExecute(NotificationBuilder notificationBuilder) {
                // onPostExecute runs on the main thread; a null result only comes from a null
                // builder passed to execute.
                if (notificationBuilder != null) {
                    int heightIcon = largeIconHeight;
                    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(notificationBuilder.context);

                    // When replaceNotificationId is set on API 24 or later, group must be
                    // non-null, since each grouped active notification is compared against it.
                    if (notificationBuilder.replaceNotificationId != -1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        NotificationManager manager = ((NotificationManager) notificationBuilder.context.getSystemService(Context.NOTIFICATION_SERVICE));
                        List<Pair<Integer, Notification>> otherNotification = new LinkedList<>();
                        boolean idFound = false;
                        for (StatusBarNotification sbn : manager.getActiveNotifications()) {
                            if (sbn.isGroup() && notificationBuilder.group.equals(sbn.getNotification().getGroup())) {
                                if (sbn.getId() != notificationBuilder.replaceNotificationId) {
                                    otherNotification.add(new Pair<>(sbn.getId(), sbn.getNotification()));
                                } else idFound = true;
                            }
                        }
                        // Acts only when exactly one other notification of the group is showing
                        // and the replace id is not. For example, with id 5 alone in the group and
                        // replace id 100, id 5 is cancelled, 100 is posted as group summary, then
                        // 5 is posted again in that group.
                        if (otherNotification.size() == 1 && !idFound) {
                            manager.cancel(otherNotification.get(0).first);
                            notificationBuilder.groupSummary = true;
                            manager.notify(notificationBuilder.replaceNotificationId, notificationBuilder.build());
                            // Cleared before the final post so the builder's own notification goes
                            // out as a normal group member, not a second summary.
                            notificationBuilder.groupSummary = false;
                            manager.notify(otherNotification.get(0).first, otherNotification.get(0).second);
                        }
                    }
                    // Always posted under notificationIndex; notify with an id that is already
                    // shown replaces that notification.
                    notificationManager.notify(notificationBuilder.notificationIndex,
                            notificationBuilder.build());
                }
            }
        }.execute(notificationBuilder);
    }

    /**
     * Only the three add-photo reminder types have titles, and the 2-day and 8-day premium
     * reminders share one; any other type gives an empty string.
     */
    public static String getAddPhotoTitle(PushType.Type type) {
        Context context = getContext();
        switch (type) {
            case MAIN_PHOTO_ADD_REMINDER_2DAYS:
                return context.getString(StringResources.push_add_photo_title);
            case MAIN_PHOTO_ADD_REMINDER_8DAYS_NON_PREMIUM:
                return context.getString(StringResources.push_add_Photo_title_8d_np);
            case MAIN_PHOTO_ADD_REMINDER_8DAYS_PREMIUM:
                return context.getString(StringResources.push_add_photo_title);
        }
        return "";
    }

    /**
     * Builds an android.resource URI from the package name and the numeric resource id of the male
     * or female placeholder, chosen by the cached user status.
     */
    public static String getDefaultAvatarUri() {
        Context context = getContext();
        int id = CachedUserStatusManager.getInstance_(context).isMale() ? DrawableIds.placeholder_male
                : DrawableIds.placeholder_female;
        return "android.resource://" + context.getPackageName() + "/" + id;
    }

    /**
     * MESSAGE and FAVORITE compare sex with "m" case-sensitively and treat null as male, while
     * NEW_PROFILE_VISIT compares case-insensitively and treats null as female. For MESSAGE the
     * username is prefixed to the text, for the others it is formatted into the string, and the
     * default case returns the username alone.
     */
    public static String notificationTextBuilder(Context context, String username, String sex, PushType.Type type) {

        switch (type) {
            case MESSAGE:

                if (sex != null)
                    if (sex.equals("m"))
                        return username + " " + context.getResources().getString(StringResources.push_msg_male);
                    else return username + " " + context.getResources().getString(StringResources.push_msg_female);
                else return username + " " + context.getResources().getString(StringResources.push_msg_male);


            case FAVORITE:
                if (sex != null)
                    if (sex.equals("m"))
                        return context.getResources().getString(StringResources.push_added_male, username);
                    else return context.getResources().getString(StringResources.push_added_female, username);
                else return context.getResources().getString(StringResources.push_added_male, username);
            case BINGO_MATCH:
                return context.getResources().getString(StringResources.push_bingo_also_like_you, username);
            case NEW_PROFILE_VISIT:
                if ("m".equalsIgnoreCase(sex))
                    return context.getString(StringResources.push_profile_looking_on_profile_male, username);
                else
                    return context.getString(StringResources.push_profile_looking_on_profile_female, username);
            default:
                return username;
        }
    }

    public static void showMessageBundleSummaryNotification(Context context, List<MessagePush> messegaeList, boolean crossfadeAnimation) {

        IntentProvider intentProvider = NotificationUtils.intentProvider;
        // Tapping the summary opens the conversation list; flags 0 and notification id 0 are
        // passed to the intent provider.
        Intent contentIntent = ((ActivityIntentProvider) intentProvider).getInstance(context,
                new PushNotificationBuilder.ShowConversationListPushNotification(),
                0, 0);
        NotificationBuilder.addGaInfo(contentIntent, "Message", "Body_ShowMessagesList", "NativeNotifications");

        NotificationBuilder notificationBuilder = new NotificationBuilder(intentProvider);

        notificationBuilder.context = context;
        notificationBuilder.text = createMessageNickSummary(new LinkedList<>(messegaeList));

        // One message uses the singular string; otherwise the few form applies when the last digit
        // is 2 to 4 and the tens digit is not 1, so 3 and 22 take few, while 5, 12 and 14 take
        // other.
        String message = messegaeList.size() == 1 ? String.format(context.getString(StringResources.numberOfMessagesOne), messegaeList.size()) : String.format(context.getString(messegaeList.size() % 10 > 1 && messegaeList.size() % 10 < 5 && messegaeList.size() / 10 % 10 != 1 ? StringResources.numberOfMessagesFew : StringResources.numberOfMessagesOther), messegaeList.size());

        notificationBuilder.title = message;
        // Both stay off when crossfadeAnimation is true, whatever the user settings.
        notificationBuilder.soundEnabled = !crossfadeAnimation && isSoundEnabled(context);
        notificationBuilder.vibrateEnabled = !crossfadeAnimation && isVibrateEnabled(context);
        notificationBuilder.contentIntent = contentIntent;
        // Posted as the Message group's summary under a fixed id, so each call replaces the
        // previous summary.
        notificationBuilder.groupSummary = true;
        notificationBuilder.type = "Message";
        notificationBuilder.group = "Message";
        notificationBuilder.notificationIndex = -69;

        NotificationCompat.InboxStyle stylew = new NotificationCompat.InboxStyle();

        // Shows at most five lines; null pushes and pushes without data are skipped but still
        // count towards the five.
        for (int i = 0; i < messegaeList.size() && i < 5; i++) {
            String uniCodeMesssage;
            if (messegaeList.get(i) != null && messegaeList.get(i).getData() != null) {
                String username = messegaeList.get(i).getUsername();
                // Wink messages are recognised by their HTML marker and shown as the localised
                // wink text instead.
                if (messegaeList.get(i).getMessage().contains("<div class=\"winkMessage\">")) {
                    uniCodeMesssage = com.vdurmont.emoji.EmojiParser.parseToUnicode(getContext().getString(StringResources.wink_content));
                } else
                    uniCodeMesssage = messegaeList.get(i).getMessage();
                uniCodeMesssage = com.vdurmont.emoji.EmojiParser.parseToUnicode(EmoticonConverter.toUnicode(uniCodeMesssage));
                String summaryLine = String.format("%s %s", username, uniCodeMesssage);
                SpannableStringBuilder builder = new SpannableStringBuilder(summaryLine);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                // Bolds the username prefix; a null username fails at length().
                builder.setSpan(styleSpan, 0, username.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stylew.addLine(builder);
            }
        }

        // Only below API 23 does the summary show the hidden count; for example, 8 messages give
        // "+3".
        if (messegaeList.size() > 5 && NotificationUtils.sdkVersion < 23) {
            stylew.setSummaryText("+" + (messegaeList.size() - 5));
        }
        notificationBuilder.style = stylew;
        notificationBuilder.channelId = "messages";
        showNotification(notificationBuilder);
    }

    public static void showNewMessageNotification(Context context, MessagePush data, boolean crossfadeAnimation) {

        IntentProvider intentProvider = NotificationUtils.intentProvider;
        Intent contentIntent = ((ActivityIntentProvider) intentProvider).getInstance(context,
                new PushNotificationBuilder.ShowConversationPushNotification(data.getUsername(), false),
                0, 0);
        NotificationBuilder.addGaInfo(contentIntent, "Message", "Body_ShowConversation", "NativeNotifications");

        int notificationIndex;
        // Above API 23 each message gets its own id from the push; older versions reuse one
        // resource id, so each new message replaces the last.
        if (sdkVersion > 23) {
            notificationIndex = data.getNotificationIndex();
        } else {
            notificationIndex = context.getResources().getInteger(PushResources.push_msg_notification_id);
        }

        String localText;
        // Wink messages show the localised wink text; other text has emoji aliases converted
        // first, then emoticons.
        if (data.getMessage().contains("<div class=\"winkMessage\">")) {
            localText = com.vdurmont.emoji.EmojiParser.parseToUnicode(getContext().getString(StringResources.wink_content));
        } else
            localText = com.vdurmont.emoji.EmojiParser.parseToUnicode(data.getMessage());

        localText = EmoticonConverter.toUnicode(localText);
        NotificationBuilder notificationBuilder = new NotificationBuilder(intentProvider);

        notificationBuilder.text = localText;
        notificationBuilder.context = context;
        notificationBuilder.title = data.getUsername();
        notificationBuilder.photoPath = data.getPhotoPath();
        notificationBuilder.notificationIndex = notificationIndex;
        notificationBuilder.soundEnabled = !crossfadeAnimation && isSoundEnabled(context);
        notificationBuilder.vibrateEnabled = !crossfadeAnimation && isVibrateEnabled(context);
        notificationBuilder.contentIntent = contentIntent;
        // data.getDate() must be non-null; its millisecond value becomes the notification time.
        notificationBuilder.when = data.getDate().getMillis();
        // The category from the push decides which buttons build() adds; the reply, wink and
        // profile buttons use username.
        notificationBuilder.actionCategory = NotificationActionButtonsCategory.getCategory(data.getActionCategory());
        notificationBuilder.username = data.getUsername();
        notificationBuilder.type = "Message";
        notificationBuilder.group = "Message";
        // Passing the push as userInfo makes addCommonExtras add its username and sex to the
        // builder's intents.
        notificationBuilder.userInfo = data;

        NotificationCompat.BigTextStyle stylew = new NotificationCompat.BigTextStyle()
                .bigText(localText);
        notificationBuilder.style = stylew;

        // Passed into the conversation and profile pushes that build() creates for the buttons.
        notificationBuilder.menuPosition = MenuPosition.MESSAGES;
        notificationBuilder.channelId = "messages";
        showNotification(notificationBuilder);

    }

}
