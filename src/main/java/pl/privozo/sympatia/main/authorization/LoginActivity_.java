/*
 * Concrete login screen that wires up LoginActivity's fields. onCreate sets up preferences and the
 * user-status managers, reads intent extras and saved state, then inflates the layout. Inflation
 * fires onViewChanged through the notifier, which looks up views, attaches click, text and focus
 * listeners, and fills in texts and the logo. The login button checks connectivity and both
 * fields, hashes the password and subscribes success and error consumers to the login request. A
 * nested builder starts this screen from a context or a fragment.
 */
package pl.privozo.sympatia.main.authorization;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.TokenManager_;
import pl.privozo.sympatia.base.BaseActivity;
import pl.privozo.sympatia.main.registration.onbording.view.RegistrationActivity_;
import pl.privozo.sympatia.settings.activity.TermsActivity_;
import pl.privozo.sympatia.webview.WebviewActivity_;

import app.analytics.Analytics;
import app.dialog.LoadingDialog;
import app.core.common.main.login.LoginErrorConsumer;
import app.core.common.main.login.LoginSuccessConsumer;
import app.core.common.main.login.PasswordEditorActionListener;
import app.prefs2.DefaultSharedPreferences;
import app.userstatus.CachedUserStatusManager;
import pl.privozo.sympatia.api.utils.EncryptionUtils;
import app.util.TypefaceCache;
import app.util.ImageUtils;
import app.util.NetworkUtils;
import app.util.TabTextFormatter;

