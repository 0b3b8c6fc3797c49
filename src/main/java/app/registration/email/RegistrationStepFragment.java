/*
 * Shared base for registration steps. It holds the views a step may bind and the handlers those
 * views call: location picking, tooltips, the terms link, expandable content and field error
 * styling. Handlers reach the step's presenter through getPresenter, cast it to registration
 * presenter types, and read and write its fields directly. Password typing feeds a strength
 * evaluator and a debounced good-job message. The location picker is started with request code 1,
 * and its result is written back into the presenter and the city field.
 */
package app.registration.email;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.binaryfork.spanny.Spanny;
import com.google.android.material.textfield.TextInputLayout;

import java.util.concurrent.TimeUnit;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.picker.mvp.BaseMvpFragment;
import app.picker.mvp.PickerView;
import app.registration.presenter.BaseRegistrationPresenter;
import app.registration.presenter.GoodJobHandler;
import app.registration.view.BirthdayContract;
import app.registration.view.BirthdayView;
import app.registration.view.GoodJobListView;
import app.registration.view.GoodJobView;
import app.registration.view.UsernameInputContract;
import app.util.TextInputErrorHighlighter;
import app.util.TextInputErrorStyler;
import app.util.TextInputErrors;
import app.util.TooltipHelper;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.registration.onbording.view.LocationActivity_;
import pl.privozo.sympatia.settings.passwords.PasswordCheckerView;
import pl.privozo.sympatia.views.CustomTextInputLayout;
import pl.privozo.sympatia.views.MaterialCheckbox;

public abstract class RegistrationStepFragment extends BaseMvpFragment {
    public static final int DEFAULT_STEP = 0;

    public Button nextButton;
    public MenuItem stepItem;
    public TextView agreementError;
    public MaterialCheckbox agreementCheckbox;
    public MaterialCheckbox agreement3Checkbox;
    public EditText passwordInput;
    public EditText usernameInput;
    public EditText cityInput;
    public TextView goodJobText;
    public CustomTextInputLayout passwordWrapper;
    public CustomTextInputLayout usernameWrapper;
    public CustomTextInputLayout cityWrapper;
    public ExpandableLayout expandableContent;
    public ImageView moreIcon;
    public TextView moreText;
    public RadioGroup usernameSuggestions;
    public Spanny goodJobMessage;

    public void openLocationPicker() {
        // The presenter is cast to BirthdayContract and then to BaseRegistrationPresenter. A null
        // presenter skips the picker entirely.
        BirthdayContract contract = (BirthdayContract) getPresenter();
        if (contract != null) {
            BaseRegistrationPresenter registrationPresenter = (BaseRegistrationPresenter) contract;
            PickerView view = registrationPresenter.view;
            if (view instanceof BirthdayView) {
                BirthdayView birthdayView = (BirthdayView) view;
                // An empty or null country name or id falls back to a fixed default. Region and
                // city are passed as stored, even if null.
                String country = TextUtils.isEmpty(registrationPresenter.countryName) ? "Polska" : registrationPresenter.countryName;
                String countryId = TextUtils.isEmpty(registrationPresenter.countryId) ? "PL" : registrationPresenter.countryId;
                String regionName = registrationPresenter.regionName;
                String regionId = registrationPresenter.regionId;
                String cityName = registrationPresenter.cityName;
                RegistrationStepFragment fragment = (RegistrationStepFragment) birthdayView;
                LocationActivity_.LocationFragmentIntentBuilder builder = new LocationActivity_.LocationFragmentIntentBuilder(fragment);
                builder.get().putExtra("country", country);
                builder.get().putExtra("countryId", countryId);
                builder.get().putExtra("region", regionName);
                builder.get().putExtra("regionId", regionId);
                builder.get().putExtra("city", cityName);
                // The analytics name passed on depends on whether this is the e-mail registration
                // step.
                String screenName = fragment instanceof EmailRegistrationFragment ? "Registration_3_Location detail" : "Login_Facebook_Location_detail";
                builder.get().putExtra("gaScreenName", screenName);
                // Request code 1 is the value that onActivityResult matches.
                builder.startForResult(1);
            }
        }
    }

    public void showRodoTip1() {
        TooltipHelper.showTip(getContext(), getString(R.string.registration_rodo_tip1), agreementCheckbox);
    }

    public void showRodoTip3() {
        TooltipHelper.showTip(getContext(), getString(R.string.registration_rodo_tip3), agreement3Checkbox);
    }

