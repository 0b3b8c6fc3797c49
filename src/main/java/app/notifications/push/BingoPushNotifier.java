/*
 * Keeps bingo-match push notifications in a local ORMLite table and redraws one shared system
 * notification from that table. A new match passes a per-user filter and a stored block flag, is
 * saved, and then refresh rebuilds the notification. Refresh cancels the shown notification,
 * reloads every stored match, and shows either a single-user message or a summary that names the
 * last match and counts the others. The block flag in the FavoriteNotificationSettings preferences
 * is read by addNotification and refresh and written by the enable and disable pair. Removal
 * methods delete stored matches together with their linked User rows, then cancel or redraw the
 * notification.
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
import app.util.PluralUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.table.TableUtils;

import app.util.PreferenceEditor;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import pl.privozo.sympatia.notifications.NotificationActionButtonsCategory;
import pl.privozo.sympatia.notifications.model.PushNewMatch;
import pl.privozo.sympatia.notifications.model.PushNotificationBuilder;
import pl.privozo.sympatia.notifications.model.PushType;
import pl.privozo.sympatia.notifications.model.User;
import pl.privozo.sympatia.notifications.orm.NotificationDbHelper;

public final class BingoPushNotifier implements PushNotificationManager {
  /**
   * Log tag used when a database read or write fails in this class.
   */
  public static final String TAG = "e";
  public Context appContext;
  /**
   * Per-user gate checked before a match is stored; enableNotifications also lifts its suppression
   * for bingo matches.
   */
  public PushUserFilter filter;
  public Context context;

  /**
   * Both context fields end up holding the same passed context, and no application context is
   * derived from it.
   */
  public BingoPushNotifier(Context context) {
    this.context = context;
    this.appContext = context;
    this.filter = new SuspendedUserFilter(context, null);
    this.context = appContext;
  }

  @Override
  public void addNotification(Object itemsCountAndValue) {
    // The argument must be a PushNewMatch; any other type fails here with ClassCastException.
    PushNewMatch match = (PushNewMatch) itemsCountAndValue;
    boolean isUserAllowed = filter.isUserAllowed(match.getUsername(), PushType.Type.BINGO_MATCH);

    // A rejected user is dropped before anything is stored or shown.
    if(!isUserAllowed) return;

    FavoriteNotificationSettings settings = FavoriteNotificationSettings.getInstance(context);
    // The block check comes before storage, so matches that arrive while blocked are never saved
    // and do not appear after enableNotifications.
    boolean isBlocked = settings.preferences.getBoolean("BlockBingoNotifications", false);
    if (isBlocked) return;

    NotificationDbHelper helper = NotificationDbHelper.getHelper(context);

    try {
      // Saved before refresh, because refresh rebuilds the notification from the whole table and
      // must include this match.
      helper.getDao(PushNewMatch.class).create(match);
    }
    catch(SQLException e) {
      Exception exception = new Exception("Unable to put notification to DB");
      Log.e(TAG, "", exception);
      Analytics.logException(exception);
    }
    finally {
      helper.close();
    }

    // Not silent, so sound and vibration follow the user's settings.
    refresh(false);
  }

  @Override
  public void disableNotifications() {
    FavoriteNotificationSettings settings = FavoriteNotificationSettings.getInstance(context);
    // Only the flag and the static disabled-type set change here; a notification already on screen
    // is not cancelled.
    PreferenceEditor.saveValue(settings.preferences, "BlockBingoNotifications", true);

    // disabledTypes is static, so this entry is shared by every SuspendedUserFilter use rather
    // than held by this notifier's filter alone.
    SuspendedUserFilter.disabledTypes.add(PushType.Type.BINGO_MATCH);
  }

  @Override
  public void enableNotifications() {
    FavoriteNotificationSettings settings = FavoriteNotificationSettings.getInstance(context);
    PreferenceEditor.saveValue(settings.preferences, "BlockBingoNotifications", false);

    // Lifts per-user suppression of bingo matches on this notifier's filter.
    filter.allowAllUsers(PushType.Type.BINGO_MATCH);

    // The flag is cleared first because refresh returns early while it is still true; the silent
    // redraw shows the stored matches without sound or vibration.
    refresh(true);
  }

  /**
   * Counts distinct usernames with a contains check per entry; for stored names [a, b, a] it
   * returns 2. It runs its own query, so a failed read gives 0.
   */
  public int getUniqueUserNameCount() {
    List<PushNewMatch> notifications = getStoredNotifications();

    List<String> uniqueUsernames = new ArrayList<String>();
    for(PushNewMatch match: notifications) {
      if(uniqueUsernames.contains(match.getUsername()) == false) {
        uniqueUsernames.add(match.getUsername());
      }
    }

    return uniqueUsernames.size();
  }

  /**
   * Returns a new list of every stored PushNewMatch in the order queryForAll gives. On
   * SQLException it logs and returns the empty list, so callers treat a failed read as no
   * notifications.
   */
  public List<PushNewMatch> getStoredNotifications() {
    NotificationDbHelper databaseHelper = NotificationDbHelper.getHelper(context);
    List<PushNewMatch> storedNotifications = new ArrayList<>();

    try {
      Dao<PushNewMatch, Integer> notificationDao = databaseHelper.getDao(PushNewMatch.class);
      storedNotifications.addAll(notificationDao.queryForAll());
    } catch (SQLException e) {
      Log.e(TAG, "Failed to get all stored notifications", e);
      return storedNotifications;
    } finally {
      databaseHelper.close();
    }

    return storedNotifications;
  }

  /**
   * silent turns off sound and vibration for this redraw. The push_bingo_notification_id resource
   * gives the id for both the cancel and the new notification, so each redraw replaces the
   * previous one.
   */
  public void refresh(boolean silent) {
    FavoriteNotificationSettings settings = FavoriteNotificationSettings.getInstance(context);
		boolean isBlocked = settings.preferences.getBoolean("BlockBingoNotifications", false);
		if (isBlocked) return;

    NotificationCanceller canceller = NotificationCanceller.getInstance(context);
    // Cancelled before rebuilding, so when no matches are stored the method ends with nothing on
    // screen.
    canceller.cancelNotification(canceller.context.getResources().getInteger(PushResources.push_bingo_notification_id));

    List<PushNewMatch> notifications = getStoredNotifications();

    // The count comes from a second query of the same table, not from the list above.
    int uniqueUserNameCount = getUniqueUserNameCount();
    // With one distinct user every stored entry shares that username, so the first entry stands
    // for all of them and supplies the photo, sex and action category.
    if(uniqueUserNameCount == 1) {
      PushNewMatch notification = notifications.get(0);
      if (notification != null) {
        Intent contentIntent = ((ActivityIntentProvider) NotificationUtils.intentProvider).getInstance(context,
            new PushNotificationBuilder.ShowBingoMatchesListPushNotification(), 0, 0);
        NotificationBuilder.addGaInfo(contentIntent, "Bingo", "Body_ShowBingoMatchesList", "NativeNotifications");

        String text = NotificationUtils.notificationTextBuilder(context, notification.getUsername(), notification.getSex(), PushType.Type.BINGO_MATCH);
        NotificationBuilder builder = new NotificationBuilder(NotificationUtils.intentProvider);
        builder.text = text;
        builder.context = context;
        builder.photoPath = notification.getUser().getPhotoPath();
        builder.title = context.getResources().getString(StringResources.push_bingo_title_single_user);
        // Sound and vibration need both a non-silent refresh and the user's own setting.
        builder.soundEnabled = !silent && NotificationUtils.isSoundEnabled(context);
        builder.vibrateEnabled = !silent && NotificationUtils.isVibrateEnabled(context);
        builder.notificationIndex = context.getResources().getInteger(PushResources.push_bingo_notification_id);
        builder.contentIntent = contentIntent;
        builder.type = "Bingo";
        builder.style = new NotificationCompat.BigTextStyle().bigText(text);
        builder.channelId = "bingo";
        // Only the single-user form gets action buttons and a username; the summary sets neither.
        builder.actionCategory = NotificationActionButtonsCategory.getCategory(notification.getActionCategory());
        builder.username = notification.getUsername();
        NotificationUtils.showNotification(builder);
      }
    }
    else if(uniqueUserNameCount > 1) {
      // Example: stored matches from users a, b and c, with c last in query order, give a unique
      // count of 3, otherUsersCount 2, and text formatted with c and 2.
      PushNewMatch lastNotification = notifications.get(notifications.size() - 1);
      int currentUniqueUserNameCount = getUniqueUserNameCount();
      // 335544320 = FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
      Intent contentIntent = ((ActivityIntentProvider) NotificationUtils.intentProvider).getInstance(context,
          new PushNotificationBuilder.ShowBingoMatchesListPushNotification(), 335544320, 0);
      NotificationBuilder.addGaInfo(contentIntent, "Bingo", "Body_ShowBingoMatchesList", "NativeNotifications");

      int otherUsersCount = currentUniqueUserNameCount - 1;
      // Quantity 0 selects the one string, 1 the few string, and any other value the other string.
      int quantity = PluralUtils.quantityForNumber(otherUsersCount);
      String format;
      if (quantity == 0) {
        format = context.getResources().getString(StringResources.push_bingo_sumarized_one);
      } else if (quantity == 1) {
        format = context.getResources().getString(StringResources.push_bingo_sumarized_few);
      } else {
        format = context.getResources().getString(StringResources.push_bingo_sumarized_other);
      }
      String text = String.format(format, lastNotification.getUsername(), Integer.valueOf(otherUsersCount));

      NotificationBuilder builder = new NotificationBuilder(NotificationUtils.intentProvider);
      builder.text = text;
      builder.context = context;
      // The summary carries no photo path, unlike the single-user form.
      builder.title = context.getResources().getString(StringResources.push_bingo_title_sumarized);
      builder.soundEnabled = !silent && NotificationUtils.isSoundEnabled(context);
      builder.vibrateEnabled = !silent && NotificationUtils.isVibrateEnabled(context);
      builder.notificationIndex = context.getResources().getInteger(PushResources.push_bingo_notification_id);
      builder.type = "Bingo";
      builder.style = new NotificationCompat.BigTextStyle().bigText(text);
      builder.channelId = "bingo";
      builder.contentIntent = contentIntent;
      NotificationUtils.showNotification(builder);
    }
  }

  @Override
  public void removeAllNotifications() {
    NotificationCanceller canceller = NotificationCanceller.getInstance(context);
    canceller.cancelNotification(canceller.context.getResources().getInteger(PushResources.push_bingo_notification_id));

    NotificationDbHelper helper = NotificationDbHelper.getHelper(context);

    try {
      // Read before clearTable, because once the table is empty the linked users can no longer be
      // found.
      List<PushNewMatch> imNotifications = getStoredNotifications();

      TableUtils.clearTable(helper.getConnectionSource(), PushNewMatch.class);

      List<User> users = new LinkedList<>();
      for(PushNewMatch notification: imNotifications) {
        users.add(notification.getUser());
      }

      Dao<User, Integer> userDao = DaoManager.createDao(helper.getConnectionSource(), User.class);
      userDao.delete(users);
    }
    catch(SQLException e) {
      // A SQL failure is only reported; the notification stays cancelled even if rows remain.
      Analytics.logException(new Exception("Failed to clean Bingo notification db", e));
    }
    finally {
      helper.close();
    }
  }

  @Override
  public void removeNotification(int index) {
    throw new IllegalStateException("Method not implemented by this manager");
  }

  @Override
  public void removeNotificationForUser(String username) {
    // Loaded before this method opens its own helper. Each row whose username equals the argument
    // exactly is deleted along with its User, and a null argument matches nothing.
    List<PushNewMatch> imNotifications = getStoredNotifications();

    NotificationDbHelper helper = NotificationDbHelper.getHelper(context);
    try {
      Dao<PushNewMatch, Integer> imNotificationDao = DaoManager.createDao(helper.getConnectionSource(), PushNewMatch.class);
      Dao<User, Integer> userDao = DaoManager.createDao(helper.getConnectionSource(), User.class);

      for(PushNewMatch notification: imNotifications) {
        if(notification.getUsername().equals(username)) {
          imNotificationDao.delete(notification);
          userDao.delete(notification.getUser());
		    }
      }
    } catch (SQLException e) {
      Analytics.logException(new Exception("Failed to removed user notifications from db", e));
    } finally {
      helper.close();
    }

    // Silent redraw of what remains: a summary, a single-user notification, or only a cancel if
    // the table is now empty.
    refresh(true);
  }
}
