/*
 * Extends NavigationActivity with the AndroidAnnotations wiring: onCreate sets its helpers and
 * reads intent extras and saved state into inherited fields, then sets the layout, and every
 * setContentView call fires the notifier that runs onViewChanged. onViewChanged binds the toolbar
 * and bottom navigation and builds the tabs from a menu resource. It then hands off to
 * push-notification, deep-link and email-activation handling. onSaveInstanceState writes the same
 * keys onCreate reads back. Options-menu items open a dialog, an activity or the clipboard, and
 * IntentBuilder starts the activity from any Context.
 */
package pl.privozo.sympatia.main.menu;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.di.AppComponentHolder;
import app.di.AppComponentImpl;
import app.prefs.SympatiaPrefs;
import app.dialogs.UsernameSearchDialogFragment;
import app.navigation.session.SharedSessionCounters;
import app.push.PushTokenRepository;
import app.userstatus.CachedUserStatusManager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import java.util.ArrayList;
import java.util.HashMap;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.TokenManager_;
import pl.privozo.sympatia.base.BaseActivity;
import pl.privozo.sympatia.main.premium.activities.PaymentWebviewActivity_;
import pl.privozo.sympatia.main.registration.post.view.PostRegistrationActivity_;
import pl.privozo.sympatia.notifications.model.PushNotification;

public final class NavigationActivity_ extends NavigationActivity implements HasViews, OnViewChangedListener {

    /**
     * Per-activity notifier; onCreate registers this activity on it, and each setContentView
     * override fires it so onViewChanged runs.
     */
    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    /**
     * Tab index selected during view setup when no push notification came with the intent.
     */
    public static final int DEFAULT_INDEX = 0;

  public NavigationActivity_() {
    new HashMap<>();
  }

