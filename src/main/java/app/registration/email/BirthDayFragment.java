/*
 * Registration step that collects a birth date. A date-picker callback stores year, month and day
 * as strings on the birthday presenter, writes the formatted date into the text field and puts the
 * field back from error to hint. The presenter is built lazily from startYear and startMonth.
 */
package app.registration.email;

import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import app.picker.mvp.Presenter;
import app.registration.presenter.BirthdayPresenter;
import app.registration.view.BirthdayContract;
import app.registration.view.BirthdayView;
import app.ui.components.SpinnerDatePickerDialog;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.views.CustomTextInputLayout;

public class BirthDayFragment extends RegistrationStepFragment implements BirthdayView, SpinnerDatePickerDialog.OnDateSetCallback, ListSelectionCallback {


    public CustomTextInputLayout til_day_of_birth_wrapper;
    public EditText et_day_of_birth;

    /**
     * Created in onCreate only while still null, so a presenter assigned earlier is kept.
     */
    public BirthdayContract presenter;
    /**
     * startYear and startMonth reach the presenter only through its constructor, so they must be
     * set before onCreate runs.
     */
    public int startYear;
    public int startMonth;

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (presenter == null) {
            // Built before super.onCreate so that getPresenter already returns a non-null value
            // while the superclass runs.
            presenter = new BirthdayPresenter(this, startYear, startMonth);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Arguments are year, month, day. For example (1990, 3, 5) stores "1990", "3", "5" unpadded
     * and shows "05.03.1990". The presenter must be a BirthdayPresenter whose view is this
     * fragment; otherwise the casts throw.
     */
    public void onDateSet(int i, int j, int k) {
        BirthdayPresenter birthdayPresenter = (BirthdayPresenter) presenter;
        birthdayPresenter.bornYear = Integer.toString(i);
        birthdayPresenter.bornMonth = Integer.toString(j);
        birthdayPresenter.bornDay = Integer.toString(k);
        ((BirthDayFragment) birthdayPresenter.view).et_day_of_birth
                .setText(String.format("%02d.%02d.%d", k, j, i));
        ((BirthDayFragment) birthdayPresenter.view).showBirthDayError(0);
    }

    /**
     * Zero means no error and restores the hint. Any other value is used as the string resource
     * shown as the error.
     */
    public void showBirthDayError(int errorMessage) {
        if (errorMessage == 0) {
            setTextInputErrorAsHint(til_day_of_birth_wrapper, et_day_of_birth, R.string.hint_birthday);
        } else {
            setTextInputErrorAsError(til_day_of_birth_wrapper, et_day_of_birth, errorMessage);
        }
    }

    @Override
    public String getGaScreenName() {
        return "Registration_3_Birthdate";
    }

    @Override
    public int stepNumber() {
        return 3;
    }
}