    public void linkTermsText() {
        if (agreementCheckbox != null) {
            Spanny text = new Spanny(agreementCheckbox.getText());
            // Only text matching the fixed word gets the clickable TermsSpan. If the label does
            // not contain that word, the text is set back unchanged.
            text.findAndSpan("regulaminu", new Spanny.GetSpan() {
                @Override
                public Object getSpan() {
                    return new TermsSpan(RegistrationStepFragment.this);
                }
            });
            agreementCheckbox.setText(text);
            // LinkMovementMethod is needed for the clickable span to receive taps.
            agreementCheckbox.setMovementMethod(LinkMovementMethod.getInstance());
            agreementCheckbox.setLinkTextColor(getResources().getColor(R.color.orange_color));
        }
    }

    public void resetPasswordChecker() {
        // Only steps that are GoodJobListView act here; all others do nothing. The cast assumes
        // such a step is also an EmailRegistrationBase.
        if (this instanceof GoodJobListView) {
            ((PasswordCheckerView) ((EmailRegistrationBase) this).passwordCheckerView).reset();
            showPasswordError(R.string.enter_password);
        }
    }

    public void toggleExpanded() {
        // Both branches animate the icon for 150 ms: to 180 degrees when expanding, back to 0 when
        // collapsing, with the label text swapped to match.
        if (expandableContent.isExpanded()) {
            expandableContent.setExpanded(false, true);
            moreText.setText(R.string.registration_full_content);
            moreIcon.animate().rotation(0).setDuration(150).start();
        } else {
            expandableContent.setExpanded(true, true);
            moreText.setText(R.string.registration_short_content);
            moreIcon.animate().rotation(180).setDuration(150).start();
        }
    }

    public void showAgreementError(int resId) {
        // Zero means no error. The text is cleared and the view is set INVISIBLE, which keeps its
        // layout space so the form does not shift.
        if (resId == 0) {
            agreementError.setText(null);
            agreementError.setVisibility(View.INVISIBLE);
        } else {
            agreementError.setText(resId);
            agreementError.setVisibility(View.VISIBLE);
        }
    }

    public void showPasswordMustMeetCriteria(boolean first) {
        // true shows the criteria message as an error; false restores the plain hint style with no
        // message.
        if (first) {
            showPasswordError(R.string.password_must_meet_criteria);
        } else {
            setTextInputErrorAsHint(passwordWrapper, passwordInput, 0);
        }
    }

    public void onPasswordTextChanged(CharSequence s) {
        if (getPresenter() instanceof GoodJobView) {
            GoodJobView presenter = (GoodJobView) getPresenter();
            if (presenter != null) {
                String password = s.toString();
                BaseRegistrationPresenter registrationPresenter = (BaseRegistrationPresenter) presenter;
                // Clears the stored password error before the new text is evaluated.
                registrationPresenter.passwordError = null;
                boolean evaluatePasswordOnTheFly = registrationPresenter.passwordEvaluator.evaluatePasswordOnTheFly(password, ((EmailRegistrationBase) registrationPresenter.view).passwordCheckerView);
                // An empty password also resets the checker view.
                if (password.isEmpty()) {
                    ((PasswordCheckerView) ((EmailRegistrationBase) registrationPresenter.view).passwordCheckerView).reset();
                }
                // Each passing keystroke disposes the pending timer and starts a new 800 ms one on
                // the main thread. For example, keys typed 300 ms apart keep restarting it, so
                // GoodJobHandler runs 800 ms after the last one. A failing password cancels any
                // pending timer and hides the message at once.
                if (evaluatePasswordOnTheFly) {
                    io.reactivex.rxjava3.disposables.Disposable previous = registrationPresenter.emailSubscription;
                    if (previous != null) {
                        previous.dispose();
                    }
                    registrationPresenter.emailSubscription = io.reactivex.rxjava3.core.Single.timer(800L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new GoodJobHandler(registrationPresenter));
                } else {
                    io.reactivex.rxjava3.disposables.Disposable subscription = registrationPresenter.emailSubscription;
                    if (subscription != null) {
                        subscription.dispose();
                    }
                    ((RegistrationStepFragment) registrationPresenter.view).showGoodJob(false);
                }
            }
        }
    }

    public void onUsernameTextChanged(CharSequence s) {
        if (getPresenter() instanceof UsernameInputContract) {
            UsernameInputContract presenter = (UsernameInputContract) getPresenter();
            String username = s.toString();
            BaseRegistrationPresenter registrationPresenter = (BaseRegistrationPresenter) presenter;
            // Clears the stored username error, then asks the presenter to validate the text,
            // passing 500 ms.
            registrationPresenter.usernameError = null;
            registrationPresenter.validateUsername(username, 500L);
        }
    }