  /**
   * Copies only the extras that are present, so a key missing from the intent leaves the field as
   * it was; for example, an intent with just gaSource changes text and keeps pendingFlag.
   * gaSpecialEvents goes into a static field on BaseActivity that is shared across activities.
   */
  public final void restoreIntentExtras() {
    Bundle extras_ = getIntent().getExtras();
    if (extras_ != null) {
      if (extras_.containsKey("afterRegistration")) {
        pendingFlag = extras_.getBoolean("afterRegistration");
      }
      if (extras_.containsKey("gaSpecialEvents")) {
        BaseActivity.analyticsEvents = extras_.getParcelableArrayList("gaSpecialEvents");
      }
      if (extras_.containsKey("gaSource")) {
        text = extras_.getString("gaSource");
      }
      if (extras_.containsKey("PushNotification")) {
        pushNotification = (PushNotification) extras_.getParcelable("PushNotification");
      }
      if (extras_.containsKey("emailActivation")) {
        emailActivation = extras_.getString("emailActivation");
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // route view-change callbacks to this activity's notifier while it is being created
    final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
    // Helpers are assigned before super.onCreate, so they are already set when it runs.
    prefs = new SympatiaPrefs(this);
    // Registers on viewChangedNotifier, because it is the current notifier at this point; after
    // the swap back, this call would go to the previous one.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    userStatusManager = CachedUserStatusManager.getInstance_(this);
    tokenManager = TokenManager_.getInstance_(this);
    sharedSessionCounters = SharedSessionCounters.getInstance_(this);
    restoreIntentExtras();
    // Saved state is read after the intent extras, so on re-creation it wins; e.g. an intent with
    // afterRegistration true and saved state with false leaves pendingFlag false. Each key here
    // matches one written in onSaveInstanceState.
    if (savedInstanceState != null) {
      pendingFlag = savedInstanceState.getBoolean("afterRegistration");
      title = savedInstanceState.getCharSequence("currentTittle");
      subtitle = savedInstanceState.getCharSequence("currentParent");
      BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
      text = savedInstanceState.getString("gaSource");
      hasDrawerIconIndicated = savedInstanceState.getBoolean("hasDrawerIconIndicated");
      currentPosition = savedInstanceState.getInt("currentPosition");
      userFilterDrawerOpened = savedInstanceState.getBoolean("userFilterDrawerOpened");
      emailActivated = savedInstanceState.getBoolean("emailActivated");
    }
    super.onCreate(savedInstanceState);
    // Restores whichever notifier was current before, so later registrations elsewhere do not land
    // on this activity's notifier.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Setting the layout fires viewChangedNotifier through the override below, which runs
    // onViewChanged with the views now present.
    setContentView(R.layout.activity_navigation);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Notified after super, so the layout is attached and findViewById in onViewChanged can find
    // the toolbar and bottom navigation.
    viewChangedNotifier.notifyViewChanged(this);
  }

  @Override
  public void setIntent(Intent intent) {
    super.setIntent(intent);
    // Keeps the extra-backed fields in step with the new intent; present keys overwrite, and
    // absent ones keep their old values.
    restoreIntentExtras();
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams lp) {
    super.setContentView(view, lp);
    viewChangedNotifier.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    viewChangedNotifier.notifyViewChanged(this);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Returns true for each item handled here; any other id goes to the superclass.
    int itemId_ = item.getItemId();
    if (itemId_ == R.id.action_search_for_specific_user_by_username) {
      UsernameSearchDialogFragment usernameSearchDialogFragment = new UsernameSearchDialogFragment();
      usernameSearchDialogFragment.show(getSupportFragmentManager(), UsernameSearchDialogFragment.TAG);
      return true;
    } else if (itemId_ == R.id.action_show_after_registration_add_photo_view) {
      // Adds enter and exit animation ids as extras before starting the post-registration screen.
      ActivityIntentBuilder intentBuilder = new PostRegistrationActivity_.PostRegistrationIntentBuilder(this);
      intentBuilder.get().putExtra("enterAnimationThisActivity", android.R.anim.fade_in);
      intentBuilder.get().putExtra("exitAnimationOtherActivity", R.anim.dummy_translate);
      intentBuilder.get().putExtra("exitAnimationThisActivity", android.R.anim.fade_out);
      intentBuilder.get().putExtra("enterAnimationOtherActivity", R.anim.dummy_translate);
      intentBuilder.start();
      return true;
    } else if (itemId_ == R.id.payment_rkot) {
      // The payment items build the same webview intent and differ only in the onetRgby extra
      // value, with payment headers enabled and the title and url taken from string resources.
      PaymentWebviewActivity_.PaymentWebviewActivityBuilder intentBuilder = new PaymentWebviewActivity_.PaymentWebviewActivityBuilder(this);
      intentBuilder.title(getString(R.string.payments_title));
      intentBuilder.get().putExtra("onetRgby", "shop.example::tester-a");
      intentBuilder.paymentHeaders(true);
      intentBuilder.url(getString(R.string.payments_url));
      startActivity(intentBuilder.get());
      return true;
    } else if (itemId_ == R.id.payment_arodzaj) {
      PaymentWebviewActivity_.PaymentWebviewActivityBuilder intentBuilder = new PaymentWebviewActivity_.PaymentWebviewActivityBuilder(this);
      intentBuilder.title(getString(R.string.payments_title));
      intentBuilder.get().putExtra("onetRgby", "shop.example::tester-b");
      intentBuilder.paymentHeaders(true);
      intentBuilder.url(getString(R.string.payments_url));
      startActivity(intentBuilder.get());
      return true;
    } else if (itemId_ == R.id.payment_pszczerba) {
      PaymentWebviewActivity_.PaymentWebviewActivityBuilder intentBuilder = new PaymentWebviewActivity_.PaymentWebviewActivityBuilder(this);
      intentBuilder.title(getString(R.string.payments_title));
      intentBuilder.get().putExtra("onetRgby", "shop.example::tester-c");
      intentBuilder.paymentHeaders(true);
      intentBuilder.url(getString(R.string.payments_url));
      startActivity(intentBuilder.get());
      return true;
    }
    else if (itemId_ == R.id.payment_pszczerba2) {
      PaymentWebviewActivity_.PaymentWebviewActivityBuilder intentBuilder = new PaymentWebviewActivity_.PaymentWebviewActivityBuilder(this);
      intentBuilder.title(getString(R.string.payments_title));
      intentBuilder.get().putExtra("onetRgby", "shop.example::tester-c");
      intentBuilder.paymentHeaders(true);
      // Unlike the other payment items, this one puts a fixed url straight into the url extra
      // instead of calling url() with the string resource.
      intentBuilder.get().putExtra("url", "https://shop.example/android/products/2/methods?directOpen=true");
      startActivity(intentBuilder.get());
      return true;
    }
    else if (itemId_ == R.id.payment_beta) {
      PaymentWebviewActivity_.PaymentWebviewActivityBuilder intentBuilder = new PaymentWebviewActivity_.PaymentWebviewActivityBuilder(this);
      intentBuilder.title(getString(R.string.payments_title));
      intentBuilder.get().putExtra("onetRgby", "shop.example::BETA");
      intentBuilder.paymentHeaders(true);
      intentBuilder.url(getString(R.string.payments_url));
      startActivity(intentBuilder.get());
      return true;
    }
    else if (itemId_ == R.id.firebase_copy_clipboard) {
      // The casts assume the app component is an AppComponentImpl and its push token manager a
      // PushTokenRepository; any other type throws ClassCastException here.
      String pushToken = (String) ((PushTokenRepository) ((AppComponentImpl) AppComponentHolder.getAppComponent()).getPushTokenManager()).prefs.pushToken().get();
      Log.i("Main activity", "Push token: " + pushToken);
      Toast.makeText(this, "Copied to clipboard: " + pushToken, Toast.LENGTH_LONG).show();

      final ClipboardManager clipboard = ContextCompat.getSystemService(this, ClipboardManager.class);
      final ClipData clip = ClipData.newPlainText("push id", pushToken);
      clipboard.setPrimaryClip(clip);

      return true;
    }
    else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    // Keys written here are the ones onCreate reads back; renaming one on only one side loses that
    // value on re-creation.
    super.onSaveInstanceState(savedInstanceState);
    savedInstanceState.putBoolean("afterRegistration", pendingFlag);
    savedInstanceState.putCharSequence("currentTittle", title);
    savedInstanceState.putCharSequence("currentParent", subtitle);
    // Saves the static BaseActivity list, so the stored value is whatever list was current for the
    // whole app when this activity saved.
    savedInstanceState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
    savedInstanceState.putString("gaSource", text);
    savedInstanceState.putBoolean("hasDrawerIconIndicated", hasDrawerIconIndicated);
    savedInstanceState.putInt("currentPosition", currentPosition);
    savedInstanceState.putBoolean("userFilterDrawerOpened", userFilterDrawerOpened);
    savedInstanceState.putBoolean("emailActivated", emailActivated);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    hasViews.internalFindViewById(R.id.v_status_bar_background);
    toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
    // bottomNavigation must be bound here, before the tab setup below dereferences it.
    bottomNavigation = hasViews.internalFindViewById(R.id.bottom_navigation);
    setToolbar();
    setActionBarColor();
    Context context = getApplicationContext();
    int[] tabColors = context.getResources().getIntArray(R.array.tab_colors);
    // A PopupMenu with no anchor only serves as a Menu to inflate the bottom navigation resource
    // into; this code never shows it.
    Menu menu = new PopupMenu(this, null).getMenu();
    MenuInflater menuInflater = getMenuInflater();
    menuInflater.inflate(R.menu.bottom_navigation_menu, menu);
    AHBottomNavigation navigation = bottomNavigation;
    ArrayList<AHBottomNavigationItem> navigationItems = new ArrayList<>();
    if (menu != null) {
      // build the tabs from the menu, tinted with the tab colors when there is one per item
      for (int i = 0; i < menu.size(); i++) {
        MenuItem menuItem = menu.getItem(i);
        // Tinting needs at least one color per menu item and a nonzero entry; e.g. five items with
        // four colors leaves every tab untinted, while five colors with index 2 set to 0 leaves
        // only tab 2 untinted.
        if (tabColors != null && tabColors.length >= menu.size() && tabColors[i] != 0) {
          navigationItems.add(new AHBottomNavigationItem(String.valueOf(menuItem.getTitle()), menuItem.getIcon(), tabColors[i]));
        } else {
          navigationItems.add(new AHBottomNavigationItem(String.valueOf(menuItem.getTitle()), menuItem.getIcon()));
        }
      }
      // Clearing first means repeated setContentView calls rebuild the tabs instead of adding them
      // again.
      navigation.removeAllItems();
      navigation.addItems(navigationItems);
    }
    bottomNavigation.setOnTabSelectedListener(this);
    bottomNavigation.setDefaultBackgroundColor(ContextCompat.getColor(this, R.color.window_background));
    bottomNavigation.setAccentColor(getResources().getColor(R.color.bottom_navigation_active));
    bottomNavigation.setInactiveColor(ContextCompat.getColor(this, R.color.secondary_text_color));
    bottomNavigation.setBehaviorTranslationEnabled(false);
    bottomNavigation.setNotificationBackgroundColor(ContextCompat.getColor(this, R.color.ourPink));
    bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
    // With a push notification present, tab 0 is not preselected before handlePushNotification
    // runs.
    if (pushNotification == null) {
      bottomNavigation.setCurrentItem(DEFAULT_INDEX);
    }
    // Push, deep-link and pending email handling run last, after the toolbar and tabs are set up.
    handlePushNotification();
    handleDeepLink(launchIntent);
    activatePendingEmail();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  /**
   * Builds the intent for NavigationActivity_, the class that carries the extra and saved-state
   * handling above.
   */
  public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder> {

    public IntentBuilder(Context context) {
      super(context, NavigationActivity_.class);
    }

    @Override
    public PostActivityStarter startForResult(int resultCode) {
      Context context = this.context;
      if (context instanceof Activity) {
        ActivityCompat.startActivityForResult((Activity) context, intent, resultCode, null);
      } else {
        context.startActivity(intent, null);
      }
      return new PostActivityStarter(context);
    }
  }

}
