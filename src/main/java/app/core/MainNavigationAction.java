/*
 * Decides where MainActivity goes next, based on the cached user status. It first tags every
 * analytics tracker with the user name. An inactive account is sent to registration with
 * confirmEmail set. An active one goes to navigation with the pending push notification, flag,
 * analytics events and an email-activation code. The code comes from the launch link, or from
 * pendingLabel if no link matches. In both cases MainActivity finishes.
 */
package app.core;

import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.analytics.Tracker;

import app.analytics.Analytics;
import app.userstatus.CachedUserStatusManager;
import kotlin.jvm.functions.Function0;
import pl.privozo.sympatia.MainActivity;
import pl.privozo.sympatia.base.BaseActivity;
import pl.privozo.sympatia.main.menu.NavigationActivity_;
import pl.privozo.sympatia.main.registration.onbording.view.RegistrationActivity_;
import pl.privozo.sympatia.userstatus.UserStatusManager;

public final class MainNavigationAction implements Function0 {

  public final MainActivity activity;

  public MainNavigationAction(MainActivity activity) {
    this.activity = activity;
  }

  @Override public final Object invoke() {
    MainActivity activity = this.activity;
    UserStatusManager manager =
        CachedUserStatusManager.getInstance_(activity.getApplicationContext());
    String username =
        CachedUserStatusManager.getInstance_(activity.getApplicationContext()).getUserName();
    // TextUtils.isEmpty treats null and "" alike, so trackers are only tagged when a real name is
    // cached.
    if (!TextUtils.isEmpty(username)) {
      // tag every analytics tracker with the user id
      for (Tracker tracker : Analytics.trackers.values()) {
        tracker.set("&uid", username);
      }
    }
    // Inactive accounts never reach the navigation screen; they are sent back to registration to
    // confirm their email.
    if (!manager.isActive()) {
      RegistrationActivity_.RegistrationIntentBuilder registrationBuilder =
          new RegistrationActivity_.RegistrationIntentBuilder(activity);
      registrationBuilder.get().putExtra("confirmEmail", true);
      registrationBuilder.start();
      activity.finish();
    } else {
      String emailActivation;
      NavigationActivity_.IntentBuilder navigationBuilder =
          new NavigationActivity_.IntentBuilder(activity);
      navigationBuilder.get().putExtra("PushNotification", activity.pushNotification);
      navigationBuilder.get().putExtra("afterRegistration", activity.pendingFlag);
      navigationBuilder.get().putExtra("gaSpecialEvents", BaseActivity.analyticsEvents);
      // the activation code is the last part of the link that opened the app
      if (activity.getIntent() != null && activity.getIntent().getData() != null) {
        String data = activity.getIntent().getData().toString();
        // For a link ending in /settings/email-activate/abc123, everything after the last '/'
        // gives abc123.
        if (data.contains("/settings/email-activate/")) {
          emailActivation = data.substring(data.lastIndexOf('/') + 1);
        } else if (data.contains("activateemail.html")) {
          // For a link ending in activateemail.html?code=xyz, everything after the last '=' gives
          // xyz; with no '=' lastIndexOf is -1, so the whole string is used.
          emailActivation = data.substring(data.lastIndexOf('=') + 1);
        } else {
          // Links matching neither pattern fall back to the pending label, the same value used
          // when the app was not opened from a link.
          emailActivation = activity.pendingLabel;
        }
      } else {
        emailActivation = activity.pendingLabel;
      }
      navigationBuilder.get().putExtra("emailActivation", emailActivation);
      navigationBuilder.start();
      // The notification is cleared from the field and the extras, and the intent is replaced, so
      // a later pass does not forward the same notification again.
      activity.pushNotification = null;
      if (activity.getIntent().getExtras() != null) {
        activity.getIntent().getExtras().remove("PushNotification");
        activity.setIntent(new Intent());
      }
      activity.finish();
    }
    // Function0 must return a value; callers get null.
    return null;
  }
}