    public void showPasswordError(int i) {
        if (i == 0) {
            setTextInputErrorAsHint(passwordWrapper, passwordInput, 0);
        } else {
            setTextInputErrorAsError(passwordWrapper, passwordInput, i);
        }
    }

    /**
     * getView must be non-null when this is called. While the good-job text shows, the checker is
     * INVISIBLE but keeps its space; hiding the message shows the checker again.
     */
    public void showGoodJob(boolean visible) {
        if (goodJobText != null) {
            if (visible) {
                goodJobText.setText(goodJobMessage);
                goodJobText.setVisibility(View.VISIBLE);
            } else {
                goodJobText.setVisibility(View.GONE);
            }
        }
        PasswordCheckerView passwordCheckerView = getView().findViewById(R.id.password_checker_view);
        if (passwordCheckerView != null) {
            passwordCheckerView.setVisibility(visible ? View.INVISIBLE: View.VISIBLE);
        }
    }

    public void buildGoodJobMessage() {
        Spanny text = new Spanny();
        // The localized text plus a trailing space is colored green, then an image span is
        // appended. The result is stored for showGoodJob to display.
        text.append(getString(R.string.good_job_password) + " ", new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.kelly_green)));
        text.append("", new ImageSpan(getContext(), R.drawable.ic_pass04));
        goodJobMessage = text;
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with resultCode -1, the platform's RESULT_OK value, is handled, so a
        // cancelled picker changes nothing.
        if (requestCode == 1 && resultCode == -1 && (getPresenter() instanceof BirthdayContract)) {
            BirthdayContract presenter = (BirthdayContract) getPresenter();
            String countryName = data.getStringExtra("countryName");
            String countryId = data.getStringExtra("countryId");
            String regionName = data.getStringExtra("regionName");
            String regionId = data.getStringExtra("regionId");
            String cityName = data.getStringExtra("city");
            String cityId = data.getStringExtra("geoId");
            BaseRegistrationPresenter birthdayPresenter = (BaseRegistrationPresenter) presenter;
            birthdayPresenter.countryName = countryName;
            birthdayPresenter.countryId = countryId;
            birthdayPresenter.regionName = regionName;
            birthdayPresenter.regionId = regionId;
            birthdayPresenter.cityName = cityName;
            birthdayPresenter.cityId = cityId;
            PickerView view = birthdayPresenter.view;
            // The city field gets the picked name, and its error is reset to the hint style.
            if (view instanceof BirthdayView) {
                RegistrationStepFragment fragment = (RegistrationStepFragment) view;
                fragment.cityInput.setText(cityName);
                fragment.setTextInputErrorAsHint(fragment.cityWrapper, fragment.cityInput, 0);
            }
            // Any timer still pending in emailSubscription is disposed as well.
            io.reactivex.rxjava3.disposables.Disposable subscription = birthdayPresenter.emailSubscription;
            if (subscription != null) {
                subscription.dispose();
            }
        }
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets onCreateOptionsMenu run for every step.
        setHasOptionsMenu(true);
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // stepNumber returns -1 here, so only subclasses that return a positive number show the
        // step item. Its title is the step string formatted with that number, for example 2.
        if (stepNumber() > 0) {
            inflater.inflate(R.menu.registration_step_menu, menu);
            stepItem = menu.findItem(R.id.m_step_item);
            int step = stepNumber();
            if (stepItem != null) {
                stepItem.setTitle(getString(R.string.registration_step, Integer.valueOf(step)));
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Subclasses override this to take part in the step menu.
     */
    public int stepNumber() {
        return -1;
    }

    /**
     * Applies the normal look: the error text appearance that shows no error, and the normal
     * floating label, through a styler.
     */
    public void setTextInputErrorAsHint(@NonNull TextInputLayout textInputLayout, @NonNull EditText editText, @StringRes int errorMsgResId) {
        TextInputErrors.setTextInputError(textInputLayout, editText, errorMsgResId, R.style.TextInputLayoutStyle_TextErrorAppearanceNoError, 0, R.style.TextInputLayoutStyle_TextFloatLabelAppearanceNormal, new TextInputErrorStyler(textInputLayout));
    }

    /**
     * Uses the error appearance for both the message and the floating label, through a
     * highlighter.
     */
    public void setTextInputErrorAsError(@NonNull TextInputLayout textInputLayout, @NonNull EditText editText, @StringRes int errorMsgResId) {
        TextInputErrors.setTextInputError(textInputLayout, editText, errorMsgResId, R.style.TextInputLayoutStyle_TextFloatLabelAppearanceError, 0, R.style.TextInputLayoutStyle_TextFloatLabelAppearanceError, new TextInputErrorHighlighter(textInputLayout));
    }
}
