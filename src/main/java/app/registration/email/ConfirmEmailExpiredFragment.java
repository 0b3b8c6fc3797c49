/*
 * Shows the expired confirmation-link screen. A fragment made by getInstance carries the username
 * and email as arguments. onCreate copies them into fields before the base class builds its
 * presenter, and onCreateView inflates the layout. Once the view exists, onViewCreated fires the
 * notifier, which calls onViewChanged to bind each view field, attach click and text listeners,
 * and run the base setup steps. onDestroyView drops the bound references, and the referrer string
 * survives recreation through the saved-state bundle.
 */
package app.registration.email;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import app.registration.presenter.LinkExpiredPresenter;
import app.util.HtmlUtils;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.views.CustomTextInputLayout;
import pl.privozo.sympatia.views.MaterialCheckbox;

/**
 * Implements HasViews so view lookups go through rootView, and OnViewChangedListener so the
 * notifier can call back into onViewChanged after the layout is inflated.
 */
public final class ConfirmEmailExpiredFragment extends LinkExpiredFragment implements HasViews, OnViewChangedListener {

    /** The expired-link screen of this account. */
    public static Fragment getInstance(String username, String email) {
        // The two arguments set here are read back under the same keys in onCreate. A null
        // username or email is stored as given.
        FragmentBuilder_ builder = new FragmentBuilder_();
        builder.arg("username", username).arg("email", email);
        return builder.build();
    }
    public static final int UNSET_FLAGS = 0;

