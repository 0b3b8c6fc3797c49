/*
 * Wraps PaymentWebviewActivity so that its inherited fields are filled from intent extras and
 * saved state, and its views are bound once a layout is set. onCreate first makes this instance's
 * notifier the current one and registers itself on it. It then restores extras, lets saved state
 * override some of them, runs the parent onCreate and puts the previous notifier back. Each
 * setContentView fires the notifier, which calls onViewChanged to look up the toolbar and style
 * it. The nested builder writes the same extra keys into an Intent aimed at this class and starts
 * it.
 */
package pl.privozo.sympatia.main.premium.activities;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;

import java.util.HashMap;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.base.BaseActivity;

public final class PaymentWebviewActivity_ extends PaymentWebviewActivity implements HasViews, OnViewChangedListener {
  /**
   * Each setContentView overload calls notifyViewChanged on this notifier, so onViewChanged runs
   * only after a layout exists.
   */
  public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

  public PaymentWebviewActivity_() {
    new HashMap<>();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swapping the static current notifier makes the registration below land on
    // viewChangedNotifier_; the old notifier is put back once super.onCreate returns.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Extras are read before saved state, so after recreation the saved values of
    // afterRegistration, gaSpecialEvents and gaSource replace the values from the intent.
    restoreIntentExtras();
    if (savedInstanceState!= null) {
      pendingFlag = savedInstanceState.getBoolean("afterRegistration");
      title = savedInstanceState.getCharSequence("currentTittle");
      subtitle = savedInstanceState.getCharSequence("currentParent");
      // analyticsEvents is static on BaseActivity, so this replaces the one list shared by every
      // instance that reads it.
      BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
      text = savedInstanceState.getString("gaSource");
    }
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // This still reaches onViewChanged even though the old notifier is back, because
    // setContentView notifies viewChangedNotifier_ directly.
    setContentView(R.layout.activity_container);
  }

  /**
   * Only keys present in the extras overwrite fields; absent keys leave the current value, which
   * matters when setIntent calls this again on a live activity.
   */
  public final void restoreIntentExtras() {
    final Bundle extras_ = getIntent().getExtras();
    if (extras_!= null) {
      if (extras_.containsKey("afterRegistration")) {
        pendingFlag = extras_.getBoolean("afterRegistration");
      }
      if (extras_.containsKey("gaSpecialEvents")) {
        BaseActivity.analyticsEvents = extras_.getParcelableArrayList("gaSpecialEvents");
      }
      if (extras_.containsKey("gaSource")) {
        text = extras_.getString("gaSource");
      }
      if (extras_.containsKey("url")) {
        url = extras_.getString("url");
      }
      if (extras_.containsKey("paymentHeaders")) {
        // The builder passes a Boolean object, which putExtra stores through its Serializable
        // overload, so the value is read back as Serializable and cast.
        paymentHeaders = ((Boolean) extras_.getSerializable("paymentHeaders"));
      }
      if (extras_.containsKey("loginSettings")) {
        loginSettings = ((Boolean) extras_.getSerializable("loginSettings"));
      }
      if (extras_.containsKey("onetRgby")) {
        rgby = extras_.getString("onetRgby");
      }
      if (extras_.containsKey("title")) {
        title = extras_.getString("title");
      }
      if (extras_.containsKey("usePageTitle")) {
        usePageTitle = extras_.getBoolean("usePageTitle");
      }
      if (extras_.containsKey("showLoader")) {
        showLoader = extras_.getBoolean("showLoader");
      }
      if (extras_.containsKey("disableInAppNotifications")) {
        extras_.getBoolean("disableInAppNotifications");
      }
    }
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);
    savedInstanceState.putBoolean("afterRegistration", pendingFlag);
    // Title and subtitle are stored under currentTittle and currentParent; onCreate reads the same
    // strings, so a key must change on both sides together.
    savedInstanceState.putCharSequence("currentTittle", title);
    savedInstanceState.putCharSequence("currentParent", subtitle);
    savedInstanceState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
    savedInstanceState.putString("gaSource", text);
  }

  @Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    // A replacement intent writes its extras over the current fields, with the same keep-if-absent
    // rule.
    restoreIntentExtras();
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    viewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    viewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    viewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    hasViews.internalFindViewById(R.id.v_status_bar_background);
    // toolbar is assigned here, before setToolbar and setActionBarColor are called.
    toolbar = hasViews.internalFindViewById(R.id.toolbar);
    FrameLayout container = hasViews.internalFindViewById(R.id.container);
    setToolbar();
    setActionBarColor();
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  public static final int DEFAULT_REQUEST_CODE = 0;

  public static class PaymentWebviewActivityBuilder extends ActivityIntentBuilder<PaymentWebviewActivityBuilder> {
    public PaymentWebviewActivityBuilder(Context context) {
      super(context, PaymentWebviewActivity_.class);
    }

    public PaymentWebviewActivityBuilder paymentHeaders(Boolean paymentHeaders) {
      intent.putExtra("paymentHeaders", paymentHeaders);
      return this;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      Context context = this.context;
      // Only an Activity can receive a result. Any other context starts the activity with a plain
      // startActivity, and requestCode is dropped.
      if (context instanceof Activity) {
        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, null);
      } else {
        context.startActivity(intent, null);
      }
      // The starter wraps the same context that launched the intent.
      return new PostActivityStarter(context);
    }

    public PaymentWebviewActivityBuilder title(String title) {
      intent.putExtra("title", title);
      return this;
    }

    public PaymentWebviewActivityBuilder url(String url) {
      intent.putExtra("url", url);
      return this;
    }
  }
}