public final class LoginActivity_
    extends LoginActivity
    implements HasViews, OnViewChangedListener
{

    public static final int DEFAULT_VALUE;
    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    static {
        DEFAULT_VALUE = 0;
    }

    public LoginActivity_() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes viewChangedNotifier_ the current notifier so the registration below attaches this
        // activity to it; the previous notifier is put back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        tracker = new DefaultSharedPreferences(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        userStatusManager = CachedUserStatusManager.getInstance_(this);
        userStatus = CachedUserStatusManager.getInstance_(this);
        TokenManager_.getInstance_(this);
        // Extras are read before saved state, so on recreation the saved values win for keys that
        // both set.
        loadIntentExtras();
        // Keys must match those written in onSaveInstanceState, spellings included, or values come
        // back as defaults.
        if (savedInstanceState!= null) {
            pendingFlag = savedInstanceState.getBoolean("afterRegistration");
            title = savedInstanceState.getCharSequence("currentTittle");
            subtitle = savedInstanceState.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            text = savedInstanceState.getString("gaSource");
        }
        // Called only after the fields above are set from extras and saved state.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Goes through the override below, which calls onViewChanged, so all view lookup and
        // wiring happens here, after super.onCreate.
        setContentView(R.layout.activity_login);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the same keys that onCreate reads back.
        outState.putBoolean("afterRegistration", pendingFlag);
        outState.putCharSequence("currentTittle", title);
        outState.putCharSequence("currentParent", subtitle);
        outState.putParcelableArrayList("gaSpecialEvents",  BaseActivity.analyticsEvents);
        outState.putString("gaSource", text);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload notifies after inflating, so onViewChanged runs against
        // the new view tree whichever overload is used.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads extras so a replacing intent updates the same fields that onCreate filled.
        loadIntentExtras();
    }

    /**
     * Copies only keys present in the extras; a missing key leaves the field's current value. The
     * four animation extras map as follows: enter this to createOpenAnim, exit this to
     * pauseCloseAnim, enter other to pauseOpenAnim, exit other to createCloseAnim.
     */
    public final void loadIntentExtras() {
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
            if (extras_.containsKey("enterAnimationThisActivity")) {
                createOpenAnim = extras_.getInt("enterAnimationThisActivity");
            }
            if (extras_.containsKey("exitAnimationThisActivity")) {
                pauseCloseAnim = extras_.getInt("exitAnimationThisActivity");
            }
            if (extras_.containsKey("enterAnimationOtherActivity")) {
                pauseOpenAnim = extras_.getInt("enterAnimationOtherActivity");
            }
            if (extras_.containsKey("exitAnimationOtherActivity")) {
                createCloseAnim = extras_.getInt("exitAnimationOtherActivity");
            }
            if (extras_.containsKey("facebookToken")) {
                facebookToken = extras_.getString("facebookToken");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        hasViews.internalFindViewById(R.id.v_status_bar_background);
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        emailField = ((EditText) hasViews.internalFindViewById(R.id.et_email));
        passwordField = ((EditText) hasViews.internalFindViewById(R.id.et_password));
        loginButton = ((Button) hasViews.internalFindViewById(R.id.btn_log_in));
        registerLink = ((TextView) hasViews.internalFindViewById(R.id.tv_dont_have_account));
        termsLink = ((TextView) hasViews.internalFindViewById(R.id.tv_regulamin));
        emailLayout = ((TextInputLayout) hasViews.internalFindViewById(R.id.til_login_wrapper));
        passwordLayout = ((TextInputLayout) hasViews.internalFindViewById(R.id.til_password_wraper));
        logoImage = ((ImageView) hasViews.internalFindViewById(R.id.iv_logo));
        errorLabel = ((TextView) hasViews.internalFindViewById(R.id.tv_error_label));
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        View view_forgotten_button = hasViews.internalFindViewById(R.id.tv_forgotten);
        // Click listeners are attached only when the layout contains the view.
        if (termsLink!= null) {
            termsLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new TermsActivity_.IntentBuilder(LoginActivity_.this).start();
                }
            });
        }
        if (registerLink!= null) {
            registerLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Activity activity = LoginActivity_.this;
                    ActivityIntentBuilder<?> builder = new RegistrationActivity_.RegistrationIntentBuilder(activity);
                    // REORDER_TO_FRONT brings a running registration activity forward instead of
                    // stacking a new one, and finishing this activity keeps Back from returning to
                    // login.
                    builder.get().setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    builder.start();
                    activity.finish();
                }
            });
        }
        if (loginButton!= null) {
            loginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LoginActivity_ activity = LoginActivity_.this;
                    // Without a connection only a snackbar is shown. With both fields filled the
                    // request is sent; otherwise the empty fields are marked.
                    if (NetworkUtils.isInternetAvailable(activity)) {
                        if (!TextUtils.isEmpty(activity.emailField.getText()) && !TextUtils.isEmpty(activity.passwordField.getText())) {
                            activity.loadingDialog = new LoadingDialog();
                            activity.loadingDialog.show(activity.getSupportFragmentManager(), "d");
                            // Clears both field errors and hides the label before the request, so
                            // stale errors do not stay on screen while loading.
                            activity.clearErrorState(activity.passwordLayout, activity.passwordField, 0, activity.passwordFocusListener);
                            activity.clearErrorState(activity.emailLayout, activity.emailField, 0, activity.emailFocusListener);
                            // Making the label INVISIBLE rather than VISIBLE lets the focus
                            // listeners style fields again.
                            activity.errorLabel.setVisibility(View.INVISIBLE);
                            activity.email = activity.emailField.getText().toString();
                            // Only the md5Aes result is passed to login; the plain password text
                            // is not sent.
                            String hashedPassword = EncryptionUtils.md5Aes(activity.passwordField.getText().toString());
                            activity.reactiveRequestFactory.login(activity.email, hashedPassword).subscribe(new LoginSuccessConsumer(activity), new LoginErrorConsumer(activity));
                        } else {
                            // For example, email "a@b" with an empty password marks the password
                            // as required and clears the email error through handleFocusChange.
                            EditText password = activity.passwordField;
                            if (password.getText().length() == 0) {
                                activity.showErrorState(activity.passwordLayout, activity.passwordField, R.string.password_required, activity.passwordFocusListener);
                            } else if (password.getText().length() > 0) {
                                activity.clearErrorState(activity.passwordLayout, activity.passwordField, 0, activity.passwordFocusListener);
                            }
                            // Passing false makes this act like the email field losing focus: it
                            // shows login_required only when the field is empty.
                            activity.handleFocusChange(false, activity.emailField);
                            // The failure is labelled Facebook whenever a facebookToken extra was
                            // received, and Standard otherwise.
                            if (activity.facebookToken == null) {
                                Analytics.logGoogleAnalyticsEvent("Login", "Standard_Failure_ErrorAlert", null, null);
                            } else {
                                Analytics.logGoogleAnalyticsEvent("Login", "Facebook_Failure_ErrorAlert", null, null);
                            }
                        }
                    } else {
                        activity.showSnackBarMessage(activity.getString(R.string.there_is_no_internet_connections), false);
                    }
                }
            });
        }
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LoginActivity_.this.onBackPressed();
                }
            });
        }
        if (view_forgotten_button!= null) {
            view_forgotten_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityIntentBuilder<?> builder = new WebviewActivity_.Builder(LoginActivity_.this);
                    // Opens the reset-password page in the web view, flagged with loginSettings.
                    builder.get().putExtra("loginSettings", Boolean.TRUE);
                    builder.get().putExtra("url", "https://login.dating.example/reset-password");
                    builder.start();
                }
            });
        }
        // Looks up the same et_email view as emailField to attach the watcher.
        TextView textView = ((TextView) hasViews.internalFindViewById(R.id.et_email));
        if (textView!= null) {
            textView.addTextChangedListener(new TextWatcher() {

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void afterTextChanged(Editable s) {
                    // Strip spaces typed into the e-mail field
                    EditText field = LoginActivity_.this.emailField;
                    // For example, typing "ann @x" turns the text into "ann@x".
                    if (field != null && !TextUtils.isEmpty(field.getText())
                            && LoginActivity_.this.emailField.getText().toString().contains(" ")) {
                        EditText email = LoginActivity_.this.emailField;
                        // setText fires this watcher again, but the second pass finds no space and
                        // does nothing, which ends the repeat.
                        email.setText(email.getText().toString().replaceAll(" ", ""));
                        EditText cursorField = LoginActivity_.this.emailField;
                        // Puts the cursor at the end of the cleaned text.
                        cursorField.setSelection(cursorField.getText().length());
                    }
                }

            }
            );
        }
        setToolbar();
        setActionBarColor();
        Typeface regular = TypefaceCache.getRegularTypeface(this);
        // Unlike the listeners above, the code from here on has no null checks. activity_login
        // must contain both layouts, both fields, termsLink, registerLink and logoImage.
        passwordLayout.setTypeface(regular);
        emailLayout.setTypeface(regular);
        emailField.setOnFocusChangeListener(emailFocusListener);
        passwordField.setOnFocusChangeListener(passwordFocusListener);
        String termsDescription = getString(R.string.login_regulamin_description);
        SpannableStringBuilder termsText = new SpannableStringBuilder();
        if (termsDescription != null) {
            termsText.append(termsDescription);
            // The span covers the 10 characters of "regulaminu", and 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE. The description must contain that word, otherwise indexOf
            // returns -1 and setSpan gets a negative start.
            termsText.setSpan(new TextAppearanceSpan(this, R.style.login_bottom_label_hyperlink),
                    termsDescription.indexOf("regulaminu"), termsDescription.indexOf("regulaminu") + 10, 33);
        }
        termsLink.setText(termsText);
        int logoWidth = getResources().getDimensionPixelSize(R.dimen.splash_logo_width);
        int logoHeight = getResources().getDimensionPixelSize(R.dimen.splash_logo_height);
        ImageUtils.loadSvgImage(logoImage, "sympatia_logo.svg", logoWidth, logoHeight);
        Analytics.logScreenCrashlytics("Login");
        // Joins the bottom text plus a space, in the label style, with the hyperlink text in the
        // hyperlink style.
        registerLink.setText(TabTextFormatter.joinStyles(this, R.style.login_bottom_label_text, R.style.login_bottom_label_hyperlink, (getString(R.string.login_bottom_text)+" "), getString(R.string.login_bottom_hyperlink)));
        passwordField.setOnEditorActionListener(new PasswordEditorActionListener(this));
        // Prefills the email with the stored username, or null when none is stored.
        emailField.setText(tracker.username().getOr(null));
        ViewCompat.setImportantForAccessibility(emailField, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        ViewCompat.setImportantForAccessibility(passwordField, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * Builds intents for LoginActivity_. startForResult prefers the fragment so the result reaches
     * it, then an Activity context, and falls back to a plain start with no result for any other
     * context.
     */
    public static class LoginActivityIntentBuilder
        extends ActivityIntentBuilder<LoginActivityIntentBuilder>
    {

        public Fragment fragment_;

        public LoginActivityIntentBuilder(Context context) {
            super(context, LoginActivity_.class);
        }

        public LoginActivityIntentBuilder(Fragment fragment) {
            // Uses the fragment's activity as context, so the fragment must be attached when the
            // builder is created.
            super(fragment.getActivity(), LoginActivity_.class);
            fragment_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            Fragment fragment = fragment_;
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                Context startContext = context;
                if (startContext instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) startContext, intent, requestCode, null);
                } else {
                    // A context that is not an Activity cannot receive a result, so requestCode is
                    // not used here.
                    startContext.startActivity(intent, null);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
