package app.core.main.utils.location;

import android.location.Location;
import android.location.LocationManager;

import pl.privozo.sympatia.utils.location.LocatorImpl;

/**
 * Run through the locator's handler as a timeout. It stops updates and then passes a "dummy"
 * location to the locator's listener.
 */
public class LocationTimeoutRunnable implements Runnable {
    public final LocatorImpl locator;
    public final LocationManager locationManager;

    public LocationTimeoutRunnable(LocatorImpl locator, LocationManager locationManager) {
        this.locator = locator;
        this.locationManager = locationManager;
    }

    @Override
    public void run() {
        locationManager.removeUpdates(locator.locationListener);
        if (locator.listener != null) {
            locator.listener.onLocationChanged(new Location("dummy"));
        }
    }
}