    public View rootView;
    /**
     * Holds this fragment's view-change listeners: onCreate registers into it and onViewCreated
     * notifies it.
     */
    public final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public ConfirmEmailExpiredFragment() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        View view = rootView;
        return view != null ? view.findViewById(viewId) : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the registration below lands in it, and keeps the
        // previous notifier to restore at the end of onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Fields are filled before super.onCreate because the base onCreate builds the presenter
        // from username and email. Moving this block after the super call would hand the presenter
        // nulls.
        Bundle arg = getArguments();
        if (arg != null) {
            if (arg.containsKey("flagSecure")) {
                arg.getBoolean("flagSecure");
            }
            if (arg.containsKey("viewPagerTracking")) {
                // A key that is absent from the bundle leaves its field at the current value.
                this.trackingSuppressed = arg.getBoolean("viewPagerTracking");
            }
            if (arg.containsKey("shouldRefreshActionBar")) {
                arg.getBoolean("shouldRefreshActionBar");
            }
            if (arg.containsKey("usePublishButton")) {
                this.showPublishMenu = arg.getBoolean("usePublishButton");
            }
            if (arg.containsKey("gaSource")) {
                this.screenReferrer = arg.getString("gaSource");
            }
            if (arg.containsKey("username")) {
                this.username = arg.getString("username");
            }
            if (arg.containsKey("email")) {
                this.email = arg.getString("email");
            }
        }
        // On recreation the saved referrer replaces the one from the arguments, even when the
        // saved value is null.
        if (savedInstanceState != null) {
            this.screenReferrer = savedInstanceState.getString("gaSource");
        }
        super.onCreate(savedInstanceState);
        // Restores the notifier that was active before, so later registrations elsewhere do not go
        // into this fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // rootView must be set here because internalFindViewById reads it during onViewChanged.
        // attachToRoot is false because the fragment manager adds the returned view itself.
        rootView = inflater.inflate(pl.privozo.sympatia.R.layout.fragment_confirm_email_expired, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so clearing each bound view stops it holding the
        // destroyed hierarchy. onViewChanged binds them again when a new view is created.
        rootView = null;
        this.toolbar = null;
        this.appBarLayout = null;
        this.agreementError = null;
        this.agreementCheckbox = null;
        this.agreement3Checkbox = null;
        this.cityWrapper = null;
        this.passwordWrapper = null;
        this.usernameWrapper = null;
        this.cityInput = null;
        this.passwordInput = null;
        this.usernameInput = null;
        this.expandableContent = null;
        this.moreIcon = null;
        this.moreText = null;
        this.usernameSuggestions = null;
        this.nextButton = null;
        this.goodJobText = null;
        this.infoText = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written after super so that onCreate can restore the referrer when the fragment is
        // recreated.
        outState.putString("gaSource", this.screenReferrer);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view is created so that the lookups in onViewChanged find the inflated
        // layout.
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any lookup returns null if the layout lacks that id. The field then stays null and the
        // matching listener below is skipped.
        this.toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        this.appBarLayout = (AppBarLayout) hasViews.internalFindViewById(R.id.app_bar_layout);
        this.agreementError = (TextView) hasViews.internalFindViewById(R.id.tv_missing_agreement);
        this.agreementCheckbox = (MaterialCheckbox) hasViews.internalFindViewById(R.id.cb_agreement);
        this.agreement3Checkbox = (MaterialCheckbox) hasViews.internalFindViewById(R.id.cb_agreement3);
        this.cityWrapper = (CustomTextInputLayout) hasViews.internalFindViewById(R.id.til_city_wrapper);
        this.passwordWrapper = (CustomTextInputLayout) hasViews.internalFindViewById(R.id.til_password_wrapper);
        this.usernameWrapper = (CustomTextInputLayout) hasViews.internalFindViewById(R.id.til_username_wrapper);
        this.cityInput = (EditText) hasViews.internalFindViewById(R.id.et_city);
        this.passwordInput = (EditText) hasViews.internalFindViewById(R.id.et_password);
        this.usernameInput = (EditText) hasViews.internalFindViewById(R.id.et_username);
        this.expandableContent = (ExpandableLayout) hasViews.internalFindViewById(R.id.el_content);
        this.moreIcon = (ImageView) hasViews.internalFindViewById(R.id.iv_more);
        this.moreText = (TextView) hasViews.internalFindViewById(R.id.tv_more);
        this.usernameSuggestions = (RadioGroup) hasViews.internalFindViewById(R.id.rg_username_suggestions);
        this.nextButton = (Button) hasViews.internalFindViewById(R.id.btn_next);
        this.goodJobText = (TextView) hasViews.internalFindViewById(R.id.tv_good_job);
        this.infoText = (TextView) hasViews.internalFindViewById(R.id.tv_contact_email_content);
        // These views are needed only to attach click listeners, so they are not kept in fields.
        View infoIcon = hasViews.internalFindViewById(R.id.iv_info);
        View info3Icon = hasViews.internalFindViewById(R.id.iv_info3);
        View moreLayout = hasViews.internalFindViewById(R.id.ll_more);
        View contactUsButton = hasViews.internalFindViewById(R.id.btn_contact_us);
        View logoutText = hasViews.internalFindViewById(R.id.tv_logout);
        View footerLayout = hasViews.internalFindViewById(R.id.ll_footer);
        if (infoIcon != null) {
            infoIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showRodoTip1();
                }
            });
        }
        if (info3Icon != null) {
            info3Icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showRodoTip3();
                }
            });
        }
        // Tapping this row expands or collapses the extra content. toggleExpanded relies on
        // expandableContent, moreText and moreIcon being bound.
        if (moreLayout != null) {
            moreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleExpanded();
                }
            });
        }
        // A tap on the city field opens the location picker, and the picker's result is handled in
        // onActivityResult.
        if (cityInput != null) {
            cityInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openLocationPicker();
                }
            });
        }
        if (contactUsButton != null) {
            contactUsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds a support e-mail body. The preset string is formatted with the
                    // presenter's email, a placeholder, a build label, the device model, the OS
                    // release and the build fingerprint, and a fixed suffix is appended.
                    ConfirmEmailExpiredFragment fragment = ConfirmEmailExpiredFragment.this;
                    LinkExpiredPresenter contactPresenter = fragment.presenter;
                    Activity activity = fragment.getActivity();
                    String body = String.format(contactPresenter.context.getString(R.string.contact_mail_preset), contactPresenter.email, "?",
                            "5.0.3645-BUILD-", Build.MODEL, Build.VERSION.RELEASE, Build.FINGERPRINT) + "Rejestracja";
                    // ACTION_SENDTO with a mailto URI offers only apps that handle that scheme.
                    // The body is URI-encoded so spaces and line breaks survive as query text.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse(new StringBuilder("mailto:support@mail.example?body=").append(Uri.encode(body))
                            .toString()));
                    activity.startActivity(Intent.createChooser(intent, contactPresenter.context.getString(R.string.send_mail_choser)));
                }
            });
        }
        // The logout text and the footer layout both end the session through the same logout call.
        if (logoutText != null) {
            logoutText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    logout();
                }
            });
        }
        if (footerLayout != null) {
            footerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    logout();
                }
            });
        }
        // Looked up again as a TextView to attach a watcher. Only onTextChanged forwards anything,
        // and it passes the whole current text on each change.
        TextView usernameField = (TextView) hasViews.internalFindViewById(R.id.et_username);
        if (usernameField != null) {
            usernameField.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    onUsernameTextChanged(s);
                }
            });
        }
        // Password changes go to onPasswordTextChanged, which evaluates the password and debounces
        // the good-job message.
        TextView passwordField = (TextView) hasViews.internalFindViewById(R.id.et_password);
        if (passwordField != null) {
            passwordField.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    onPasswordTextChanged(s);
                }
            });
        }
        // Runs after binding because linkTermsText needs agreementCheckbox, and
        // buildGoodJobMessage prepares the message that showGoodJob later displays.
        setToolbar();
        buildGoodJobMessage();
        linkTermsText();
        // infoText is used here without a null check, so the layout must contain the contact text
        // view.
        this.infoText.setText(HtmlUtils.fromHtml(getString(R.string.registration_contact_support_message)));
    }

    /**
     * A fluent builder for {@link ConfirmEmailExpiredFragment}.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<ConfirmEmailExpiredFragment.FragmentBuilder_, LinkExpiredFragment> {
        @Override
        public LinkExpiredFragment build() {
            // The result is typed as the base class but is this subclass, so the arguments set by
            // getInstance reach the onCreate above.
            LinkExpiredFragment fragment_ = new ConfirmEmailExpiredFragment();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
