/*
 * Binds step 4's layout to the agreement screen inherited from RegistrationCheckboxFragment
 * through the AndroidAnnotations notifier pattern. onCreate registers this fragment on its own
 * OnViewChangedNotifier and reads the builder arguments. onCreateView inflates the layout into
 * rootView, and onViewCreated fires the notifier, which calls onViewChanged to find the views and
 * attach listeners. The create-account button sends the checkbox states to the AgreementPresenter.
 * onDestroyView drops every view reference, and screenReferrer survives recreation through the
 * saved-state bundle.
 */
package app.registration.email;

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

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import app.registration.presenter.AgreementPresenter;
import app.registration.view.AgreementContract;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.views.CustomTextInputLayout;
import pl.privozo.sympatia.views.MaterialCheckbox;

public final class RegistrationStepFourFragment extends RegistrationCheckboxFragment implements HasViews, OnViewChangedListener {
    public View rootView;
    /**
     * A per-fragment notifier, so listeners registered here are not mixed with other fragments'
     * listeners.
     */
    public final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view tree, so every lookup
        // returns null.
        if (this.rootView == null) {
            return null;
        }
        return (T) this.rootView.findViewById(id);
    }

    public static class Builder extends FragmentBuilder<Builder, RegistrationCheckboxFragment> {
        @Override
        public RegistrationCheckboxFragment build() {
            // Always builds this subclass but returns it as the parent type; arguments collected
            // by the builder are attached before it is used.
            RegistrationCheckboxFragment fragment_ = new RegistrationStepFourFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    public RegistrationStepFourFragment() {
        new HashMap<>();
    }

    @Override
    public void onCreate(Bundle bundle) {
        OnViewChangedNotifier notifier = this.viewNotifier;
        // Makes this fragment's notifier the current one so the next line registers onto it; the
        // previous one is restored at the end of onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("flagSecure")) {
                arguments.getBoolean("flagSecure");
            }
            if (arguments.containsKey("viewPagerTracking")) {
                this.trackingSuppressed = arguments.getBoolean("viewPagerTracking");
            }
            if (arguments.containsKey("shouldRefreshActionBar")) {
                arguments.getBoolean("shouldRefreshActionBar");
            }
            if (arguments.containsKey("usePublishButton")) {
                this.showPublishMenu = arguments.getBoolean("usePublishButton");
            }
            if (arguments.containsKey("gaSource")) {
                this.screenReferrer = arguments.getString("gaSource");
            }
        }
        // When restoring, the saved value replaces the argument. Example: arguments hold gaSource
        // "menu" but the saved bundle has no such key, so getString returns null and
        // screenReferrer becomes null.
        if (bundle != null) {
            this.screenReferrer = bundle.getString("gaSource");
        }
        super.onCreate(bundle);
        // Restored after super.onCreate, so anything registered during the parent's onCreate still
        // goes to this fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        this.rootView = null;
        if (0 == 0) {
            // Inflated with attachToRoot false, because the fragment manager adds the returned
            // view to the container.
            this.rootView = layoutInflater.inflate(R.layout.registration_step_four, viewGroup, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing every bound view lets the destroyed view tree be freed while the fragment
        // itself stays alive, for example on the back stack.
        super.onDestroyView();
        this.rootView = null;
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
        this.createAccountButton = null;
        this.goodJobText = null;
        this.createAccountButton = null;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Read back in onCreate, where it overrides the gaSource argument.
        bundle.putString("gaSource", this.screenReferrer);
    }

    /**
     * Runs from onViewCreated each time the view is created. Views missing from the layout stay
     * null and get no listener. The last lines use createAccountButton and agreementCheckbox without a
     * check, so btn_next and cb_agreement must exist in the layout.
     */
    @Override
    public void onViewChanged(HasViews viewFinder) {
        this.toolbar = (Toolbar) viewFinder.internalFindViewById(R.id.toolbar);
        this.appBarLayout = (AppBarLayout) viewFinder.internalFindViewById(R.id.app_bar_layout);
        this.agreementError = (TextView) viewFinder.internalFindViewById(R.id.tv_missing_agreement);
        this.agreementCheckbox = (MaterialCheckbox) viewFinder.internalFindViewById(R.id.cb_agreement);
        this.agreement3Checkbox = (MaterialCheckbox) viewFinder.internalFindViewById(R.id.cb_agreement3);
        this.cityWrapper = (CustomTextInputLayout) viewFinder.internalFindViewById(R.id.til_city_wrapper);
        this.passwordWrapper = (CustomTextInputLayout) viewFinder.internalFindViewById(R.id.til_password_wrapper);
        this.usernameWrapper = (CustomTextInputLayout) viewFinder.internalFindViewById(R.id.til_username_wrapper);
        this.cityInput = (EditText) viewFinder.internalFindViewById(R.id.et_city);
        this.passwordInput = (EditText) viewFinder.internalFindViewById(R.id.et_password);
        this.usernameInput = (EditText) viewFinder.internalFindViewById(R.id.et_username);
        this.expandableContent = (ExpandableLayout) viewFinder.internalFindViewById(R.id.el_content);
        this.moreIcon = (ImageView) viewFinder.internalFindViewById(R.id.iv_more);
        this.moreText = (TextView) viewFinder.internalFindViewById(R.id.tv_more);
        this.usernameSuggestions = (RadioGroup) viewFinder.internalFindViewById(R.id.rg_username_suggestions);
        this.createAccountButton = (Button) viewFinder.internalFindViewById(R.id.btn_next);
        this.goodJobText = (TextView) viewFinder.internalFindViewById(R.id.tv_good_job);
        View infoIcon = viewFinder.internalFindViewById(R.id.iv_info);
        View info3Icon = viewFinder.internalFindViewById(R.id.iv_info3);
        View moreLayout = viewFinder.internalFindViewById(R.id.ll_more);
        if (infoIcon != null) {
            infoIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RegistrationStepFourFragment.this.showRodoTip1();
                }
            });
        }
        if (info3Icon != null) {
            info3Icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RegistrationStepFourFragment.this.showRodoTip3();
                }
            });
        }
        if (moreLayout != null) {
            moreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RegistrationStepFourFragment.this.toggleExpanded();
                }
            });
        }
        // Tapping the city field opens the location picker instead of taking typed text.
        EditText cityField = this.cityInput;
        if (cityField != null) {
            cityField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RegistrationStepFourFragment.this.openLocationPicker();
                }
            });
        }
        Button button = this.createAccountButton;
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RegistrationStepFourFragment registrationStepFourFragment = RegistrationStepFourFragment.this;
                    // The presenter is cast to AgreementPresenter, so a presenter of another
                    // AgreementContract type would throw ClassCastException here.
                    AgreementContract agreementContract = registrationStepFourFragment.presenter;
                    boolean agreementChecked = registrationStepFourFragment.agreementCheckbox.isChecked();
                    // cb_agreement3 must also be in the layout when the button is tapped, since
                    // this checkbox is read without a null check.
                    boolean commercialChecked = registrationStepFourFragment.agreement3Checkbox.isChecked();
                    ((AgreementPresenter) agreementContract).onNextClicked(agreementChecked, true, commercialChecked);
                }
            });
        }
        TextView usernameField = (TextView) viewFinder.internalFindViewById(R.id.et_username);
        if (usernameField != null) {
            usernameField.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Passes the whole current text on every edit, not just the changed range.
                    RegistrationStepFourFragment.this.onUsernameTextChanged(charSequence);
                }
            });
        }
        TextView passwordField = (TextView) viewFinder.internalFindViewById(R.id.et_password);
        if (passwordField != null) {
            passwordField.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Like the username watcher, this passes the full current password text on
                    // every change.
                    RegistrationStepFourFragment.this.onPasswordTextChanged(charSequence);
                }
            });
        }
        // These run after the views above are bound, since they use the fields just assigned.
        setToolbar();
        buildGoodJobMessage();
        linkTermsText();
        this.createAccountButton.setText(R.string.create_account2);
        // Set after the button text, so the agreement checkbox listener is attached last.
        this.agreementCheckbox.setOnCheckedChangeListener(new AgreementCheckedListener(this));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs after super.onViewCreated so the view is in place when onViewChanged looks views up
        // through rootView.
        this.viewNotifier.notifyViewChanged(this);
    }
}
