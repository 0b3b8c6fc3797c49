/*
 * Stores incoming message pushes in a local ORMLite table and keeps the Android notification shade
 * in step with those rows. addNotification checks the "BlockMessages" preference and the user
 * filter, then assigns an index derived from the push content and inserts the row. refresh then
 * redraws either a bundle summary (API 24 and later) or the whole set. The removal methods delete
 * rows, cancel ids through the NotificationCanceller singleton and redraw. Every database method
 * obtains a NotificationDbHelper and closes it in a finally block.
 */
package app.notifications.push;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Nullable;

import app.analytics.Analytics;
import app.di.CoreComponentImpl;
import app.di.Injector;
import app.push.NotificationUtils;
import app.push.settings.FavoriteNotificationSettings;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import app.util.PreferenceEditor;
import pl.privozo.sympatia.notifications.model.MessagePush;
import pl.privozo.sympatia.notifications.model.MessagePushContent;
import pl.privozo.sympatia.notifications.model.PushType;
import pl.privozo.sympatia.notifications.orm.NotificationDbHelper;

public final class MessageNotificationManager implements PushNotificationManager<MessagePush> {
    public static final String TAG = MessageNotificationManager.class.getSimpleName();

    /**
     * After the constructor both context fields hold the constructor argument;
     * getNotificationsForUser takes its context from the injector instead.
     */
    public Context context;
    public Context appContext;
    public PushUserFilter pushFilter;

    public MessageNotificationManager(Context context) {
        this.context = context;
        appContext = context;
        pushFilter = new SuspendedUserFilter(appContext, null);
        this.context = appContext;
    }

    /**
     * Loads every stored row and scans them in order, returning the first whose index matches. It
     * returns null when nothing matches, including after a failed read that produced an empty
     * list.
     */
    @Nullable
    public final MessagePush findNotificationByIndex(int index) {
        for (MessagePush messagePush : getAllNotifications()) {
            if (messagePush.getNotificationIndex() == index) {
                return messagePush;
            }
        }
        return null;
    }

    @Override
    public void addNotification(MessagePush messagePush) {
        // This is the same key that disableNotifications sets; while it is true the push is
        // dropped before it is stored, so no later refresh shows it.
        if (FavoriteNotificationSettings.getInstance(context).preferences.getBoolean("BlockMessages", false)) {
            return;
        }
        // Pushes from users the filter rejects are likewise neither stored nor shown.
        if (!pushFilter.isUserAllowed(messagePush.getUsername(), PushType.Type.MESSAGE)) {
            return;
        }

        NotificationDbHelper notificationDbHelper = NotificationDbHelper.getHelper(context);
        try {
            // The index is computed from the content before the insert. It later serves both as
            // the lookup key for removeNotification and as the Android notification id that
            // NotificationCanceller cancels.
            messagePush.setNotificationIndex(NotificationUtils.createMessagePushId(messagePush.getData()));
            notificationDbHelper.getDao(MessagePush.class).create(messagePush);
        } catch (SQLException ex) {
            Exception exception = new Exception("Unable to put message notification to DB", ex);
            Log.e(TAG, "", exception);
            Analytics.logException(exception);
        } finally {
            notificationDbHelper.close();
        }

        // Above Marshmallow (API 24 and later) each message gets its own notification here and
        // refresh adds the summary; on older versions only refresh draws them.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            NotificationUtils.showNewMessageNotification(context, messagePush, false);
        }

