/*
 * Validates and stores the birthday-and-place step. The born fields are set from outside, and the
 * location fields come from the base presenter. onNextClicked checks that the year and the country
 * name are non-empty, copies every value into the activity presenter's shared builder, then swaps
 * in the checkbox step fragment with slide animations and a back-stack entry. saveInstance and
 * restoreInstance carry all these fields through a Bundle so the step survives recreation.
 */
package app.registration.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import app.registration.email.BirthDayFragment;
import app.registration.email.RegistrationCheckboxFragment;
import app.registration.email.RegistrationStepFragment;
import app.registration.email.RegistrationStepFourFragment;
import app.registration.view.BirthdayContract;
import app.registration.view.BirthdayView;
import app.registration.view.RegistrationView;

import org.androidannotations.api.builder.FragmentBuilder;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.registration.onbording.view.RegistrationActivity;

public class BirthdayPresenter extends BaseRegistrationPresenter<BirthdayView> implements BirthdayContract {

    /**
     * Kept as strings and passed to the builder unchanged. Only bornYear is checked, so bornMonth
     * or bornDay may reach the builder as null.
     */
    public String bornYear, bornMonth, bornDay;
    /**
     * Year bounds given by the caller. They are saved and restored here but not used in
     * onNextClicked.
     */
    public int minYear, maxYear;

    public BirthdayPresenter(BirthdayView view, int minYear, int maxYear) {
        super(view);
        this.minYear = minYear;
        this.maxYear = maxYear;
    }

    public void onNextClicked() {
        // Both checks run before anything returns, so an empty year and an empty country show both
        // errors at once.
        boolean isCorrect = true;
        if (TextUtils.isEmpty(bornYear)) {
            isCorrect = false;
            ((BirthDayFragment) this.view).showBirthDayError(R.string.error_birthday);
        }

        // countryName must be non-empty; its error appears on the place field.
        if (TextUtils.isEmpty(countryName)) {
            isCorrect = false;
            RegistrationStepFragment fragment = (RegistrationStepFragment) this.view;
            fragment.setTextInputErrorAsError(fragment.cityWrapper, fragment.cityInput, R.string.error_place);
        }

        if (isCorrect) {
            // The host activity is needed to reach the shared presenter. If the fragment is
            // detached, getActivity returns null and nothing is sent.
            RegistrationView activity = (RegistrationView) ((BirthDayFragment) this.view).getActivity();
            if (activity != null) {
                // In the builder, countryId is the country, regionId the region and
                // cityName the city. cityId is sent as the geo flag only when the country
                // equals "pl" ignoring case, e.g. "PL"; otherwise the flag is null.
                RegistrationPresenter presenter = ((RegistrationActivity) activity).presenter;
                // Geo id is only sent for Poland
                presenter.registerRequestBuilder.setCountry(countryId)
                        .setGeoIdFlag(!countryId.equalsIgnoreCase("pl") ? null : cityId)
                        .setRegion(regionId)
                        .setCity(cityName)
                        .setBornYear(bornYear)
                        .setBornMonth(bornMonth)
                        .setBornDay(bornDay);

                // presenter.view is the activity itself, which caches the next step's fragment so
                // that going back and forward reuses one instance.
                RegistrationActivity registrationActivity = (RegistrationActivity) presenter.view;
                RegistrationCheckboxFragment checkboxFragment = registrationActivity.registrationCheckboxFragment;
                // On the first pass the step-four fragment is created with the arguments bundle
                // from its builder.
                if (checkboxFragment == null) {
                    FragmentBuilder builder = new RegistrationStepFourFragment.Builder();
                    RegistrationStepFourFragment fragment = new RegistrationStepFourFragment();
                    fragment.setArguments(builder.args());
                    checkboxFragment = fragment;
                }
                registrationActivity.registrationCheckboxFragment = checkboxFragment;
                // replace plus addToBackStack lets the back button return to this step. The four
                // animations are for enter, exit, pop-enter and pop-exit.
                registrationActivity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left,
                                R.anim.slide_to_right)
                        .replace(R.id.container, registrationActivity.registrationCheckboxFragment)
                        .addToBackStack(null)
                        .commit();
            }
        }
    }

    @Override
    public void restoreInstance(Bundle savedInstanceState) {
        // A null bundle means a fresh start, so the values set in the constructor stay.
        if (savedInstanceState != null) {
            // getInt gives 0 for a missing key and getString gives null, so a bundle from another
            // source leaves zeros and nulls.
            minYear = savedInstanceState.getInt("minY");
            maxYear = savedInstanceState.getInt("maxY");

            bornYear = savedInstanceState.getString("y");
            bornMonth = savedInstanceState.getString("m");
            bornDay = savedInstanceState.getString("d");

            // Every key here must match saveInstance. "city" holds cityName, and regionName is
            // restored but never sent to the builder.
            this.cityName = savedInstanceState.getString("city");
            countryName = savedInstanceState.getString("c");
            countryId = savedInstanceState.getString("ci");

            regionName = savedInstanceState.getString("r");
            regionId = savedInstanceState.getString("ri");

            cityId = savedInstanceState.getString("g");
        }
    }

    @Override
    public Bundle saveInstance() {
        // Each key here is a short fixed string. A key renamed on only one side leaves that value
        // null or 0 after a restore.
        Bundle data = new Bundle();

        data.putInt("minY", minYear);
        data.putInt("maxY", maxYear);

        data.putString("y", bornYear);
        data.putString("m", bornMonth);
        data.putString("d", bornDay);

        data.putString("c", countryName);
        data.putString("ci", countryId);

        data.putString("r", regionName);
        data.putString("ri", regionId);

        data.putString("g", cityId);
        data.putString("city", cityName);

        return data;
    }

}
