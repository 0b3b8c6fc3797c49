/*
 * Keeps favourite pushes in a local ORMLite database and shows one combined notification for them.
 * addNotification checks the suspension filter and the favourite setting, then stores the push and
 * calls refresh. refresh cancels the shown notification, reloads all stored rows and counts
 * distinct usernames. With one user it shows a notification that opens that profile; with several
 * it shows a summary that opens the favourites list. Every database access gets a helper from
 * NotificationDbHelper and closes it in a finally block.
 */
package app.notifications.push;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.analytics.Analytics;
import app.push.ActivityIntentProvider;
import app.push.NotificationBuilder;
import app.push.NotificationUtils;
import app.push.PushResources;
import app.push.StringResources;
import app.push.settings.FavoriteNotificationSettings;
import app.userstatus.CachedUserStatusManager;
import app.util.PluralUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import app.util.PreferenceEditor;
import pl.privozo.sympatia.main.menu.MenuPosition;
import pl.privozo.sympatia.notifications.NotificationActionButtonsCategory;
import pl.privozo.sympatia.notifications.model.FavoritePush;
import pl.privozo.sympatia.notifications.model.FavouritePushContent;
import pl.privozo.sympatia.notifications.model.PushNotificationBuilder;
import pl.privozo.sympatia.notifications.model.PushType;
import pl.privozo.sympatia.notifications.orm.NotificationDbHelper;
import pl.privozo.sympatia.userstatus.UserStatusManager;

/**
 * Manages favorite push notifications.
 */
public final class FavoritePushManager implements PushNotificationManager {
    /**
     * Log tag used when a push cannot be written to the database.
     */
    public static final String TAG = "f";

    /**
     * Context for settings, the database helper, resources and the built notifications.
     */
    public Context appContext;
    public Context cachedContext;
    /**
     * Declared as PushUserFilter, but every use casts it to SuspendedUserFilter, which the
     * constructor assigns.
     */
    public PushUserFilter filter;

    public FavoritePushManager(Context appContext) {
        this.appContext = appContext;
        cachedContext = appContext;
        // Created with a null second argument; the casts below depend on this concrete type.
        filter = new SuspendedUserFilter(appContext, null);
        this.appContext = cachedContext;
    }

    @Override
    public void enableNotifications() {
        // Clears the stored block flag and lets the filter pass favourites again before the
        // notification is redrawn.
        PreferenceEditor.putBoolean(FavoriteNotificationSettings.getInstance(appContext).preferences, "BlockFavoriteNotification", false);
        ((SuspendedUserFilter) filter).allowAllUsers(PushType.Type.FAVORITE);

        // Forced refresh redraws from the stored rows with sound and vibration off, since nothing
        // new has arrived.
        refresh(true);
    }

    @Override
    public void disableNotifications() {
        PreferenceEditor.putBoolean(FavoriteNotificationSettings.getInstance(appContext).preferences, "BlockFavoriteNotification", true);
        // disabledTypes is accessed through the class, so the change is seen by every
        // SuspendedUserFilter.
        SuspendedUserFilter.disabledTypes.add(PushType.Type.FAVORITE);
    }

    @Override
    public void addNotification(Object push) {
        // push must be a FavoritePush; anything else throws ClassCastException.
        FavoritePush favorite = (FavoritePush) push;
        // The push is stored only when the filter allows this sender for FAVORITE and the
        // favourite setting allows display; otherwise it is dropped without any refresh.
        boolean allowedBySuspensions = ((SuspendedUserFilter) filter).isUserAllowed(favorite.getUsername(), PushType.Type.FAVORITE);
        if (allowedBySuspensions && FavoriteNotificationSettings.getInstance(appContext).isAllowShowFavoriteNotification()) {
            NotificationDbHelper helper = NotificationDbHelper.getHelper(appContext);
            try {
                Dao<FavoritePush, String> dao = helper.getDao(FavoritePush.class);
                // If the insert fails, the error is logged with its cause, and refresh still
                // runs with whatever rows are already stored.
                dao.create(favorite);
            } catch (SQLException e) {
                // Database errors are wrapped with their cause, logged and reported to analytics,
                // but not rethrown to the caller.
                Exception ex = new Exception("Unable to put notification to DB", e);
                Log.e(TAG, "", ex);
                Analytics.logException(ex);
            } finally {
                helper.close();
            }
            // Non-forced refresh, so sound and vibration follow the user's settings for the new
            // push.
            refresh(false);
        }
    }

    @Override
    public void removeNotification(int id) {
        // Removal by numeric id always throws IllegalStateException in this manager; callers
        // remove by username or remove everything.
        throw new IllegalStateException("Method not implemented by this manager");
    }

