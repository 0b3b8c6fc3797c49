/*
 * Builds the birth-date registration step on top of BirthDayFragment, wiring its arguments, layout
 * and views by hand. onCreate copies bundle values into inherited fields before the base onCreate
 * runs, and onCreateView inflates the layout into rootView. onViewCreated then fires the notifier,
 * so onViewChanged looks up views through internalFindViewById and attaches click and text
 * listeners. Tapping the birth-date field opens a spinner date picker bounded by the presenter's
 * minYear and maxYear, and the next button hands control to the presenter. onDestroyView nulls
 * rootView and each view field that onViewChanged assigns.
 */
package app.registration.email;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import app.registration.presenter.BirthdayPresenter;
import app.registration.view.BirthdayView;
import app.ui.components.SpinnerDatePickerFragment;

import pl.privozo.sympatia.R;

/**
 * HasViews lets the notifier pass this fragment back into onViewChanged, and OnViewChangedListener
 * is how it receives that call.
 */
public final class BirthDateRegistrationFragment extends BirthDayFragment implements HasViews, OnViewChangedListener {
    /**
     * Holds the inflated layout between onCreateView and onDestroyView; while it is null every
     * lookup through internalFindViewById returns null.
     */
    public View rootView;
    /**
     * Each instance has its own notifier: onCreate registers this fragment on it, and
     * onViewCreated fires it.
     */
    public final OnViewChangedNotifier viewChangeRegistry = new OnViewChangedNotifier();

    public BirthDateRegistrationFragment() {
        new HashMap<>();
    }

    /**
     * build hands the builder's bundle to the new fragment, so the keys that onCreate reads must
     * be put into args before build is called.
     */
    public static class BirthDateRegistrationBuilder extends FragmentBuilder<BirthDateRegistrationBuilder, BirthDayFragment> {
        @Override
        public BirthDayFragment build() {
            BirthDayFragment fragment_ = new BirthDateRegistrationFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // this fragment's notifier is the current one while the arguments are injected
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangeRegistry);
        // The listener lands in viewChangeRegistry because that is the current notifier at this
        // moment, and it stays there after the previous notifier is restored below.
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
            if (args.containsKey("minAllowedYearOfBirth")) {
                this.startYear = args.getInt("minAllowedYearOfBirth");
            }

            if (args.containsKey("maxAllowedYearOfBirth")) {
                this.startMonth = args.getInt("maxAllowedYearOfBirth");
            }
        }
        // A saved gaSource replaces the argument value, so the referrer written in
        // onSaveInstanceState survives recreation. If the saved bundle lacks the key, getString
        // yields null and the referrer becomes null.
        if (savedInstanceState != null) {
            screenReferrer = savedInstanceState.getString("gaSource");
        }

        // The base onCreate runs only after the fields above are set, so it sees the injected
        // values. The previous notifier is then put back, leaving the static current notifier as
        // it was before this call.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // A lookup made before onCreateView or after onDestroyView returns null instead of
        // throwing.
        return this.rootView == null ? null : this.rootView.findViewById(id);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base result is not used. The layout is inflated with attachToRoot false, as
        // Fragment.onCreateView expects, so container supplies only layout parameters.
        super.onCreateView(inflater, container, savedInstanceState);
        HasViews view = null;

