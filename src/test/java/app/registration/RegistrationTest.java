/*
 * Tests the native registration's four steps and their validation: sex and username, then e-mail
 * and password, then birth date and place, then agreements. toStep launches the app, opens the
 * registration as the login screen does, and fills every step before the requested one. For steps
 * 1 and 2 it fills nothing, so those callers start on the first step. The current step is read
 * from the fragment in the container, field errors from the TextInputLayout wrappers, and server
 * effects from the stub store and its call log.
 */
package app.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.ui.components.SpinnerDatePickerDialog;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.registration.onbording.view.RegistrationActivity_;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.Store;

/** J5: the native four-step registration and the checks of its steps. */
@RunWith(AppRunner.class)
public class RegistrationTest {
    @Rule
    public final AppStart app = new AppStart();

    private void click(int id) {
        app.activity().findViewById(id).performClick();
        app.settle();
    }

    /**
     * Settles after typing so that checks started by the text change, such as the username lookup,
     * have run before any assertion.
     */
    private void type(int id, String text) {
        ((EditText) app.activity().findViewById(id)).setText(text);
        app.settle();
    }

    /**
     * String.valueOf turns a missing error into the text "null", so the assertions always compare
     * two strings.
     */
    private String error(int id) {
        return String.valueOf(((com.google.android.material.textfield.TextInputLayout) app.activity().findViewById(id)).getError());
    }

    /** Opens the registration (as the login screen does) and fills the steps before the given one. */
    private void toStep(int step) {
        app.launch();
        new RegistrationActivity_.RegistrationIntentBuilder(app.activity()).start();
        app.settle();
        // Fills step one with male and a free username, then step two with an e-mail and a
        // password that passes the criteria.
        if (step > 2) {
            click(R.id.ll_sex_choose_male);
            type(R.id.et_username, "nowy");
            click(R.id.btn_next);
            type(R.id.et_email, "nowy@example.com");
            type(R.id.et_password, "Haslo123");
            click(R.id.btn_next);
        }
        if (step > 3) {
            click(R.id.et_birth);
            // The date picker dialog is a child fragment of the current step; calling onDateSet on
            // it sets the date directly without driving its spinners.
            for (Fragment dialog : current().getChildFragmentManager().getFragments()) {
                ((SpinnerDatePickerDialog) dialog).onDateSet((android.widget.DatePicker) null, 1990, 4, 12);
            }
            app.settle();
            // the place: the device's location, answered by the nearest city of the server
            shadowOf(app.activity().getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            click(R.id.et_city);
            // Opening the place picker must show the up arrow in the action bar.
            assertTrue((((AppCompatActivity) app.activity()).getSupportActionBar().getDisplayOptions()
                    & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            LocationManager manager = (LocationManager) app.activity().getSystemService(Context.LOCATION_SERVICE);
            shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            // The location permissions and the enabled GPS provider are set up before this click,
            // which asks for the device's location.
            click(R.id.bottom_layout);
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(50.06);
            here.setLongitude(19.94);
            // The stub server answers these coordinates with Kraków as the nearest city, which the
            // full registration test checks.
            shadowOf(manager).simulateLocation(here);
            app.settle();
            click(R.id.btn_next);
        }
    }

    private Fragment current() {
        return ((FragmentActivity) app.activity()).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void registersAndWaitsForTheEmailConfirmation() {
        toStep(4);
        click(R.id.cb_agreement);
        click(R.id.btn_next);
        // The store shows the user created with the entered e-mail and password, sex stored as "m"
        // for the male choice, and not yet activated.
        Store.User user = app.server.store.user("nowy");
        assertEquals("nowy@example.com", user.email);
        assertEquals("Haslo123", user.password);
        assertEquals("m", user.sex);
        assertFalse(user.activated);
        assertEquals("Kraków", stub.server.SearchMethods.profile(app.server, "nowy").city);
        assertEquals("RegistrationActivity_", app.activity().getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("nowy@example.com"));
    }

    @Test
    public void sexIsRequired() {
        toStep(1);
        type(R.id.et_username, "nowy");
        click(R.id.btn_next);
        assertEquals(View.VISIBLE, app.activity().findViewById(R.id.tv_missing_sex).getVisibility());
        assertEquals("RegistrationStepOneFragment", current().getClass().getSimpleName());
    }

    @Test
    public void takenNameOffersFreeNames() {
        // Because ala and ala1 are both taken, the first free suggestion is ala2.
        app.server.store.addUser("ala", "ala@example.com", "secret1");
        app.server.store.addUser("ala1", "ala1@example.com", "secret1");
        toStep(1);
        type(R.id.et_username, "ala");
        assertEquals(app.activity().getString(R.string.settings_error_username_exists), error(R.id.til_username_wrapper));
        RadioGroup suggestions = app.activity().findViewById(R.id.rg_username_suggestions);
        assertEquals(3, suggestions.getChildCount());
        assertEquals("ala2", ((RadioButton) suggestions.getChildAt(0)).getText().toString());
        ((RadioButton) suggestions.getChildAt(0)).setChecked(true);
        app.settle();
        assertEquals("ala2", ((EditText) app.activity().findViewById(R.id.et_username)).getText().toString());
    }

    @Test
    public void weakPasswordOrTakenEmailStayOnTheEmailStep() {
        app.server.store.addUser("ala", "ala@example.com", "secret1");
        toStep(2);
        click(R.id.ll_sex_choose_female);
        type(R.id.et_username, "nowa");
        click(R.id.btn_next);
        type(R.id.et_email, "ala@example.com");
        // Both errors are shown together, so the step checks the e-mail and the password in the
        // same pass instead of stopping at the first failure.
        type(R.id.et_password, "haslo");
        click(R.id.btn_next);
        assertEquals("EmailRegistrationFragment", current().getClass().getSimpleName());
        assertEquals(app.activity().getString(R.string.registration_email_exists), error(R.id.til_email_wrapper));
        assertEquals(app.activity().getString(R.string.password_must_meet_criteria), error(R.id.til_password_wrapper));
    }

    @Test
    public void birthdayAndPlaceAreRequired() {
        toStep(3);
        // Next with no birth date and no place shows both required errors and stays on this step.
        click(R.id.btn_next);
        assertEquals("BirthDateRegistrationFragment", current().getClass().getSimpleName());
        assertEquals(app.activity().getString(R.string.error_birthday), error(R.id.til_birth_wrapper));
        assertEquals(app.activity().getString(R.string.error_place), error(R.id.til_city_wrapper));
    }

    @Test
    public void mainAgreementIsRequired() {
        toStep(4);
        click(R.id.btn_next);
        assertEquals(View.VISIBLE, app.activity().findViewById(R.id.tv_missing_agreement).getVisibility());
        // Without the main agreement, no register call reaches the server.
        assertFalse(app.server.calls.contains("register"));
    }
}
