/*
 * Builds the email registration step on top of EmailRegistrationBase, injecting arguments and
 * binding views and listeners by hand. onCreate sets prefilledUsername and other fields before the
 * base onCreate builds the presenter, and onCreateView inflates the layout into rootView.
 * onViewCreated fires the notifier that runs onViewChanged, which looks up the views, routes
 * clicks to base methods and forwards username, password and email edits. Email text goes to the
 * presenter's validateEmail, and the password field is tied to a password checker view.
 * onDestroyView nulls rootView and the view fields it lists.
 */
package app.registration.email;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import app.settings.password.PasswordResultView;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.settings.passwords.PasswordCheckerView;

public final class EmailRegistrationFragment extends EmailRegistrationBase implements HasViews, OnViewChangedListener {

    public View rootView;
    /**
     * This fragment registers itself on this notifier in onCreate and fires it from onViewCreated.
     */
    public final OnViewChangedNotifier viewChangeRegistry = new OnViewChangedNotifier();

    public EmailRegistrationFragment() {
        new HashMap<>();
    }

    /**
     * build passes args into the new fragment, so "username" and the other keys must be in args
     * before build is called.
     */
    public static class EmailRegistrationBuilder extends FragmentBuilder<EmailRegistrationBuilder, EmailRegistrationBase> {
        @Override
        public EmailRegistrationBase build() {
            EmailRegistrationBase fragment_ = new EmailRegistrationFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // this fragment's notifier is the current one while the arguments are injected
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangeRegistry);
        // The registration goes into viewChangeRegistry because it is the current notifier at this
        // point.
        OnViewChangedNotifier.registerOnViewChangedListener(this);

        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("flagSecure")) {
                args.getBoolean("flagSecure");
            }
            if (args.containsKey("viewPagerTracking")) {
                this.trackingSuppressed = args.getBoolean("viewPagerTracking");
            }
            if (args.containsKey("shouldRefreshActionBar")) {
                args.getBoolean("shouldRefreshActionBar");
            }
            if (args.containsKey("usePublishButton")) {
                this.showPublishMenu = args.getBoolean("usePublishButton");
            }
            if (args.containsKey("gaSource")) {
                screenReferrer = args.getString("gaSource");
            }
            // This value must be in place before super.onCreate below, because
            // EmailRegistrationBase.onCreate passes it to the new presenter.
            if (args.containsKey("username")) {
                prefilledUsername = args.getString("username");
            }
        }
        // A saved referrer wins over the argument; a saved bundle without the key sets it to null.
        if (savedInstanceState != null)
            screenReferrer = savedInstanceState.getString("gaSource");

        // The previous notifier is restored after the base onCreate, so the static current
        // notifier ends as it began.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // A lookup returns null before onCreateView and after onDestroyView.
        return this.rootView == null ? null : this.rootView.findViewById(id);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base result is ignored. The layout is inflated with attachToRoot false, so container
        // supplies only layout parameters.
        super.onCreateView(inflater, container, savedInstanceState);
        HasViews view = null;

        rootView = null;
        if (view == null) {
            rootView = inflater.inflate(R.layout.registration_step_two, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Dropping these references lets the destroyed views be collected while the fragment
        // object is kept.
        super.onDestroyView();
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
        emailWrapper = null;
        emailField = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the key that onCreate reads from savedInstanceState.
        outState.putString("gaSource", screenReferrer);
    }

    @Override
    public void onViewChanged(HasViews view) {
        // view is this fragment, so these lookups search rootView, which onCreateView has already
        // filled.
        this.toolbar = view.internalFindViewById(R.id.toolbar);
        this.appBarLayout = view.internalFindViewById(R.id.app_bar_layout);
        this.agreementError = view.internalFindViewById(R.id.tv_missing_agreement);
        this.agreementCheckbox = view.internalFindViewById(R.id.cb_agreement);
        this.agreement3Checkbox = view.internalFindViewById(R.id.cb_agreement3);
        this.cityWrapper = view.internalFindViewById(R.id.til_city_wrapper);
        this.passwordWrapper = view.internalFindViewById(R.id.til_password_wrapper);
        this.usernameWrapper = view.internalFindViewById(R.id.til_username_wrapper);
        this.cityInput = view.internalFindViewById(R.id.et_city);
        this.passwordInput = view.internalFindViewById(R.id.et_password);
        this.usernameInput = view.internalFindViewById(R.id.et_username);
        this.expandableContent = view.internalFindViewById(R.id.el_content);
        this.moreIcon = view.internalFindViewById(R.id.iv_more);
        this.moreText = view.internalFindViewById(R.id.tv_more);
        this.usernameSuggestions = view.internalFindViewById(R.id.rg_username_suggestions);
        this.nextButton = view.internalFindViewById(R.id.btn_next);
        this.goodJobText = view.internalFindViewById(R.id.tv_good_job);

        this.emailWrapper = view.internalFindViewById(R.id.til_email_wrapper);
        this.emailField = view.internalFindViewById(R.id.et_email);

        // Needed only to attach listeners, these views are looked up locally and null-checked.
        View rodo1 = view.internalFindViewById(R.id.iv_info);
        View rodo3 = view.internalFindViewById(R.id.iv_info3);
        View moreButton = view.internalFindViewById(R.id.ll_more);
        if (rodo1 != null) {
            rodo1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRodoTip1();
                }
            });
        }
        if (rodo3 != null) {
            rodo3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRodoTip3();
                }
            });
        }
        if (moreButton != null) {
            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleExpanded();
                }
            });
        }
        if (cityInput != null) {
            cityInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openLocationPicker();
                }
            });
        }
        if (nextButton != null) {
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // passwordInput is read without a null check, so the layout must provide
                    // et_password whenever a next button exists.
                    hideKeyboard();
                    presenter.onNextClicked();

                    // an untouched password field resets the password checker
                    if (TextUtils.isEmpty(passwordInput.getText())){
                        resetPasswordChecker();
                    }
                }
            });
        }
        TextView usernameEditText = view.internalFindViewById(R.id.et_username);
        if (usernameEditText != null) {
            usernameEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    onUsernameTextChanged(s);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        TextView passwordEditText = view.internalFindViewById(R.id.et_password);
        if (passwordEditText != null) {
            passwordEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    onPasswordTextChanged(s);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }

        TextView emailEditText = view.internalFindViewById(R.id.et_email);
        if (emailEditText != null) {
            emailEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each change sends the full current text, not just the edited part, to
                    // validateEmail together with 500L.
                    presenter.validateEmail(s.toString(),500L);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }

        // These base helpers run after every lookup above, once the fields are filled.
        setToolbar();
        buildGoodJobMessage();
        linkTermsText();

        setTextInputErrorAsHint(emailWrapper, emailField, R.string.hint_email);

        showPasswordError(0);

        // The two wrappers are used without null checks, so registration_step_two must contain
        // til_email_wrapper and til_password_wrapper, or view setup ends in a
        // NullPointerException.
        emailWrapper.expandHintReflection(false);
        passwordWrapper.expandHintReflection(false);

        // getView here returns the layout from onCreateView. The found view must be both a
        // PasswordResultView and a PasswordCheckerView for the two casts to hold, and it gets this
        // fragment as its parent.
        passwordCheckerView = (PasswordResultView) getView().findViewById(R.id.password_checker_view);
        ((PasswordCheckerView) passwordCheckerView).setPasswordCheckerParent(this);

        // The focus listener is attached after passwordCheckerView has been assigned.
        passwordInput.setOnFocusChangeListener(new PasswordFocusListener(this));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The notifier fires only after super.onViewCreated, with rootView already set.
        this.viewChangeRegistry.notifyViewChanged(this);
    }
}
