/*
 * Shows a single add-photo prompt notification built from a PushTypeData value, gated by a
 * preference flag that the enable and disable methods write. addNotification stores the value in
 * pendingPhoto and calls refresh, which shows the notification and then clears pendingPhoto. A
 * later value therefore replaces an earlier one that was never shown. Showing and cancelling use
 * the id from the push_add_photo_id resource.
 */
package app.notifications.push;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.melretro.AddPhotoTransformation;
import app.push.ActivityIntentProvider;
import app.push.NotificationBuilder;
import app.push.NotificationUtils;
import app.push.PushResources;
import app.push.model.PushTypeData;
import app.push.settings.FavoriteNotificationSettings;

import app.util.PreferenceEditor;

import pl.privozo.sympatia.notifications.model.PushNotificationBuilder;
import pl.privozo.sympatia.userstatus.UserStatusManager;

public class PhotoPushNotifier implements PushNotificationManager {
  public Context context;
  public UserStatusManager userStatusManager;
  /**
   * Holds at most one value waiting to be shown; null means there is nothing to show.
   */
  public PushTypeData pendingPhoto;

  @Override
  public void addNotification(Object itemsCountAndValue) {
    PushTypeData photoPushData = (PushTypeData) itemsCountAndValue;
    FavoriteNotificationSettings settings = FavoriteNotificationSettings.getInstance(context);
    boolean isBlockedMainNotifications = settings.preferences.getBoolean("KEY_BLOCK_ADD_MAIN_PHOTO_NOTIFICATIONS", false);
    // A blocked value is dropped, not queued, and any earlier pending value is left as it was.
    if (isBlockedMainNotifications) return;
    pendingPhoto = photoPushData;
    refresh();
  }

  public void refresh() {
    // refresh does not recheck the block flag; it shows only what addNotification already
    // accepted.
    if(pendingPhoto == null) return;

    Context context = this.context;
    PushTypeData photoPushData = pendingPhoto;
    userStatusManager.isMale();
    // 335544320 = FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
    Intent notificationIntent = ((ActivityIntentProvider) NotificationUtils.intentProvider).getInstance(context,
      new PushNotificationBuilder.EditPhotoPushNotification(),
      335544320,
      context.getResources().getInteger(PushResources.push_add_photo_id));
    NotificationBuilder.addGaInfo(notificationIntent, "MainPhotoBoost", "Body_ShowEditPhotos", "NativeNotifications");

    String text = photoPushData.value;
    NotificationBuilder builder = new NotificationBuilder(NotificationUtils.intentProvider);
    builder.title = NotificationUtils.getAddPhotoTitle(photoPushData.type);
    builder.text = text;
    builder.contentIntent = notificationIntent;
    // There is no silent mode here, so sound and vibration follow only the user's settings.
    builder.soundEnabled = NotificationUtils.isSoundEnabled(context);
    builder.vibrateEnabled = NotificationUtils.isVibrateEnabled(context);
    builder.notificationIndex = context.getResources().getInteger(PushResources.push_add_photo_id);
    builder.type = "MainPhotoBoost";
    builder.context = context;
    builder.style = new NotificationCompat.BigTextStyle().bigText(text).setBigContentTitle(null);
    builder.photoPath = NotificationUtils.getDefaultAvatarUri();
    // The transformation is told whether the device runs API level 24 or later.
    builder.transformation = new AddPhotoTransformation(Build.VERSION.SDK_INT >= 24);
    NotificationUtils.showNotification(builder);

    // Cleared only after showNotification returns, so an exception there leaves the value pending
    // for the next refresh.
    pendingPhoto = null;
  }

  @Override
  public void removeAllNotifications() {
    NotificationCanceller canceller = NotificationCanceller.getInstance(context);
    canceller.cancelNotification(canceller.context.getResources().getInteger(PushResources.push_add_photo_id));
  }

  @Override
  public void removeNotification(int index) {
    // The index is ignored; the single add-photo notification is cancelled whatever index is
    // passed.
    removeAllNotifications();
  }

  @Override
  public void removeNotificationForUser(String username) {
    return;
  }

  @Override
  public void enableNotifications() {
    FavoriteNotificationSettings settings = FavoriteNotificationSettings.getInstance(context);
    // Enabling shows nothing by itself; only the next addNotification does.
    PreferenceEditor.saveValue(settings.preferences, "KEY_BLOCK_ADD_MAIN_PHOTO_NOTIFICATIONS", false);
  }

  @Override
  public void disableNotifications() {
    FavoriteNotificationSettings settings = FavoriteNotificationSettings.getInstance(context);
    PreferenceEditor.saveValue(settings.preferences, "KEY_BLOCK_ADD_MAIN_PHOTO_NOTIFICATIONS", true);
  }
}
