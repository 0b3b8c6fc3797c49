/*
 * Photo notifier wired with the given context and a cached user-status manager obtained from that
 * context.
 */
package app.notifications.push;

import android.content.Context;

import app.userstatus.CachedUserStatusManager;

public final class DefaultPhotoPushNotifier extends PhotoPushNotifier {
  public Context appContext;

  public DefaultPhotoPushNotifier(Context context) {
    this.appContext = context;
    this.userStatusManager = CachedUserStatusManager.getInstance_(context);
    this.context = appContext;
  }
}
