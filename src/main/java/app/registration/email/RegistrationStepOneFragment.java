/*
 * First registration screen: it inflates its layout, binds the view fields declared in
 * RegistrationLoginFragment, and wires clicks and text watchers to superclass handlers and the
 * username presenter. onCreate registers the fragment on its own view-changed notifier and
 * restores arguments and saved state. onCreateView inflates the layout. onViewCreated fires the
 * notifier, which runs onViewChanged to look up views, attach listeners and apply the initial
 * styling. onDestroyView drops every view reference, and onSaveInstanceState keeps the referrer
 * and the sex choice for the next onCreate.
 */
package app.registration.email;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.HashMap;

import app.registration.presenter.UsernamePresenter;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.authorization.LoginWebActivity_;

public final class RegistrationStepOneFragment extends RegistrationLoginFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Root of the inflated layout; it is null before onCreateView and after onDestroyView, and
     * while null every lookup returns null.
     */
    public View contentView;
    /**
     * Per-fragment notifier; it is made current during onCreate so that the listener registration
     * lands on it.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier viewChangeNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    public RegistrationStepOneFragment() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = contentView;
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews rootView) {
        toolbar = rootView.internalFindViewById(R.id.toolbar);
        this.appBarLayout = rootView.internalFindViewById(R.id.app_bar_layout);
        this.agreementError = rootView.internalFindViewById(R.id.tv_missing_agreement);
        this.agreementCheckbox = rootView.internalFindViewById(R.id.cb_agreement);
        this.agreement3Checkbox = rootView.internalFindViewById(R.id.cb_agreement3);
        this.cityWrapper = rootView.internalFindViewById(R.id.til_city_wrapper);
        this.passwordWrapper = rootView.internalFindViewById(R.id.til_password_wrapper);
        this.usernameWrapper = rootView.internalFindViewById(R.id.til_username_wrapper);
        this.cityInput = rootView.internalFindViewById(R.id.et_city);
        this.passwordInput = rootView.internalFindViewById(R.id.et_password);
        this.usernameInput = rootView.internalFindViewById(R.id.et_username);
        this.expandableContent = rootView.internalFindViewById(R.id.el_content);
        this.moreIcon = rootView.internalFindViewById(R.id.iv_more);
        this.moreText = rootView.internalFindViewById(R.id.tv_more);
        this.usernameSuggestions = rootView.internalFindViewById(R.id.rg_username_suggestions);
        this.nextButton = rootView.internalFindViewById(R.id.btn_next);
        this.goodJobText = rootView.internalFindViewById(R.id.tv_good_job);
        this.offCircleView = rootView.internalFindViewById(R.id.v_female_background);
        this.onCircleView = rootView.internalFindViewById(R.id.v_male_background);
        // loginContainer is the missing-sex message; choosing either sex hides it.
        this.loginContainer = rootView.internalFindViewById(R.id.tv_missing_sex);
        this.socialContainer = rootView.internalFindViewById(R.id.dummy);
        this.firstIcon = rootView.internalFindViewById(R.id.iv_female);
        this.secondIcon = rootView.internalFindViewById(R.id.iv_male);
        this.firstLabel = rootView.internalFindViewById(R.id.tv_woman);
        this.secondLabel = rootView.internalFindViewById(R.id.tv_man);
        this.thirdLabel = rootView.internalFindViewById(R.id.tv_i_have_account);
        // These views only need click listeners, so they stay local instead of becoming fields.
        View ivInfo = rootView.internalFindViewById(R.id.iv_info);
        View ivInfo3 = rootView.internalFindViewById(R.id.iv_info3);
        View llMore = rootView.internalFindViewById(R.id.ll_more);
        View llSexChooseMale = rootView.internalFindViewById(R.id.ll_sex_choose_male);
        View llSexChooseFemale = rootView.internalFindViewById(R.id.ll_sex_choose_female);
        if (ivInfo != null) {
            ivInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRodoTip1();
                }
            });
        }

        if (ivInfo3 != null) {
            ivInfo3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRodoTip3();
                }
            });
        }

        if (llMore != null) {
            llMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleExpanded();
                }
            });
        }

        if (this.cityInput != null) {
            this.cityInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openLocationPicker();
                }
            });
        }

        if (this.nextButton != null) {
            this.nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((UsernamePresenter) presenter).onNextClicked();
                }
            });
        }
        if (llSexChooseMale != null) {
            llSexChooseMale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Choosing male records TRUE on the presenter, hides the missing-sex message
                    // through the presenter's view (cast back to this fragment type), then
                    // restyles both options via selectOption(true).
                    UsernamePresenter usernamePresenter = (UsernamePresenter) presenter;
                    usernamePresenter.isMale = Boolean.TRUE;
                    ((RegistrationLoginFragment) usernamePresenter.view).loginContainer.setVisibility(View.INVISIBLE);
                    selectOption(true);
                }
            });
        }
        if (llSexChooseFemale != null) {
            llSexChooseFemale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Mirror of the male handler: it records FALSE and restyles with
                    // selectOption(false).
                    UsernamePresenter usernamePresenter = (UsernamePresenter) presenter;
                    usernamePresenter.isMale = Boolean.FALSE;
                    ((RegistrationLoginFragment) usernamePresenter.view).loginContainer.setVisibility(View.INVISIBLE);
                    selectOption(false);
                }
            });
        }

        if (this.thirdLabel != null) {
            this.thirdLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The existing-account label opens the login web activity with loginSettings
                    // set and a url extra added to its intent. It then finishes the host activity,
                    // leaving registration.
                    LoginWebActivity_.LoginWebActivityBuilder intentBuilder =
                            new LoginWebActivity_.LoginWebActivityBuilder(RegistrationStepOneFragment.this);
                    intentBuilder.loginSettings(Boolean.TRUE);
                    intentBuilder.get().putExtra("url", "https://login.dating.example");
                    intentBuilder.start();
                    getActivity().finish();
                }
            });
        }

        // Looked up again as a TextView; it is the same view as the usernameInput field. Only
        // onTextChanged forwards each edit to onUsernameTextChanged.
        TextView usernameInput = rootView.internalFindViewById(R.id.et_username);
        if (usernameInput != null) {
            usernameInput.addTextChangedListener(new TextWatcher() {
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

        // Same pattern for the password: each edit is forwarded to onPasswordTextChanged.
        TextView passwordInput = rootView.internalFindViewById(R.id.et_password);
        if (passwordInput != null) {
            passwordInput.addTextChangedListener(new TextWatcher() {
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

        // Runs only after every binding above, because these helpers use the bound fields.
        setToolbar();
        buildGoodJobMessage();
        linkTermsText();
        // The username field starts in hint state, not error state.
        setTextInputErrorAsHint(this.usernameWrapper, this.usernameInput, R.string.hint_user_name);
        if (TextUtils.isEmpty(this.usernameInput.getText())) {
            // Focus on an empty username is requested 200 ms later through a Handler on the
            // current thread's looper, not immediately.
            new Handler().postDelayed(new DelayedFocusRunnable(this), 200L);
        }

        // Builds "<i_have_account> <log_in>" with only the log-in part coloured premium blue.
        com.binaryfork.spanny.Spanny iHaveAccText = new com.binaryfork.spanny.Spanny(getString(R.string.i_have_account));
        iHaveAccText.append(" " + getText(R.string.log_in), new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.premium_blue)));
        this.thirdLabel.setText(iHaveAccText);

        this.secondLabel.setText(R.string.man_declined);
        this.firstLabel.setText(R.string.woman_declined);

        // Both sex options are first reset to the unselected look: off icon, white circle with
        // grey border, taupe grey label.
        applyOptionStyle(this.firstIcon, R.drawable.ic_ona_off, this.offCircleView,
                R.drawable.shape_circle_white_gray_border, this.firstLabel, R.color.taupe_gray);
        applyOptionStyle(this.secondIcon, R.drawable.ic_on_off, this.onCircleView,
                R.drawable.shape_circle_white_gray_border, this.secondLabel, R.color.taupe_gray);

        // A restored choice is reapplied after the reset above; in the reverse order the default
        // styling would hide it. A null value means no choice has been made yet.
        Boolean male = selected;
        if (male != null)
            selectOption(male);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // super runs first so the view exists before the notifier triggers onViewChanged.
        super.onViewCreated(view, savedInstanceState);

        viewChangeNotifier.notifyViewChanged(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Make this fragment's notifier current while it is being created, then restore the previous one
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangeNotifier);
        // This lands on viewChangeNotifier only because replaceNotifier ran just before it.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle arguments = getArguments();
        // Of these arguments, only viewPagerTracking, usePublishButton and gaSource are kept in
        // fields.
        if (arguments != null) {
            if (arguments.containsKey("flagSecure")) {
                arguments.getBoolean("flagSecure");
            }
            if (arguments.containsKey("viewPagerTracking")) {
                trackingSuppressed = arguments.getBoolean("viewPagerTracking");
            }
            if (arguments.containsKey("shouldRefreshActionBar")) {
                arguments.getBoolean("shouldRefreshActionBar");
            }
            if (arguments.containsKey("usePublishButton")) {
                showPublishMenu = arguments.getBoolean("usePublishButton");
            }
            if (arguments.containsKey("gaSource")) {
                this.screenReferrer = arguments.getString("gaSource");
            }
        }
        // Saved state overrides the gaSource argument. "male" comes back null when none was saved.
        if (savedInstanceState != null) {
            screenReferrer = savedInstanceState.getString("gaSource");
            selected = (Boolean) savedInstanceState.getSerializable("male");
        }
        super.onCreate(savedInstanceState);
        // Restored only after super.onCreate, so registrations made by the superclass also go to
        // this fragment's notifier.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        contentView = null;
        if (contentView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            contentView = inflater.inflate(R.layout.registration_step_one2, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Clears every bound view so the fragment does not hold a destroyed hierarchy. The next
        // onViewChanged binds them again.
        super.onDestroyView();
        contentView = null;
        toolbar = null;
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
        this.offCircleView = null;
        this.onCircleView = null;
        this.loginContainer = null;
        this.socialContainer = null;
        this.firstIcon = null;
        this.secondIcon = null;
        this.firstLabel = null;
        this.secondLabel = null;
        this.thirdLabel = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are read back in onCreate. selected may be null and is saved as such.
        outState.putString("gaSource", screenReferrer);
        outState.putSerializable("male", selected);
    }
}