    @Override
    public void removeNotificationForUser(String username) {
        NotificationDbHelper helper = NotificationDbHelper.getHelper(appContext);
        try {
            // Both DAOs share the helper's connection source, so each matching push and its linked
            // content row are deleted together.
            Dao<FavoritePush, ?> favoritePushDao = DaoManager.createDao(helper.getConnectionSource(), FavoritePush.class);
            Dao<FavouritePushContent, ?> favouritePushContentDao = DaoManager.createDao(helper.getConnectionSource(), FavouritePushContent.class);
            List<FavoritePush> all = loadAllNotifications();
            for (FavoritePush notification : all) {
                // Matching is exact and case-sensitive. Example: rows for "a", "b", "a" and
                // username "a" delete two pushes and their two content rows; a null username
                // matches nothing.
                if (notification.getUsername().equals(username)) {
                    favoritePushDao.delete(notification);
                    favouritePushContentDao.delete(notification.getFavouritePushContent());
                }
            }
        } catch (SQLException e) {
            Analytics.logException(new Exception("Failed to remove user notifications from db", e));
        } finally {
            helper.close();
        }
        // Redraws silently from the users that remain, or leaves nothing shown if no rows are
        // left.
        refresh(true);
    }

    public void refresh(boolean isForceRefresh) {
        // Returns before cancelling, so an already shown favourite notification stays while
        // display is not allowed.
        if (!FavoriteNotificationSettings.getInstance(appContext).isAllowShowFavoriteNotification()) {
            return;
        }

        // Cancelled first so the single favourite notification is rebuilt from scratch on every
        // call.
        NotificationCanceller.getInstance(appContext).cancelAllFavoriteNotification();

        List<FavoritePush> notifications = loadAllNotifications();
        // Counts distinct usernames with a second database read. Example: rows a, b, a give 2 and
        // take the summary branch; rows a, a give 1 and take the profile branch; no rows match
        // neither branch, so nothing is shown.
        int usersToNotify = getUniqueUserNameCount();

        if (usersToNotify == 1) {

            Context context = appContext;
            // Uses the last row in the loaded list as the push to show.
            FavoritePush favoritePush = notifications.get(notifications.size() - 1);

            Intent intent = ((ActivityIntentProvider) NotificationUtils.intentProvider).getInstance(context,
                    PushNotificationBuilder.getShowUserProfilePushNotification(
                            favoritePush.getUser(),
                            MenuPosition.FAVORITES),
                    335544320,
                    0);

            NotificationBuilder.addGaInfo(intent, "Favourite", "Body_ShowProfile", "NativeNotifications");

            NotificationBuilder builder = new NotificationBuilder(NotificationUtils.intentProvider);
            String notificationText = NotificationUtils.notificationTextBuilder(context, favoritePush.getUser(), favoritePush.getSex(), PushType.Type.FAVORITE);
            builder.text = notificationText;
            builder.context = context;
            builder.title = context.getResources().getString(StringResources.push_new_person_interested);
            builder.photoPath = favoritePush.getPhotoUrl();
            // Sound and vibration play only on a non-forced refresh and only when the user setting
            // enables them.
            builder.soundEnabled = !isForceRefresh && NotificationUtils.isSoundEnabled(context);
            builder.vibrateEnabled = !isForceRefresh && NotificationUtils.isVibrateEnabled(context);
            // Both branches use the same resource id, so a profile notification and a summary
            // notification replace each other.
            builder.notificationIndex = context.getResources().getInteger(PushResources.push_fav_notification_id);
            builder.contentIntent = intent;
            builder.userInfo = favoritePush;
            builder.type = "Favourite";
            builder.style = new NotificationCompat.BigTextStyle().bigText(notificationText);
            builder.menuPosition = MenuPosition.FAVORITES;
            builder.channelId = "favourites";
            // Action buttons come from the category stored on the push.
            builder.actionCategory = NotificationActionButtonsCategory.getCategory(favoritePush.getActionCategory());
            builder.username = favoritePush.getUsername();
            NotificationUtils.showNotification(builder);

        } else if (usersToNotify > 1) {

            Context context = appContext;
            FavoritePush favoritePush = notifications.get(notifications.size() - 1);
            // Re-counts distinct usernames with another database read, for use in the summary
            // text.
            int numberOfUsers = getUniqueUserNameCount();

            if (favoritePush != null) {

                Intent intent = ((ActivityIntentProvider) NotificationUtils.intentProvider).getInstance(context,
                        new PushNotificationBuilder.ShowFavoritesListPushNotification(),
                        335544320,
                        0);

                NotificationBuilder.addGaInfo(intent, "Favourite", "Body_ShowAddedToFavouritesList", "NativeNotifications");

                UserStatusManager userStatusManager = CachedUserStatusManager.getInstance_(context);

                NotificationBuilder builder = new NotificationBuilder(NotificationUtils.intentProvider);
                // The username, not a separate name field, fills the first format argument.
                String fullName = favoritePush.getUsername();

                String finalText;
                // The plural form is picked for the number of other users, not counting the named
                // one. Example: 3 distinct users give 2 as the count and as the second format
                // argument; case 1 uses the "few" string, case 0 the two-user strings and any
                // other value the "other" string.
                int pluration = PluralUtils.quantityForNumber(numberOfUsers - 1);
                switch (pluration) {
                    case 1:
                        finalText = String.format(
                                context.getResources().getString(StringResources.push_favourites_few_users),
                                fullName, (numberOfUsers - 1));
                        break;
                    case 0:
                        // Case-insensitive match on "m" picks the male wording; a null sex throws
                        // NullPointerException.
                        if (favoritePush.getSex().equalsIgnoreCase("m")) {
                            finalText = String.format(
                                    context.getResources().getString(StringResources.push_favourites_2_users_male),
                                    fullName, (numberOfUsers - 1));
                        } else {
                            finalText = String.format(
                                    context.getResources().getString(StringResources.push_favourites_2_users_female),
                                    fullName, (numberOfUsers - 1));
                        }
                        break;
                    default:
                        finalText = String.format(
                                context.getResources().getString(StringResources.push_favourites_other_users),
                                fullName, (numberOfUsers - 1));
                }
                builder.text = finalText;

                String bigTitle;
                // The title depends on the current user's sex from the status manager, not the
                // sender's.
                if (userStatusManager.isMale()) {
                    bigTitle = context.getResources().getString(StringResources.push_added_by_more_people_male);
                } else {
                    bigTitle = context.getResources().getString(StringResources.push_added_by_more_people_female);
                }

                builder.context = context;
                builder.title = bigTitle;
                builder.soundEnabled = !isForceRefresh && NotificationUtils.isSoundEnabled(context);
                builder.vibrateEnabled = !isForceRefresh && NotificationUtils.isVibrateEnabled(context);
                builder.notificationIndex = context.getResources().getInteger(PushResources.push_fav_notification_id);
                builder.type = "Favourite";
                builder.style = new NotificationCompat.BigTextStyle().bigText(finalText);
                builder.channelId = "favourites";
                builder.contentIntent = intent;
                // Unlike the single-user branch, no photo, user info, username, menu position or
                // action category is set.
                NotificationUtils.showNotification(builder);
            }
        }
    }

