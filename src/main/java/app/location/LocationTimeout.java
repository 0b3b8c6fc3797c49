/*
 * Runnable that ends location tracking when run: it unregisters the tracker's listener from the
 * location manager, then passes a placeholder location to that same listener.
 */
package app.location;

import android.location.Location;
import android.location.LocationManager;

public class LocationTimeout implements Runnable {
    public final LocationManager locationManager;
    public final LocationTracker tracker;

    public LocationTimeout(LocationTracker tracker, LocationManager locationManager) {
        this.tracker = tracker;
        this.locationManager = locationManager;
    }

    @Override
    public void run() {
        this.locationManager.removeUpdates(this.tracker.listener);
        Location dummyLocation = new Location("dummy");
        // The placeholder's provider "dummy" is not GPS, so the tracker's callback gets it only if
        // no GPS fix came in the last 60000 ms.
        this.tracker.listener.onLocationChanged(dummyLocation);
    }
}
