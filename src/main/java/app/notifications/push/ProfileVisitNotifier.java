/*
 * Stores incoming profile-visit pushes in a local ORMLite table and turns them into a system
 * notification, either one per visit or a summary rebuilt from everything stored. addNotification
 * runs the suspended-user filter and the favorite-notification setting, writes the visit, then
 * either rebuilds through refresh (premium users) or shows a single visit notification. refresh
 * reads all stored visits, counts distinct usernames and shows a single-visitor notification for
 * one and a summary for more. The persisted BlockProfileNotifications flag gates showing and
 * rebuilding, while the filter's disabled-type set gates storing. The removal methods delete rows
 * and then cancel or rebuild the notification.
 */
package app.notifications.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import app.analytics.Analytics;
import app.analytics.firebase.FirebaseTracker;
import app.di.CoreComponentImpl;
import app.di.Injector;
import app.push.ActivityIntentProvider;
import app.push.NotificationBuilder;
import app.push.NotificationUtils;
import app.push.PushResources;
import app.push.StringResources;
import app.push.settings.FavoriteNotificationSettings;
import app.remoteconfig.RemoteConfigManager;
import app.util.PluralUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kotlin.random.Random;

import pl.privozo.sympatia.main.menu.MenuPosition;
import pl.privozo.sympatia.notifications.NotificationActionButtonsCategory;
import pl.privozo.sympatia.notifications.model.PushNewProfileVisit;
import pl.privozo.sympatia.notifications.model.PushNotification;
import pl.privozo.sympatia.notifications.model.PushNotificationBuilder;
import pl.privozo.sympatia.notifications.model.PushType;
import pl.privozo.sympatia.notifications.model.User;
import pl.privozo.sympatia.notifications.orm.NotificationDbHelper;

public final class ProfileVisitNotifier implements PushNotificationManager {
    public static final String TAG;

    public Context context;

    public Context baseContext;

    /**
     * Set to a SuspendedUserFilter in the constructor; the methods below cast it back to that
     * type, so assigning any other PushUserFilter would make those casts throw ClassCastException.
     */
    public PushUserFilter userFilter;

    static {
        TAG = "v";
    }

    public ProfileVisitNotifier(Context context) {
        this.context = context;
        baseContext = context;
        userFilter = new SuspendedUserFilter(context, null);
    }

    @Override
    public void addNotification(@NonNull Object notification) {
        // Callers must pass a PushNewProfileVisit; any other object fails this cast with
        // ClassCastException.
        PushNewProfileVisit pushNewProfileVisit = (PushNewProfileVisit) notification;
        // Both gates must pass: the filter rejects the visit when the push type is disabled or the
        // sender has a suspension row, and the favorite setting must allow showing. Otherwise the
        // visit is dropped without being stored.
        if (((SuspendedUserFilter) userFilter).isUserAllowed(pushNewProfileVisit.getUsername(), PushType.Type.NEW_PROFILE_VISIT) &&
                FavoriteNotificationSettings.getInstance(context).isAllowShowFavoriteNotification()) {

            NotificationDbHelper helper = NotificationDbHelper.getHelper(context);
            try {
                Dao<PushNewProfileVisit, Integer> dao = helper.getDao(PushNewProfileVisit.class);
                // Persisted before anything is shown so refresh can rebuild from the table; a
                // failed insert is logged and reported, and display still goes ahead.
                dao.create(pushNewProfileVisit);

            } catch (SQLException e) {
                Exception ex = new Exception("Unable to put notification to DB", e);
                Log.e(TAG, "", ex);
                Analytics.logException(ex);

            } finally {
                helper.close();
            }

            // Premium users get the notification rebuilt from all stored visits; others get the
            // per-visit notification, which repeats this premium check itself.
            if (((CoreComponentImpl) Injector.obtainBaseComponent()).getUserStatusManager().isPremium()) {
                refresh(false);
            }
            else {
                showVisitNotification(pushNewProfileVisit);
            }
        }
    }

