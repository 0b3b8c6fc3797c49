/*
 * Extends the confirmation fragment with the wiring its lifecycle needs: it copies fragment
 * arguments into fields, inflates the layout, binds views and listeners, and moves work onto the
 * right threads. The order is: onCreate copies the arguments before the base class creates the
 * presenter; onCreateView inflates rootView; onViewCreated fires the dispatcher; onViewChanged
 * binds the views and computes expirationTime. All of this happens before onStart starts the
 * countdown. The countdown loop runs on a background executor, while calls that touch widgets are
 * posted to the UI thread. Saved state carries screenReferrer and the expiry instant, and the
 * nested builder always produces this subclass.
 */
package app.registration.email;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.picker.mvp.BasePresenter;
import app.registration.presenter.ActivationPresenter;
import com.binaryfork.spanny.Spanny;
import app.util.HtmlUtils;
import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.registration.onbording.view.RegistrationActivity;
import pl.privozo.sympatia.views.CustomTextInputLayout;
import pl.privozo.sympatia.views.MaterialCheckbox;

public final class ConfirmEmailFragmentView extends app.registration.email.ConfirmEmailFragment implements HasViews, OnViewChangedListener {
  public View rootView;
  /**
   * Collects the listeners registered while onCreate runs and calls them once the view exists.
   */
  public final OnViewChangedNotifier dispatcher = new OnViewChangedNotifier();

  public ConfirmEmailFragmentView() {
    new HashMap<>();
  }

  @Override
  public <T extends View> T internalFindViewById(int resId) {
    View view = rootView;
    return view == null ? null : view.findViewById(resId);
  }

  @Override
  public void runCountdown() {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          ConfirmEmailFragmentView.super.runCountdown();
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  @Override
  public void showRemainingTime(final int hours, final int minutes, final int seconds) {
    UiThreadExecutor.runTask("", new Runnable() {
      @Override
      public void run() {
        ConfirmEmailFragmentView.super.showRemainingTime(hours, minutes, seconds);
      }
    }, 0L);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Route view-change callbacks to this fragment while the base class initialises
    OnViewChangedNotifier instance = dispatcher;
    // replaceNotifier returns the notifier that was current. That notifier is put back after
    // super.onCreate, so the swap lasts only for this fragment's creation.
    OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(instance);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Each value is copied only when its key is present. A missing key leaves the field at its
    // default, such as null for email or 0 for registrationTime.
    Bundle extras = getArguments();
    if (extras != null) {
      if (extras.containsKey("flagSecure")) {
        extras.getBoolean("flagSecure");
      }

      if (extras.containsKey("viewPagerTracking")) {
        trackingSuppressed = extras.getBoolean("viewPagerTracking");
      }

      if (extras.containsKey("shouldRefreshActionBar")) {
        extras.getBoolean("shouldRefreshActionBar");
      }

      if (extras.containsKey("usePublishButton")) {
        showPublishMenu = extras.getBoolean("usePublishButton");
      }

      if (extras.containsKey("gaSource")) {
        screenReferrer = extras.getString("gaSource");
      }

      if (extras.containsKey("email")) {
        email = extras.getString("email");
      }

      if (extras.containsKey("registrationTime")) {
        registrationTime = extras.getLong("registrationTime");
      }

      if (extras.containsKey("username")) {
        username = extras.getString("username");
      }

      if (extras.containsKey("token")) {
        extras.getString("token");
      }
    }

    // On recreation, the saved screenReferrer replaces the argument value, and the saved expiry
    // instant is restored.
    if (savedInstanceState != null) {
      screenReferrer = savedInstanceState.getString("gaSource");
      expirationTime = savedInstanceState.getLong("expirationTime");
    }

    // The base onCreate builds the presenter from username and email, so both must be copied from
    // the arguments before this call.
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previous);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    this.rootView = null;
    if (this.rootView == null) {
      // attachToRoot is false because the fragment framework adds the returned view to the
      // container itself.
      this.rootView = inflater.inflate(R.layout.fragment_confirm_email, container, false);
    }

    return this.rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing every view reference lets the guard in showRemainingTime skip updates while no view
    // exists, and stops destroyed views from being held.
    rootView = null;
    toolbar = null;
    appBarLayout = null;
    agreementError = null;
    agreementCheckbox = null;
    agreement3Checkbox = null;
    cityWrapper = null;
    passwordWrapper = null;
    usernameWrapper = null;
    cityInput = null;
    passwordInput = null;
    usernameInput = null;
    expandableContent = null;
    moreIcon = null;
    moreText = null;
    usernameSuggestions = null;
    nextButton = null;
    goodJobText = null;
    contactEmailText = null;
    linkExpiresText = null;
    resendText = null;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // These keys match the ones read back in onCreate.
    outState.putString("gaSource", screenReferrer);
    outState.putLong("expirationTime", expirationTime);
  }