    /**
     * Returns a new list on each call; if the query fails, the error is reported and an empty list
     * is returned.
     */
    public final List<FavoritePush> loadAllNotifications() {
        List<FavoritePush> favoritePushes = new ArrayList<>();
        NotificationDbHelper helper = NotificationDbHelper.getHelper(appContext);
        try {
            Dao<FavoritePush, String> dao = helper.getDao(FavoritePush.class);
            favoritePushes.addAll(dao.queryForAll());
        } catch (SQLException e) {
            Analytics.logException(new Exception("Failed to get all notifications from db", e));
        } finally {
            helper.close();
        }
        return favoritePushes;
    }

    @Override
    public void removeAllNotifications() {
        // Cancels the shown notification first, then empties both the push and the content tables;
        // no refresh is needed because no rows remain.
        NotificationCanceller.getInstance(appContext).cancelAllFavoriteNotification();
        NotificationDbHelper helper = NotificationDbHelper.getHelper(appContext);
        try {
            TableUtils.clearTable(helper.getConnectionSource(), FavoritePush.class);
            TableUtils.clearTable(helper.getConnectionSource(), FavouritePushContent.class);
        } catch (SQLException e) {
            Analytics.logException(new Exception("Failed to remove all exceptions from db", e));
        } finally {
            helper.close();
        }
    }

    /**
     * Counts each username once, using a list lookup for every row. Example: a, b, a builds [a, b]
     * and returns 2.
     */
    public int getUniqueUserNameCount() {
        List<FavoritePush> favoritePushes = loadAllNotifications();

        List<String> favoriteNames = new ArrayList<>();

        for (FavoritePush favData : favoritePushes) {
            if (!favoriteNames.contains(favData.getUsername())) {
                favoriteNames.add(favData.getUsername());
            }
        }

        return favoriteNames.size();
    }
}