    public final void showVisitNotification(PushNewProfileVisit pushNewProfileVisit)
    {
        // Nothing is shown while the BlockProfileNotifications flag, set by disableNotifications,
        // is true; a missing flag counts as false.
        if (!FavoriteNotificationSettings.getInstance(context).preferences.getBoolean("BlockProfileNotifications", false)) {
            if (((CoreComponentImpl) Injector.obtainBaseComponent()).getUserStatusManager().isPremium()) {
                refresh(false);
            }
            else {
                FirebaseTracker.logEvent("notification_visits_shown");

                // The per-visit style is used only on Android 7.0 (API 24) and later when the
                // remote-config switch is off; older devices or an enabled switch fall back to the
                // rebuilt notification from refresh.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !RemoteConfigManager.getInstance().getBoolean("android_notification_visits_legacy")) {
                    // Cancels the fixed-id notification and clears all stored visits and their
                    // users, so the table is empty afterwards, including the visit just inserted
                    // by addNotification; the in-memory object is still used below.
                    removeAllNotifications();
                    Context localContext = context;
                    Intent sourceIntent;
                    // A visit push opens that visitor's profile with the visits menu selected; any
                    // other type opens the list of visitors.
                    if (PushType.getType(pushNewProfileVisit.getNotificationType()).equals(PushType.Type.NEW_PROFILE_VISIT)) {
                        PushNotification profileNotification = PushNotificationBuilder.getShowUserProfilePushNotification(pushNewProfileVisit.getUsername(),
                                MenuPosition.VISITS);
                        sourceIntent = ((ActivityIntentProvider) NotificationUtils.intentProvider).getInstance(localContext, profileNotification,
                                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, 0);
                    } else {
                        PushNotificationBuilder.ShowVisitedYouPushNotification visitedYouNotification = new PushNotificationBuilder.ShowVisitedYouPushNotification();
                        sourceIntent = ((ActivityIntentProvider) NotificationUtils.intentProvider).getInstance(localContext, visitedYouNotification,
                                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, 0);
                    }
                    NotificationBuilder.addGaInfo(sourceIntent, "Visit", "Body_ShowProfile", "NativeNotifications");
                    String pushText = localContext.getString(StringResources.notification_visit_new_body_np);
                    NotificationBuilder builder = new NotificationBuilder(NotificationUtils.intentProvider);
                    builder.text = pushText;
                    builder.context = localContext;
                    builder.photoPath = pushNewProfileVisit.getUser().getPhotoPath();
                    builder.title = localContext.getString(StringResources.notification_visit_new_title_np);
                    builder.soundEnabled = NotificationUtils.isSoundEnabled(localContext);
                    builder.vibrateEnabled = NotificationUtils.isVibrateEnabled(localContext);
                    // Kotlin's nextInt excludes the upper bound, so the id falls in 2000..2999,
                    // e.g. 2417, giving each visit its own id instead of the fixed resource id
                    // that refresh uses.
                    builder.notificationIndex = Random.Default.nextInt(2000, 3000);
                    builder.style = new NotificationCompat.BigTextStyle().bigText(localContext.getString(StringResources.notification_visit_new_body_np));
                    builder.replaceNotificationId = localContext.getResources().getInteger(PushResources.push_profile_visit_id);
                    builder.contentIntent = sourceIntent;
                    builder.type = "Visit";
                    builder.userInfo = pushNewProfileVisit;
                    builder.channelId = "visits";
                    builder.userId = pushNewProfileVisit.getUsername();
                    builder.group = "pl.privozo.sympatia.push_visit";
                    NotificationUtils.showNotification(builder);
                } else {
                    refresh(false);
                }
            }
        }
    }

    @Override
    public void disableNotifications() {
        // The flag persists in preferences, while the static set lives only in memory and is
        // shared by every SuspendedUserFilter; together they stop new visits from being stored or
        // shown.
        FavoriteNotificationSettings.getInstance(context).preferences.edit().putBoolean("BlockProfileNotifications", true).apply();
        SuspendedUserFilter.disabledTypes.add(PushType.Type.NEW_PROFILE_VISIT);
    }

    @Override
    public void enableNotifications() {
        FavoriteNotificationSettings.getInstance(context).preferences.edit().putBoolean("BlockProfileNotifications", false).apply();
        SuspendedUserFilter baseUserFilter = (SuspendedUserFilter) userFilter;
        // Deletes every suspension row for this type and removes the type from the disabled set,
        // then rebuilds without sound or vibration.
        baseUserFilter.allowAllUsers(PushType.Type.NEW_PROFILE_VISIT);
        refresh(true);
    }

    /**
     * Cancels the fixed-id visit notification and rebuilds it from the table. Passing true turns
     * off sound and vibration; the settings and removal paths pass true, while the new-visit paths
     * pass false.
     */
    public void refresh(boolean isRefreshAfterBanUnchecked) {
        SharedPreferences preferences = FavoriteNotificationSettings.getInstance(context).preferences;
        if (!preferences.getBoolean("BlockProfileNotifications", false)) {
            NotificationCanceller notificationCanceller = NotificationCanceller.getInstance(context);
            notificationCanceller.cancelNotification(notificationCanceller.context.getResources().getInteger(PushResources.push_profile_visit_id));
            List<PushNewProfileVisit> storedVisits = loadStoredNotifications();
            List<PushNewProfileVisit> visits = loadStoredNotifications();
            ArrayList<String> users = new ArrayList<String>();

            // Keeps distinct usernames in first-seen order; e.g. stored visits from a, b, a give
            // [a, b], size 2, so the summary branch runs.
            for (PushNewProfileVisit visit : visits) {
                if (!users.contains(visit.getUsername())) {
                    users.add(visit.getUsername());
                }
            }

            // With zero distinct visitors the notification stays cancelled and nothing new is
            // shown.
            int size = users.size();
            if (size == 1) {
                Context localContext = context;
                // With one distinct visitor every stored row belongs to that user, so the first
                // row supplies the text, photo and action category.
                PushNewProfileVisit pushNewProfileVisit = storedVisits.get(0);
                if (pushNewProfileVisit != null) {
                    Intent sourceIntent;
                    if (PushType.getType(pushNewProfileVisit.getNotificationType()).equals(PushType.Type.NEW_PROFILE_VISIT)) {
                        PushNotification profileNotification = PushNotificationBuilder.getShowUserProfilePushNotification(pushNewProfileVisit.getUsername(),
                                MenuPosition.VISITS);
                        sourceIntent = ((ActivityIntentProvider) NotificationUtils.intentProvider).getInstance(localContext, profileNotification,
                                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, 0);
                    } else {
                        PushNotificationBuilder.ShowVisitedYouPushNotification visitedYouNotification = new PushNotificationBuilder.ShowVisitedYouPushNotification();
                        sourceIntent = ((ActivityIntentProvider) NotificationUtils.intentProvider).getInstance(localContext, visitedYouNotification,
                                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, 0);
                    }
                    NotificationBuilder.addGaInfo(sourceIntent, "Visit", "Body_ShowProfile", "NativeNotifications");
                    String visitNotify = NotificationUtils.notificationTextBuilder(localContext, pushNewProfileVisit.getUsername(), pushNewProfileVisit.getSex(), PushType.Type.NEW_PROFILE_VISIT);
                    NotificationBuilder builder = new NotificationBuilder(NotificationUtils.intentProvider);
                    builder.text = visitNotify;
                    builder.context = localContext;
                    builder.photoPath = pushNewProfileVisit.getUser().getPhotoPath();
                    builder.title = localContext.getResources().getString(StringResources.push_profile_visit_title_single);
                    builder.soundEnabled = !isRefreshAfterBanUnchecked && NotificationUtils.isSoundEnabled(localContext);
                    builder.vibrateEnabled = !isRefreshAfterBanUnchecked && NotificationUtils.isVibrateEnabled(localContext);
                    // Takes the fixed visit resource id, the same value cancelled at the start of
                    // refresh and by removeAllNotifications.
                    builder.notificationIndex = localContext.getResources().getInteger(PushResources.push_profile_visit_id);
                    builder.contentIntent = sourceIntent;
                    builder.type = "Visit";
                    builder.style = new NotificationCompat.BigTextStyle().bigText(visitNotify);
                    builder.userInfo = pushNewProfileVisit;
                    builder.channelId = "visits";
                    builder.actionCategory = NotificationActionButtonsCategory.getCategory(pushNewProfileVisit.getActionCategory());
                    builder.username = pushNewProfileVisit.getUsername();
                    NotificationUtils.showNotification(builder);
                }
            } else if (size > 1) {
                Context localContext = context;
                PushNotificationBuilder.ShowVisitedYouPushNotification visitedYouNotification = new PushNotificationBuilder.ShowVisitedYouPushNotification();
                Intent sourceIntent = ((ActivityIntentProvider) NotificationUtils.intentProvider).getInstance(localContext, visitedYouNotification,
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, 0);
                NotificationBuilder.addGaInfo(sourceIntent, "Visit", "Body_ShowVisitedYouList", "NativeNotifications");
                // The summary is built from every stored row rather than the deduplicated names,
                // so repeat visits by one user are all passed in.
                String profilesSummary = NotificationUtils.createMessageNickSummary(new LinkedList(storedVisits));
                // Quantity 0 gives an empty title, 1 formats push_profile_summary_few and any
                // other value push_profile_summary_other, each with size; e.g. if 4 mapped to 1,
                // the few form would be formatted with 4.
                int quantity = PluralUtils.quantityForNumber(size);
                String format = String.format(quantity != 0
                        ? quantity != 1 ? localContext.getResources().getString(StringResources.push_profile_summary_other)
                        : localContext.getResources().getString(StringResources.push_profile_summary_few) : "", size);
                NotificationBuilder builder = new NotificationBuilder(NotificationUtils.intentProvider);
                builder.text = profilesSummary;
                builder.context = localContext;
                builder.title = format;
                builder.soundEnabled = !isRefreshAfterBanUnchecked && NotificationUtils.isSoundEnabled(localContext);
                builder.vibrateEnabled = !isRefreshAfterBanUnchecked && NotificationUtils.isVibrateEnabled(localContext);
                builder.notificationIndex = localContext.getResources().getInteger(PushResources.push_profile_visit_id);
                builder.type = "Visit";
                builder.style = new NotificationCompat.BigTextStyle().bigText(profilesSummary);
                builder.channelId = "visits";
                builder.contentIntent = sourceIntent;
                NotificationUtils.showNotification(builder);
            }
        }
    }

    @Override
    public void removeAllNotifications() {
        NotificationCanceller notificationCanceller = NotificationCanceller.getInstance(context);
        notificationCanceller.cancelNotification(notificationCanceller.context.getResources().getInteger(PushResources.push_profile_visit_id));

        NotificationDbHelper helper = NotificationDbHelper.getHelper(context);

        try {
            // Rows are read before the table is cleared so their linked users can still be
            // collected and deleted afterwards.
            List<PushNewProfileVisit> visits = loadStoredNotifications();
            TableUtils.clearTable(helper.getConnectionSource(), PushNewProfileVisit.class);
            List<User> users = new LinkedList<User>();
            for (PushNewProfileVisit profile : visits) {
                users.add(profile.getUser());
            }
            Dao<User, Integer> userDao = DaoManager.createDao(helper.getConnectionSource(), User.class);
            userDao.delete(users);
        } catch (SQLException e) {
            // An SQL error part-way leaves the steps already done in place; it is reported to
            // Analytics and not rethrown.
            Analytics.logException(new Exception("Failed to remove all notifications from db", e));
        } finally {
            helper.close();
        }
    }

    @Override
    public void removeNotification(int index)
    {
        // Removal by index is not supported here; callers must use removeNotificationForUser or
        // removeAllNotifications instead.
        throw new IllegalStateException("Method not implemented by this manager");
    }

    @Override
    public void removeNotificationForUser(@NonNull String username) {
        // Loaded before this method opens its own helper, since loadStoredNotifications opens and
        // closes a helper of its own.
        List<PushNewProfileVisit> visits = loadStoredNotifications();
        NotificationDbHelper helper = NotificationDbHelper.getHelper(context);

        try {
            Dao<PushNewProfileVisit, Integer> notificationDao = DaoManager.createDao(helper.getConnectionSource(), PushNewProfileVisit.class);
            Dao<User, Integer> userDao = DaoManager.createDao(helper.getConnectionSource(), User.class);

            for (PushNewProfileVisit profileVisit : visits) {
                // Deletes each stored visit from this username together with its linked user row;
                // a username with no visits deletes nothing, but refresh still runs.
                if (profileVisit.getUsername().equals(username)) {
                    notificationDao.delete(profileVisit);
                    userDao.delete(profileVisit.getUser());
                }
            }
        } catch (SQLException e) {
            Analytics.logException(new Exception("Failed to remove user notifications from db", e));
        } finally {
            helper.close();
        }

        // Rebuilds silently so the remaining visitors stay listed without sound or vibration.
        refresh(true);
    }

    @NonNull
    public final List<PushNewProfileVisit> loadStoredNotifications() {
        List<PushNewProfileVisit> visits = new ArrayList<PushNewProfileVisit>();
        NotificationDbHelper helper = NotificationDbHelper.getHelper(context);

        try {
            Dao<PushNewProfileVisit, Integer> notificationDao = helper.getDao(PushNewProfileVisit.class);
            visits.addAll(notificationDao.queryForAll());
        } catch (SQLException e) {
            Log.e(TAG, "Failed to get all stored notifications", e);
        } finally {
            helper.close();
        }
        return visits;
    }
}