        // The false is forwarded as the isSilent argument of whichever display call refresh
        // chooses.
        refresh(false);
    }

    /**
     * Joins MessagePush to the MessagePushContent rows whose username column equals userName. Any
     * exception is reported to Analytics and yields an empty list, never null.
     */
    public final List<MessagePush> getNotificationsForUser(String userName) {
        Context appContext = ((CoreComponentImpl) Injector.obtainBaseComponent())
                .getContext();
        NotificationDbHelper notificationDbHelper = NotificationDbHelper.getHelper(appContext);

        try {
            QueryBuilder<MessagePushContent, ?> builder = DaoManager.createDao(
                    notificationDbHelper.getConnectionSource(), MessagePushContent.class)
                    .queryBuilder();
            Where<MessagePushContent, ?> where = builder.where();
            // SelectArg passes the name as a bound query argument rather than splicing it into the
            // SQL text.
            SelectArg selectArg = new SelectArg();
            selectArg.setValue(userName);
            where.eq("username", selectArg);

            return DaoManager.createDao(
                    notificationDbHelper.getConnectionSource(), MessagePush.class)
                    .queryBuilder().join(builder).query();
        } catch (Exception ex) {
            Analytics.logException(new Exception("Failed to create query database", ex));
        } finally {
            notificationDbHelper.close();
        }
        return new LinkedList<>();
    }

    /**
     * Clears every message notification first so no stale entry survives. One message is shown
     * alone. Two or more are reversed in place, mutating the caller's list (e.g. [a, b, c] becomes
     * [c, b, a]), before the bundle summary is shown. An empty list leaves nothing visible.
     */
    public final void showNotifications(List<MessagePush> msgPushes, boolean isSilent) {
        NotificationCanceller.getInstance(context).cancelAllMessageNotification();

        if (msgPushes.size() == 1) {
            MessagePush msgPush = msgPushes.get(0);
            NotificationUtils.showNewMessageNotification(context, msgPush, isSilent);
        } else if (msgPushes.size() > 1) {
            Collections.reverse(msgPushes);
            NotificationUtils.showMessageBundleSummaryNotification(
                    context, msgPushes, isSilent);
        }
    }

    public final void showNotificationSummary(List<MessagePush> messages, boolean isSilent) {
        // Unlike showNotifications, this does not cancel individual notifications; only the
        // summary is redrawn or removed.
        if (messages.isEmpty()) {
            // -69 is the id of the message summary notification
            NotificationCanceller.getInstance(context).cancelNotification(-69);
        } else {
            NotificationUtils.showMessageBundleSummaryNotification(context, messages, isSilent);
        }
    }

    @Override
    public void disableNotifications() {
        PreferenceEditor.putBoolean(FavoriteNotificationSettings.getInstance(context).preferences,
                "BlockMessages", true);
        // The set is static, so the block reaches every SuspendedUserFilter, not just this
        // manager's pushFilter.
        SuspendedUserFilter.disabledTypes.add(PushType.Type.MESSAGE);
    }

    @Override
    public void enableNotifications() {
        PreferenceEditor.putBoolean(FavoriteNotificationSettings.getInstance(context).preferences,
                "BlockMessages", false);
        pushFilter.allowAllUsers(PushType.Type.MESSAGE);
    }

    /**
     * Returns a new list on each call; on SQL failure the list is empty and the error is only
     * logged, not sent to Analytics.
     */
    public List<MessagePush> getAllNotifications() {
        List<MessagePush> messagePushes = new ArrayList<>();
        NotificationDbHelper notificationDbHelper = NotificationDbHelper.getHelper(context);
        try {
            Dao<MessagePush, Integer> dao = notificationDbHelper.getDao(MessagePush.class);
            messagePushes.addAll(dao.queryForAll());
        } catch (SQLException e) {
            Log.e(TAG, "Failed to get all stored notifications", e);
        } finally {
            notificationDbHelper.close();
        }
        return messagePushes;
    }

    public int getCount() {
        NotificationDbHelper notificationDbHelper = NotificationDbHelper.getHelper(context);
        // The count stays -1 when countOf throws, so a failure is not reported as an empty store.
        long count = -1;
        try {
            count = notificationDbHelper.getDao(MessagePush.class).countOf();
        } catch (SQLException ex) {
            Analytics.logException(new Exception("Failed to get count from db", ex));
        } finally {
            notificationDbHelper.close();
        }
        return (int) count;
    }

    public void refresh(boolean showAlert) {
        // While messages are blocked, nothing is redrawn or cancelled, so notifications already on
        // screen stay.
        if (FavoriteNotificationSettings.getInstance(context).preferences.getBoolean("BlockMessages", false)) {
            return;
        }
        List<MessagePush> messages = getAllNotifications();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            showNotificationSummary(messages, showAlert);
        } else {
            showNotifications(messages, showAlert);
        }
    }

    @Override
    public void removeAllNotifications() {
        NotificationDbHelper notificationDbHelper = NotificationDbHelper.getHelper(context);
        try {
            // This must run before the tables are cleared, because on API 24 and later the
            // canceller reads the stored rows to find each message's notification id.
            NotificationCanceller.getInstance(context).cancelAllMessageNotification();
            TableUtils.clearTable(notificationDbHelper.getConnectionSource(), MessagePush.class);
            TableUtils.clearTable(notificationDbHelper.getConnectionSource(),
                    MessagePushContent.class);
        } catch (SQLException ex) {
            Analytics.logException(new Exception("Failed to get all notifications from db", ex));
        } finally {
            notificationDbHelper.close();
        }
    }

    @Override
    public void removeNotification(int notificationIndex) {
        NotificationDbHelper notificationDbHelper = NotificationDbHelper.getHelper(context);
        try {
            // Index 1230 clears the store only when a single notification is left
            if (notificationIndex == 1230) {
                List<MessagePush> messagePushes = getAllNotifications();

                // With two stored rows, index 1230 deletes nothing and both remain, though
                // notification 1230 is still cancelled and refresh redraws.
                if (messagePushes.size() == 1) {
                    notificationDbHelper.getDao(MessagePush.class).delete(messagePushes);
                }
            } else {
                MessagePush messagePush = findNotificationByIndex(notificationIndex);
                if (messagePush != null) {
                    notificationDbHelper.getDao(MessagePush.class).delete(messagePush);
                }
            }
        } catch (SQLException ex) {
            Analytics.logException(new Exception("Failed to remove notification from db", ex));
        } finally {
            notificationDbHelper.close();
        }
        NotificationCanceller.getInstance(context)
                .cancelNotification(notificationIndex);
        refresh(true);
    }

    @Override
    public void removeNotificationForUser(String userName) {
        NotificationDbHelper notificationDbHelper = NotificationDbHelper.getHelper(context);
        try {
            List<MessagePush> messagePushList = getNotificationsForUser(userName);

            if (!messagePushList.isEmpty()) {
                notificationDbHelper.getDao(MessagePush.class).delete(messagePushList);
                Dao<MessagePushContent, Integer> dao = DaoManager.createDao(
                        notificationDbHelper.getConnectionSource(), MessagePushContent.class);

                for (MessagePush messagePush : messagePushList) {
                    // Content rows are deleted explicitly through their own DAO, one for each
                    // removed push.
                    dao.delete(messagePush.getData());
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        NotificationCanceller.getInstance(context).cancelNotification(
                                messagePush.getNotificationIndex());
                    }
                }
                // A failed count returns -1, which takes the refresh branch instead of cancelling
                // the summary.
                if (getCount() == 0) {
                    NotificationCanceller.getInstance(context).cancelNotification(-69);
                } else {
                    refresh(true);
                }
            }
        } catch (SQLException ex) {
            Analytics.logException(new Exception("Failed to remove user notifications from db", ex));
        } finally {
            notificationDbHelper.close();
        }
        // This runs after the finally block whether or not any row matched or the delete
        // succeeded.
        refresh(true);
    }
}
