/*
 * Checks the city field of the profile editor against the stub server. open() logs in a fresh
 * member, switches the bottom navigation to item 4 and taps through edit profile, basic info and
 * city, and type() sets the field's text and settles so any suggester request completes. The
 * typing tests check that two letters ask citySuggester, that one letter asks nothing, and that an
 * unmatched text shows the not-found string. locate() grants location permissions, taps the
 * own-location row and feeds a GPS fix, after which the field, the saved profile or a toast are
 * asserted.
 */
package app.profile.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.SearchMethods;

/** The city suggester of the profile editor: suggestions while typing and the own location. */
@RunWith(AppRunner.class)
public class CitySuggesterTest {
    @Rule
    public final AppStart app = new AppStart();

    /** Opens the suggester from the editor's basic info. */
    private void open() {
        app.logIn(app.server.store.addUser("ala", "ala@example.com", "secret1"));
        app.launch();
        ((AHBottomNavigation) app.activity().findViewById(R.id.bottom_navigation)).setCurrentItem(4);
        app.settle();
        // Each tap opens the next screen, so settle must run after every tap before the next id
        // can be found in the new top activity.
        for (int id : new int[]{R.id.ib_edit_profile, R.id.esi_base_info, R.id.esi_city}) {
            app.activity().findViewById(id).performClick();
            app.settle();
        }
    }

    private EditText input() {
        return app.activity().findViewById(R.id.city);
    }

    private void type(String text) {
        // setText fires the field's text watchers just as typing would.
        input().setText(text);
        app.settle();
    }

    @Test
    public void typingSuggestsCities() {
        open();
        type("Kr");
        assertTrue(app.server.calls.contains("citySuggester"));
        assertTrue(app.texts().contains("Kraków"));
    }

    @Test
    public void oneLetterAsksNothing() {
        open();
        // A single letter must not reach the server at all.
        type("K");
        assertFalse(app.server.calls.contains("citySuggester"));
    }

    @Test
    public void unknownCityShowsNotFound() {
        open();
        type("Xyz");
        assertTrue(app.texts().contains(app.activity().getString(R.string.suggester_city_not_found)));
    }

    /** Grants the location permission, taps "my location" and lets the device report a place. */
    private void locate(double latitude, double longitude) {
        // Both location permissions are granted up front, so tapping "my location" does not stop
        // at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.activity().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        app.activity().findViewById(R.id.bottom_layout).performClick();
        // Idling the main looper lets the tap register its location request before the fix is
        // simulated; a fix simulated earlier would have no listener to reach.
        shadowOf(Looper.getMainLooper()).idle();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // A current timestamp keeps the fix from looking stale.
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
        app.settle();
    }

    @Test
    public void myLocationChoosesTheNearestCity() {
        open();
        // These coordinates lie in Kraków; the nearest city is written into the field and saved on
        // the profile.
        locate(50.06, 19.94);
        assertTrue(app.server.calls.contains("saveLocation"));
        assertEquals("Kraków", input().getText().toString());
        assertEquals("Kraków", SearchMethods.profile(app.server, "ala").city);
    }

    @Test
    public void locationAbroadShowsNotInPoland() {
        open();
        // These coordinates lie outside Poland, so the only result checked is the not-in-Poland
        // toast.
        locate(52.52, 13.40);
        assertEquals(app.activity().getString(R.string.geo_not_in_poland_popup_text), ShadowToast.getTextOfLatestToast());
    }
}