        rootView = null;
        if (view == null) {
            rootView = inflater.inflate(R.layout.registration_step_three, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Dropping the references lets the destroyed views be collected while the fragment object
        // lives on. FocusBirthDateRunnable, which can run up to 500 ms after onViewChanged,
        // null-checks et_day_of_birth for this reason.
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
        til_day_of_birth_wrapper = null;
        et_day_of_birth = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key that onCreate reads back from savedInstanceState.
        outState.putString("gaSource", screenReferrer);
    }

    @Override
    public void onViewChanged(HasViews view) {
        // view is this fragment, so each lookup searches rootView; the call comes from
        // onViewCreated, after rootView is filled.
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

        this.til_day_of_birth_wrapper = view.internalFindViewById(R.id.til_birth_wrapper);
        this.et_day_of_birth = view.internalFindViewById(R.id.et_birth);

        // These three views are needed only to attach listeners, so they are looked up locally and
        // null-checked rather than kept in fields.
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

        if (this.et_day_of_birth != null) {
            this.et_day_of_birth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // presenter is cast on every tap, so it must already be a BirthdayPresenter
                    // whenever the field can be clicked.
                    BirthdayPresenter birthdayPresenter = (BirthdayPresenter) presenter;
                    Objects.requireNonNull(birthdayPresenter);
                    // Only the year is changed, so the upper bound keeps today's month, day and
                    // time, moved into maxYear.
                    Calendar maxDate = Calendar.getInstance();
                    maxDate.set(Calendar.YEAR, birthdayPresenter.maxYear);
                    // earliest selectable date is January 1st of the minimum year
                    Calendar minDate = Calendar.getInstance();
                    minDate.set(Calendar.YEAR, birthdayPresenter.minYear);
                    minDate.set(Calendar.MONTH, 0);
                    minDate.set(Calendar.DAY_OF_MONTH, 1);
                    String yearText = birthdayPresenter.bornYear;
                    // A missing bornYear defaults to two years before maxYear: maxYear M gives M -
                    // 2. A present but non-numeric value makes parseInt throw
                    // NumberFormatException.
                    int year = yearText == null ? birthdayPresenter.maxYear - 2 : Integer.parseInt(yearText);
                    String monthText = birthdayPresenter.bornMonth;
                    // Month and day default to 1 when not yet chosen, and the month number goes
                    // into Calendar.MONTH as it is.
                    int month = monthText == null ? 1 : Integer.parseInt(monthText);
                    String dayText = birthdayPresenter.bornDay;
                    int day = dayText == null ? 1 : Integer.parseInt(dayText);
                    // Calendar is lenient by default, so out-of-range fields roll over before they
                    // are read back below. For example, day 31 in a 30-day month becomes day 1 of
                    // the next month.
                    Calendar selectedDate = Calendar.getInstance();
                    selectedDate.set(Calendar.YEAR, year);
                    selectedDate.set(Calendar.MONTH, month);
                    selectedDate.set(Calendar.DAY_OF_MONTH, day);
                    // The picker is attached through the presenter's view rather than through this
                    // fragment directly, so that view must be a BirthDayFragment.
                    Fragment fragment = (BirthDayFragment) (BirthdayView) birthdayPresenter.view;
                    Objects.requireNonNull(fragment);
                    // The builder serves only as a Bundle holder; the picker itself is created
                    // directly and given that bundle.
                    FragmentBuilder builder = new SpinnerDatePickerFragment.SpinnerDatePickerFragmentBuilder();
                    builder.args().putLong("maxDate", maxDate.getTimeInMillis());
                    builder.args().putLong("minDate", minDate.getTimeInMillis());
                    builder.args().putInt("selectedYear", selectedDate.get(Calendar.YEAR));
                    builder.args().putInt("selectedMonth", selectedDate.get(Calendar.MONTH));
                    builder.args().putInt("selectedDay", selectedDate.get(Calendar.DAY_OF_MONTH));
                    // The title is resolved through the fragment, so the fragment must be attached
                    // to a context when the tap happens.
                    builder.args().putString("title", fragment.getString(R.string.date_of_birth));
                    SpinnerDatePickerFragment picker = new SpinnerDatePickerFragment();
                    picker.setArguments(builder.args());
                    // The child fragment manager ties the picker to this fragment's lifecycle, and
                    // the class's simple name is the tag.
                    picker.show(fragment.getChildFragmentManager(), SpinnerDatePickerFragment.class.getSimpleName());
                }
            });
        }

        if (nextButton != null) {
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BirthdayPresenter) presenter).onNextClicked();
                }
            });
        }
        // The watchers are null-checked, so a layout without the username or password field just
        // skips them. In each watcher only onTextChanged forwards the text.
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

        // These setup calls come after all the lookups, once the fields above are filled.
        setToolbar();
        buildGoodJobMessage();
        linkTermsText();

        showBirthDayError(0);

        // new Handler() binds to this thread's Looper. After 500 ms, FocusBirthDateRunnable
        // collapses the hint and moves focus to the next button if the birth-date field is still
        // empty.
        new Handler().postDelayed(new FocusBirthDateRunnable(this), 500);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The notifier fires only after super.onViewCreated, when rootView already holds the
        // inflated layout.
        this.viewChangeRegistry.notifyViewChanged(this);
    }

}