  @Override
  public void onViewChanged(HasViews view) {
    // Runs once the view exists. Ids absent from this layout resolve to null, so listeners are
    // attached only to the views that were found. contactEmailText and resendText are used without
    // checks, so the layout must contain them. The method ends by setting expirationTime to
    // registrationTime plus three days in milliseconds; a registration at 1,000,000 ms expires at
    // 260,200,000 ms.
    toolbar = (Toolbar)view.internalFindViewById(R.id.toolbar);
    appBarLayout = (AppBarLayout)view.internalFindViewById(R.id.app_bar_layout);
    agreementError = (TextView)view.internalFindViewById(R.id.tv_missing_agreement);
    agreementCheckbox = (MaterialCheckbox)view.internalFindViewById(R.id.cb_agreement);
    agreement3Checkbox = (MaterialCheckbox)view.internalFindViewById(R.id.cb_agreement3);
    cityWrapper = (CustomTextInputLayout)view.internalFindViewById(R.id.til_city_wrapper);
    passwordWrapper = (CustomTextInputLayout)view.internalFindViewById(R.id.til_password_wrapper);
    usernameWrapper = (CustomTextInputLayout)view.internalFindViewById(R.id.til_username_wrapper);
    cityInput = (EditText)view.internalFindViewById(R.id.et_city);
    passwordInput = (EditText)view.internalFindViewById(R.id.et_password);
    usernameInput = (EditText)view.internalFindViewById(R.id.et_username);
    expandableContent = (ExpandableLayout)view.internalFindViewById(R.id.el_content);
    moreIcon = (ImageView)view.internalFindViewById(R.id.iv_more);
    moreText = (TextView)view.internalFindViewById(R.id.tv_more);
    usernameSuggestions = (RadioGroup)view.internalFindViewById(R.id.rg_username_suggestions);
    nextButton = (Button)view.internalFindViewById(R.id.btn_next);
    goodJobText = (TextView)view.internalFindViewById(R.id.tv_good_job);
    contactEmailText = (TextView)view.internalFindViewById(R.id.tv_contact_email_content);
    linkExpiresText = (TextView)view.internalFindViewById(R.id.tv_email_link_expires);
    resendText = (TextView)view.internalFindViewById(R.id.tv_resend_or_contact_us);
    View infoIcon = view.internalFindViewById(R.id.iv_info);
    View infoIcon3 = view.internalFindViewById(R.id.iv_info3);
    View moreLayout = view.internalFindViewById(R.id.ll_more);
    View checkMail = view.internalFindViewById(R.id.btn_check_mail);
    if (infoIcon != null) {
      infoIcon.setOnClickListener(new View.OnClickListener() {
        public final void onClick(View it) {
          showRodoTip1();
        }
      });
    }

    if (infoIcon3 != null) {
      infoIcon3.setOnClickListener(new View.OnClickListener() {
        public final void onClick(View it) {
          showRodoTip3();
        }
      });
    }

    if (moreLayout != null) {
      moreLayout.setOnClickListener(new View.OnClickListener() {
        public final void onClick(View it) {
          toggleExpanded();
        }
      });
    }

    EditText cityField = cityInput;
    if (cityField != null) {
      cityField.setOnClickListener(new View.OnClickListener() {
        public final void onClick(View it) {
          openLocationPicker();
        }
      });
    }

    if (checkMail != null) {
      checkMail.setOnClickListener(new View.OnClickListener() {
        public final void onClick(View it) {
          // Opens the device's default e-mail app without a chooser
          BasePresenter basePresenter = (ActivationPresenter)presenter;
          Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL);
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          ((ConfirmEmailFragment)basePresenter.view).startApp(intent, false, null);
        }
      });
    }

    // Only onTextChanged forwards the text; the before and after callbacks are empty.
    TextView textField = (TextView)view.internalFindViewById(R.id.et_username);
    if (textField != null) {
      textField.addTextChangedListener(new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
          onUsernameTextChanged(s);
        }
      });
    }

    textField = (TextView)view.internalFindViewById(R.id.et_password);
    if (textField != null) {
      textField.addTextChangedListener(new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
          onPasswordTextChanged(s);
        }
      });
    }

    setToolbar();
    buildGoodJobMessage();
    linkTermsText();
    // The e-mail address is inserted into an HTML string resource and rendered as styled text.
    String emailSent = getString(R.string.registration_email_sent, email);
    contactEmailText.setText(HtmlUtils.fromHtml(emailSent));
    // Each fixed phrase in the resend text gets a span from its factory. LinkMovementMethod makes
    // those spans respond to taps. Highlight colour 0 is fully transparent, so a tapped phrase
    // shows no highlight.
    Spanny sb = new Spanny(getString(R.string.registration_resend_email));
    sb.findAndSpan("Wyślij ponownie", new SecondarySpanFactory(this));
    sb.findAndSpan("skontaktuj się", new PrimarySpanFactory(this));
    resendText.setText(sb);
    resendText.setMovementMethod(LinkMovementMethod.getInstance());
    resendText.setHighlightColor(0);
    // The activation link stays valid for three days after registration
    expirationTime = registrationTime + 259200000L;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Notifying after super.onViewCreated means rootView is already set, so onViewChanged can find
    // the ids.
    this.dispatcher.notifyViewChanged(this);
  }

  @Override
  public void showEmailResendNotification() {
    UiThreadExecutor.runTask("", new Runnable() {
      @Override
      public void run() {
        ConfirmEmailFragmentView.super.showEmailResendNotification();
      }
    }, 0L);
  }

  @Override
  public void showNotAbleToResendNotification() {
    UiThreadExecutor.runTask("", new Runnable() {
      @Override
      public void run() {
        Toast.makeText(getContext(), R.string.error_resent_activation_mail, Toast.LENGTH_LONG).show();
      }
    }, 0L);
  }

  @Override
  public void showTimeExpired(String username, String email) {
    UiThreadExecutor.runTask("", new Runnable() {
      @Override
      public void run() {
        ((RegistrationActivity)getActivity()).showTimeExpired(username, email);
      }
    }, 0L);
  }

  public static class FragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder, app.registration.email.ConfirmEmailFragment> {
    @Override
    public app.registration.email.ConfirmEmailFragment build() {
      // Always creates this subclass, so getInstance returns a fragment that has the argument
      // copying and threading above. The arguments bundle holds the values set through arg.
      app.registration.email.ConfirmEmailFragment fragment_ = new ConfirmEmailFragmentView();
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
